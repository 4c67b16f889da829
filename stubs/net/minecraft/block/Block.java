// Stand-in for Minecraft 1.15's Block.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.StateManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    public final Settings settings;
    private final StateManager stateManager;
    private BlockState defaultState;

    public Block(Settings settings) {
        this.settings = settings;
        StateManager.Builder<Block, BlockState> builder = new StateManager.Builder<>();
        appendProperties(builder);
        stateManager = new StateManager(this, builder);
        defaultState = stateManager.getDefaultState();
    }

    protected void appendProperties(StateManager.Builder<Block, BlockState> builder) {
    }

    public StateManager getStateManager() {
        return stateManager;
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    protected final void setDefaultState(BlockState state) {
        defaultState = state;
    }

    public ActionResult onUse(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockHitResult hit) {
        return ActionResult.PASS;
    }

    public static class Settings {
        public final boolean solid;
        public final boolean fluid;

        /**
         * Settings here are just two flags passed in directly; the game's Block.Settings is made
         * from a Material and carries much more.
         */
        public Settings(boolean solid, boolean fluid) {
            this.solid = solid;
            this.fluid = fluid;
        }
    }
}
