/*
 * Mod entry point that holds the block and item singletons as static fields and registers them
 * under the sentek namespace in onInitialize. Node and Core read these fields to recognize network
 * blocks and chisels, and they read checkLength to bound each scan ray.
 */
package ca.rennera.sentek;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.Identifier;
import net.minecraft.util.registry.Registry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SentekMain implements ModInitializer {
	/**
	 * Shared logger used through log, which prefixes each message with the mod name.
	 */
	public static Logger LOGGER = LogManager.getLogger();

	public static final String MOD_ID = "sentek";
	public static final String MOD_NAME = "Sentek";

	/**
	 * The ray length in blocks that Node.getVector walks in each direction; it is read on every
	 * iteration, so changing it affects later scans.
	 */
	public static int checkLength = 10;

	/**
	 * All four network blocks copy stone's block settings.
	 */
	public static final Block CORE = new Core(FabricBlockSettings.copyOf(Blocks.STONE));
	public static final Block NODE = new Node(FabricBlockSettings.copyOf(Blocks.STONE));
	//Redstone Core starts with more power than the regular core.
	public static final Block REDSTONE_CORE = new Core(FabricBlockSettings.copyOf(Blocks.STONE));
	/**
	 * The only core built with cautious set to true.
	 */
	public static final Block CAUTIOUS_CORE = new Core(FabricBlockSettings.copyOf(Blocks.STONE), true);

	/**
	 * Plain items; Node and Core recognize them by identity comparison against these fields.
	 */
	public static final Item TUNING_CHISEL = new Item(new Item.Settings().group(ItemGroup.TOOLS));
	public static final Item DIAMOND_TUNING_CHISEL = new Item(new Item.Settings().group(ItemGroup.TOOLS));

	@Override
	public void onInitialize() {
		log(Level.INFO, "Initializing");

		// Blocks and items share the same path names but go into separate registries.
		Registry.register(Registry.BLOCK, new Identifier(MOD_ID, "core"), CORE);
		Registry.register(Registry.BLOCK, new Identifier(MOD_ID, "node"), NODE);
		Registry.register(Registry.BLOCK, new Identifier(MOD_ID, "redstone_core"), REDSTONE_CORE);
		Registry.register(Registry.BLOCK, new Identifier(MOD_ID, "cautious_core"), CAUTIOUS_CORE);

		// Each block gets a BlockItem in the transportation group so it can be held and placed,
		// while the chisels sit in the tools group.
		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "core"), new BlockItem(CORE, new Item.Settings().group(ItemGroup.TRANSPORTATION)));
		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "node"), new BlockItem(NODE, new Item.Settings().group(ItemGroup.TRANSPORTATION)));
		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "redstone_core"), new BlockItem(REDSTONE_CORE, new Item.Settings().group(ItemGroup.TRANSPORTATION)));
		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "cautious_core"), new BlockItem(CAUTIOUS_CORE, new Item.Settings().group(ItemGroup.TRANSPORTATION)));

		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "tuning_chisel"), TUNING_CHISEL);
		Registry.register(Registry.ITEM, new Identifier(MOD_ID, "diamond_tuning_chisel"), DIAMOND_TUNING_CHISEL);
	}

	public static void log(Level level, String message) {
		LOGGER.log(level, "[" + MOD_NAME + "] " + message);
	}
}
