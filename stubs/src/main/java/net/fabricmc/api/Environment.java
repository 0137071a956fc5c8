package net.fabricmc.api;

/** Stand-in for Fabric Loader's marker of environment-only classes. */
public @interface Environment {
    EnvType value();
}
