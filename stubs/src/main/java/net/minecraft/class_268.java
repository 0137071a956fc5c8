package net.minecraft;

/** Stand-in for Minecraft's scoreboard team: its name and prefix. */
public class class_268 {

    public final String name;
    public class_2561 prefix;

    public class_268(String name) {
        this.name = name;
    }

    public void method_1138(class_2561 prefix) {
        this.prefix = prefix;
    }
}
