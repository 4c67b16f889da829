// Stand-in for Minecraft 1.15's Formatting: chat colours.
package net.minecraft.util;

public enum Formatting {
    RED('c');

    private final char code;

    Formatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
