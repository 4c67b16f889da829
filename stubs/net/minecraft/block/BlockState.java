// Stand-in for Minecraft 1.15's BlockState: made once per block and property values, so states
// compare by identity.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.StateManager;
import net.minecraft.state.property.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final StateManager manager;
    private final Map<BooleanProperty, Boolean> values;

    public BlockState(Block block, StateManager manager, Map<BooleanProperty, Boolean> values) {
        this.block = block;
        this.manager = manager;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public BlockState with(BooleanProperty property, Boolean value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("no property " + property.name());
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return manager.getState(changed);
    }

    /**
     * Only the block's solid flag decides here; in the game, the state's shape also plays a part.
     */
    public boolean canSuffocate(World world, BlockPos pos) {
        return block.settings.solid;
    }
}
