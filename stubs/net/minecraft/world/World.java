// Stand-in for Minecraft 1.15's World: the block states placed in it, air elsewhere, and the
// sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.sound.SoundCategory;
import net.minecraft.sound.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean isClient;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final List<String> sounds = new ArrayList<>();

    public World(boolean isClient) {
        this.isClient = isClient;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        states.put(pos, state);
    }

    public FluidState getFluidState(BlockPos pos) {
        return new FluidState(!getBlockState(pos).getBlock().settings.fluid);
    }

    /**
     * Every call is recorded on either side here; in the game, this overload makes a sound only on
     * the client.
     */
    public void playSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean useDistance) {
        sounds.add(sound.id() + " at (" + x + ", " + y + ", " + z + ")");
    }
}
