// Stand-in for Minecraft 1.15's BlockHitResult: where a click hit.
package net.minecraft.util.hit;

public class BlockHitResult {
}
