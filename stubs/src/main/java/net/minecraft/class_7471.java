package net.minecraft;

/** Stand-in for Minecraft's signed chat message: its text. */
public class class_7471 {

    private final String content;

    public class_7471(String content) {
        this.content = content;
    }

    public String method_44862() {
        return content;
    }
}
