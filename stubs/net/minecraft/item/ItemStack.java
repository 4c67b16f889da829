// Stand-in for Minecraft 1.15's ItemStack. With no language files, a block stack's name is the
// block's translation key, block.<namespace>.<path>.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.text.LiteralText;
import net.minecraft.text.Text;
import net.minecraft.util.Identifier;
import net.minecraft.util.registry.Registry;

public class ItemStack {
    private final Item item;
    private final Block block;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.block = null;
    }

    public ItemStack(Block block, int count) {
        this.item = null;
        this.block = block;
    }

    public Item getItem() {
        return item;
    }

    public Text getName() {
        Identifier id = Registry.BLOCK.getId(block);
        return new LiteralText("block." + id.namespace() + "." + id.path());
    }
}
