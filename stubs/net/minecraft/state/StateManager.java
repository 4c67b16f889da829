// Stand-in for Minecraft 1.15's StateManager: a block's states, each made on first use, then reused.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.property.BooleanProperty;

public class StateManager {
    private final Block owner;
    private final Map<Map<BooleanProperty, Boolean>, BlockState> states = new HashMap<>();
    private final Map<BooleanProperty, Boolean> defaults;

    public StateManager(Block owner, Builder<Block, BlockState> builder) {
        this.owner = owner;
        this.defaults = builder.defaults;
    }

    public BlockState getDefaultState() {
        return getState(defaults);
    }

    /**
     * States are built on request here; the game's StateManager builds every combination of
     * property values up front.
     */
    public BlockState getState(Map<BooleanProperty, Boolean> values) {
        return states.computeIfAbsent(values, v -> new BlockState(owner, this, v));
    }

    public static class Builder<O, S> {
        private final Map<BooleanProperty, Boolean> defaults = new HashMap<>();

        public Builder<O, S> add(BooleanProperty... properties) {
            for (BooleanProperty property : properties)
                defaults.put(property, false);
            return this;
        }
    }
}
