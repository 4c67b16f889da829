// Stand-in for Minecraft 1.15's FluidState: the fluid at a position.
package net.minecraft.fluid;

public record FluidState(boolean isEmpty) {
}
