// Stand-in for Minecraft 1.15's Style: colour and boldness of a text.
package net.minecraft.text;

import net.minecraft.util.Formatting;

public class Style {
    private Formatting color;
    private boolean bold;

    public Style setColor(Formatting color) {
        this.color = color;
        return this;
    }

    public Style setBold(Boolean bold) {
        this.bold = bold;
        return this;
    }

    String asFormattingCodes() {
        return (color == null ? "" : color.toString()) + (bold ? "§l" : "");
    }
}
