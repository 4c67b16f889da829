// Stand-in for Minecraft 1.15's Identifier: namespace:path, equal by value.
package net.minecraft.util;

public record Identifier(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
