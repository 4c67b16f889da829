// Stand-in for Minecraft 1.15's LiteralText.
package net.minecraft.text;

public class LiteralText implements Text {
    private final String string;
    private Style style = new Style();

    public LiteralText(String string) {
        this.string = string;
    }

    @Override
    public Text setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String asFormattedString() {
        return style.asFormattingCodes() + string;
    }
}
