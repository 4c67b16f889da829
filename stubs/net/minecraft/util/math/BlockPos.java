// Stand-in for Minecraft 1.15's BlockPos: a block's position.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos add(int x, int y, int z) {
        return new BlockPos(getX() + x, getY() + y, getZ() + z);
    }

    public BlockPos add(Vec3i v) {
        return add(v.getX(), v.getY(), v.getZ());
    }
}
