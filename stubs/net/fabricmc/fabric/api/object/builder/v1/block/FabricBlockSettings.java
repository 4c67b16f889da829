// Stand-in for Fabric API's FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.block.Block;

public class FabricBlockSettings extends Block.Settings {
    private FabricBlockSettings(Block.Settings settings) {
        super(settings.solid, settings.fluid);
    }

    public static FabricBlockSettings copyOf(Block block) {
        // Copies only the solid and fluid flags.
        return new FabricBlockSettings(block.settings);
    }
}
