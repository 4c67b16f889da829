// Stand-in for Minecraft 1.15's Vec3i: an integer vector.
package net.minecraft.util.math;

public record Vec3i(int x, int y, int z) {
}
