// Stand-in for Minecraft 1.15's Blocks: those the mod and the host use, under minecraft: ids.
package net.minecraft.block;

import net.minecraft.util.Identifier;
import net.minecraft.util.registry.Registry;

public class Blocks {
    public static final Block AIR = register("air", new Block(new Block.Settings(false, false)));
    /**
     * Water here is a plain Block flagged as fluid, not the game's FluidBlock, and it has no level
     * property.
     */
    public static final Block WATER = register("water", new Block(new Block.Settings(false, true)));
    public static final Block STONE = register("stone");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block STONE_BRICKS = register("stone_bricks");
    public static final Block SANDSTONE = register("sandstone");
    public static final Block OBSIDIAN = register("obsidian");
    public static final Block REDSTONE_BLOCK = register("redstone_block");
    public static final Block LAPIS_BLOCK = register("lapis_block");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block DIRT = register("dirt");

    private static Block register(String path) {
        return register(path, new Block(new Block.Settings(true, false)));
    }

    private static Block register(String path, Block block) {
        return Registry.register(Registry.BLOCK, new Identifier("minecraft", path), block);
    }
}
