// Stand-in for Minecraft 1.15's BooleanProperty.
package net.minecraft.state.property;

public record BooleanProperty(String name) {
    public static BooleanProperty of(String name) {
        return new BooleanProperty(name);
    }
}
