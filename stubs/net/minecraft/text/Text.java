// Stand-in for Minecraft 1.15's Text: a chat line.
package net.minecraft.text;

public interface Text {
    Text setStyle(Style style);

    /** The text behind its formatting codes (§ and a letter), as the chat shows it. */
    String asFormattedString();
}
