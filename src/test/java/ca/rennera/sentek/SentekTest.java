/*
 * Tests the mod through the stub game: the initializer runs once before all tests, then each test
 * builds a fresh world from x, y, z, block groups and either right-clicks the block at ORIGIN with
 * a given item or runs Node.getVector on it directly. click stores the player and the onUse result
 * in instance fields, and the assertions read them afterwards. The player's chat lines and the
 * world's sounds are checked as the strings the stubs record. The one test that changes the static
 * checkLength puts it back in a finally block, so the tests after it keep the usual setting.
 */
package ca.rennera.sentek;

import static ca.rennera.sentek.SentekMain.*;
import static net.minecraft.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.Identifier;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

class SentekTest {
    /**
     * Every click and every scan is made at this position.
     */
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * Made here and never registered, so it stands for a held item that is neither chisel.
     */
    static final Item STICK = new Item(new Item.Settings());
    /**
     * What the stub Style yields for red bold text: Formatting.RED gives §c and bold adds §l.
     */
    static final String RED = "§c§l";
    /**
     * Both are overwritten by each click call and read by the assertions after it.
     */
    PlayerEntity player;
    ActionResult result;

    @BeforeAll
    static void load() {
        new SentekMain().onInitialize();
    }

    /** A world of the blocks given as x, y, z, block. */
    static World world(boolean client, Object... blocks) {
        World world = new World(client);
        // The arguments are read four at a time, so their count must be a multiple of four. A
        // later group at the same position replaces an earlier one, and every position not listed
        // reads as air.
        for (int i = 0; i < blocks.length; i += 4)
            world.setBlockState(new BlockPos((int) blocks[i], (int) blocks[i + 1], (int) blocks[i + 2]), ((Block) blocks[i + 3]).getDefaultState());
        return world;
    }

    /** Right-clicks the block at the origin holding item, standing on it. */
    World click(boolean client, Item item, Object... blocks) {
        World world = world(client, blocks);
        // A new player each call, standing at the top centre of the origin block and holding one
        // of item.
        player = new PlayerEntity(new ItemStack(item, 1), 0.5, 1, 0.5);
        BlockState state = world.getBlockState(ORIGIN);
        // If nothing is listed at the origin, the block there is air, whose onUse in the stub
        // gives PASS.
        result = state.getBlock().onUse(state, world, ORIGIN, player, Hand.MAIN_HAND, new BlockHitResult());
        return world;
    }

    static Vector scan(Object... blocks) {
        // Each scan starts from a fresh Vector and an empty HashMap on a client world.
        return Node.getVector(new Vector(), new HashMap<>(), world(true, blocks), ORIGIN);
    }

    @Test
    void registersBlocksAndItems() {
        Object[] blocks = {"core", CORE, "node", NODE, "redstone_core", REDSTONE_CORE, "cautious_core", CAUTIOUS_CORE};
        for (int i = 0; i < blocks.length; i += 2) {
            Identifier id = new Identifier("sentek", (String) blocks[i]);
            assertSame(blocks[i + 1], Registry.BLOCK.get(id));
            // The cast throws ClassCastException if the registered item is not a BlockItem.
            assertSame(blocks[i + 1], ((BlockItem) Registry.ITEM.get(id)).block);
        }
        assertSame(TUNING_CHISEL, Registry.ITEM.get(new Identifier("sentek", "tuning_chisel")));
        assertSame(DIAMOND_TUNING_CHISEL, Registry.ITEM.get(new Identifier("sentek", "diamond_tuning_chisel")));
    }

    @Test
    void chiselReadsOutOnTheClientOnly() {
        Object[] blocks = {0, 0, 0, CORE, 1, 0, 0, STONE, 2, 0, 0, STONE, 3, 0, 0, COBBLESTONE};
        World world = click(true, TUNING_CHISEL, blocks);
        assertEquals(List.of("Vector: (11, 0, 0). Destination: (11, 0, 0).", "Power Gen: 10. Power Cost: 11."), player.messages);
        assertEquals(List.of("minecraft:block.note_block.chime at (0.0, 0.0, 0.0)"), world.sounds);
        assertEquals("(0.5, 1.0, 0.5)", player.getPosition());
        // Same blocks on the server side: the click still succeeds, but no chat line or sound is
        // expected.
        world = click(false, TUNING_CHISEL, blocks);
        assertEquals(ActionResult.SUCCESS, result);
        assertEquals(List.of(), player.messages);
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void diamondChiselNamesTheDestinationAndWarns() {
        click(true, DIAMOND_TUNING_CHISEL, 0, 0, 0, NODE, 0, -1, 0, OBSIDIAN);
        assertEquals(List.of("", "Vector: (0, -100, 0). Destination: (0, -100, 0).", "Power Gen: 10. Power Cost: 100.",
                "Destination Feet: block.minecraft.air", "Destination Feet: block.minecraft.air", "Destination Head: block.minecraft.air",
                RED + "Void warning! Teleport not recommended!", RED + "Hangtime warning! Teleport with care!"), player.messages);
        click(true, DIAMOND_TUNING_CHISEL, 0, 0, 0, CORE, 1, 0, 0, STONE, 5, 0, 0, DIRT, 5, 1, 0, WATER, 5, 2, 0, STONE);
        // subList(3, 8) takes messages 3 to 7, since its end index is excluded.
        assertEquals(List.of("Destination Feet: block.minecraft.dirt", "Destination Feet: block.minecraft.water", "Destination Head: block.minecraft.stone",
                RED + "Fluid warning! Teleport not recommended!", RED + "Suffocation warning! Teleport not recommended!"), player.messages.subList(3, 8));
    }

    @Test
    void coreJumpsWhenPowerCoversTheCost() {
        // The same click on both sides: the jump is expected on each, the sounds only on the
        // client.
        for (boolean client : new boolean[] {true, false}) {
            World world = click(client, STICK, 0, 0, 0, CORE, 1, 0, 0, STONE);
            assertEquals("(5.5, 1.0, 0.5)", player.getPosition());
            assertEquals(client ? List.of("minecraft:entity.enderman.teleport at (0.0, 0.0, 0.0)", "minecraft:entity.enderman.teleport at (5.0, 0.0, 0.0)") : List.of(), world.sounds);
            assertEquals(List.of(), player.messages);
        }
        // With stone bricks in place of stone, the player is expected to stay put, with the
        // ambient sound at (0, 0, 0) and at (20, 0, 0).
        World world = click(true, STICK, 0, 0, 0, CORE, 1, 0, 0, STONE_BRICKS);
        assertEquals("(0.5, 1.0, 0.5)", player.getPosition());
        assertEquals(List.of("minecraft:entity.enderman.ambient at (0.0, 0.0, 0.0)", "minecraft:entity.enderman.ambient at (20.0, 0.0, 0.0)"), world.sounds);
        assertEquals(List.of(), click(false, STICK, 0, 0, 0, CORE, 1, 0, 0, STONE_BRICKS).sounds);
    }

    @Test
    void nodeRefusesOtherItems() {
        World world = click(true, STICK, 0, 0, 0, NODE, 1, 0, 0, STONE);
        assertEquals(ActionResult.FAIL, result);
        assertEquals("(0.5, 1.0, 0.5)", player.getPosition());
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void redstoneCoreStartsWithTwentyAndAddsTenInAScan() {
        click(false, STICK, 0, 0, 0, REDSTONE_CORE, 1, 0, 0, SANDSTONE);
        assertEquals("(20.5, 1.0, 0.5)", player.getPosition());
        click(true, TUNING_CHISEL, 0, 0, 0, REDSTONE_CORE, 1, 0, 0, SANDSTONE, 2, 0, 0, REDSTONE_CORE);
        assertEquals("Power Gen: 30. Power Cost: 20.", player.messages.get(1));
    }

    @Test
    void cautiousCoreLandsOnlyOnACore() {
        click(false, STICK, 0, 0, 0, CAUTIOUS_CORE, 1, 0, 0, STONE, 5, 0, 0, DIRT);
        assertEquals("(0.5, 1.0, 0.5)", player.getPosition());
        click(false, STICK, 0, 0, 0, CAUTIOUS_CORE, 1, 0, 0, STONE, 5, 0, 0, REDSTONE_CORE);
        assertEquals("(5.5, 1.0, 0.5)", player.getPosition());
    }

    // The scan that the jobs rest on.

    @Test
    void runEndsAtAnUnknownBlockAndAtCheckLength() {
        Object[] run = {1, 0, 0, STONE, 2, 0, 0, STONE, 3, 0, 0, DIRT, 4, 0, 0, STONE};
        assertEquals(10, scan(run).x);
        // checkLength is a static field of SentekMain, shared by every test in the JVM; with 1,
        // the expected x drops from 10 to 5.
        checkLength = 1;
        try {
            assertEquals(5, scan(run).x);
        } finally {
            // Runs even when the assertion fails, so later tests do not see the lowered value.
            checkLength = 10;
        }
    }

    @Test
    void connectedNodesExtendTheScanAndEachPositionCountsOnce() {
        Vector v = scan(1, 0, 0, NODE, 2, 0, 0, STONE, 1, 0, 1, STONE);
        assertEquals(List.of(5, 0, 5), List.of(v.x, v.y, v.z));
        assertEquals(5, scan(1, 0, 0, CAUTIOUS_CORE, 1, 0, 1, STONE).z);
    }

    @Test
    void powerBlocksAddPowerInAnyDirection() {
        Vector v = scan(-1, 0, 0, REDSTONE_BLOCK, -2, 0, 0, STONE, 0, 1, 0, LAPIS_BLOCK, 0, 0, -1, DIAMOND_BLOCK);
        assertEquals(List.of(-5, 0, 0, 1300), List.of(v.x, v.y, v.z, v.p));
    }

    @Test
    void costIsTheStraightLineLengthTruncated() {
        click(true, TUNING_CHISEL, 0, 0, 0, NODE, 1, 0, 0, COBBLESTONE, 0, 1, 0, COBBLESTONE, 0, 0, 1, COBBLESTONE);
        assertEquals("Power Gen: 10. Power Cost: 1.", player.messages.get(1));
    }
}
