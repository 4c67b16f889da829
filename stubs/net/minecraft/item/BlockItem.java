// Stand-in for Minecraft 1.15's BlockItem: the item that places a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block, Settings settings) {
        super(settings);
        this.block = block;
    }
}
