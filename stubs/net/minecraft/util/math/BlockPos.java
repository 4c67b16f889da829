// Stand-in for Minecraft 1.15's BlockPos: a block's position, equal by value.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos add(int x, int y, int z) {
        return new BlockPos(this.x + x, this.y + y, this.z + z);
    }

    public BlockPos add(Vec3i v) {
        return add(v.x(), v.y(), v.z());
    }
}
