package net.minecraft;

/** Stand-in for Minecraft's status effect instance: effect, duration in ticks and amplifier. */
public class class_1293 {

    private final Object effect;
    private final int duration;
    private final int amplifier;

    /**
     * ambient, particles and icon are ignored here, though Minecraft's effect instance keeps them.
     */
    public class_1293(Object effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Object effect() {
        return effect;
    }

    @Override
    public String toString() {
        return effect + " amplifier " + amplifier + " for " + duration + " ticks";
    }
}
