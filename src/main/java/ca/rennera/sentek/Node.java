/*
 * Node is the linking block that Core builds on. getVector casts rays of up to
 * SentekMain.checkLength blocks in each of the six axis directions, and checkBlock adds each
 * recognized block's contribution to one shared Vector. It recurses into further nodes and cores
 * so a whole connected network is summed. The visited map, shared across the recursion, stops any
 * position being counted twice and stops cycles between nodes. onUse runs the same scan for chisel
 * items and reports the result without teleporting.
 */
package ca.rennera.sentek;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.sound.SoundCategory;
import net.minecraft.sound.SoundEvents;
import net.minecraft.text.LiteralText;
import net.minecraft.text.Style;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Formatting;
import net.minecraft.util.Hand;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Node extends Block {
    public Node(Settings settings) {
        super(settings);
    }

    /**
     * Mutates and returns the same v; h is the visited set for the whole scan, so callers pass a
     * fresh map for each use.
     */
    public static Vector getVector(Vector v, HashMap<BlockPos, Boolean> h, World w, BlockPos p) {
        // Marking the start first keeps a neighbouring node from recursing straight back into this
        // one.
        h.put(p, true);

        for (Vector.DMultiplier d : Vector.DMultiplier.values()) {
            for (int i = 1; i <= SentekMain.checkLength; i++) {
                // new Vector(i).mult(d) keeps only d's axis, so for XNEG and i = 3 this checks p +
                // (-3, 0, 0).
                BlockPos checking = p.add(new Vector(i).mult(d).toVec3i());
                // Already-visited positions are skipped without ending the ray, so a ray passes
                // over blocks counted from another branch.
                if (!h.containsKey(checking)) {
                    if (checkBlock(v, h, w, checking, d))
                        h.put(checking, true);
                    else
                        i = SentekMain.checkLength + 1;
                }
            }
        }

        return v;
    }

    /**
     * Returns true when p holds a block that belongs to the network, after adding its contribution
     * to v; false ends the caller's ray.
     */
    private static boolean checkBlock (Vector v, HashMap<BlockPos, Boolean> h, World w, BlockPos p, Vector.DMultiplier d) {
        BlockState b = w.getBlockState(p);

        // Comparing default states matches any state of the block.
        if (b.getBlock().getDefaultState().equals(Blocks.COBBLESTONE.getDefaultState())) {
            // A displacement block adds its weight along the ray's direction: cobblestone on the
            // YNEG ray adds (0, -1, 0, 0).
            v.add(new Vector(1).mult(d));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.STONE.getDefaultState())) {
            v.add(new Vector(5).mult(d));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.STONE_BRICKS.getDefaultState())) {
            v.add(new Vector(20).mult(d));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.SANDSTONE.getDefaultState())) {
            v.add(new Vector(20).mult(d));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.OBSIDIAN.getDefaultState())) {
            v.add(new Vector(100).mult(d));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.REDSTONE_BLOCK.getDefaultState())) {
            // Power blocks add only to p and leave the displacement alone, whatever their
            // direction.
            v.add(new Vector(0, 0, 0,100));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.LAPIS_BLOCK.getDefaultState())) {
            v.add(new Vector(0, 0, 0,200));
            return true;
        }
            else if (b.getBlock().getDefaultState().equals(Blocks.DIAMOND_BLOCK.getDefaultState())) {
            v.add(new Vector(0, 0, 0,1000));
            return true;
        }
        else if (b.getBlock().getDefaultState().equals(SentekMain.NODE.getDefaultState())) {
            // A node continues the scan from its own position with the same v and h, branching the
            // network.
            getVector(v, h, w, p);
            return true;
        }
        else if (b.getBlock().getDefaultState().equals(SentekMain.CORE.getDefaultState()) || b.getBlock().getDefaultState().equals(SentekMain.CAUTIOUS_CORE.getDefaultState())) {
            getVector(v, h, w, p);
            return true;
        }
        else if (b.getBlock().getDefaultState().equals(SentekMain.REDSTONE_CORE.getDefaultState())) {
            // A redstone core adds 10 power on top of linking like a node.
            v.add(new Vector(0, 0, 0,10));
            getVector(v, h, w, p);
            return true;
        }

        return false;
    }

    /**
     * Only the two chisels are handled; all other items get FAIL.
     */
    public ActionResult onUse(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockHitResult hit) {
        Item i = player.getMainHandStack().getItem();
        if (i.equals(SentekMain.TUNING_CHISEL)) {
            if(world.isClient) {
                // This repeats Core's start power so that the readout matches what a teleport
                // would compute.
                Vector v = getVector(new Vector(0, 0, 0, state.getBlock().getDefaultState().equals(SentekMain.REDSTONE_CORE.getDefaultState()) ? 20 : 10), new HashMap<>(), world, pos);
                int cost = (int) Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z);

                player.sendMessage(new LiteralText(String.format("Vector: (%d, %d, %d). Destination: (%d, %d, %d).", v.x, v.y , v.z, v.x + pos.getX(), v.y + pos.getY(), v.z + pos.getZ())));
                player.sendMessage(new LiteralText(String.format("Power Gen: %d. Power Cost: %d.", v.p, cost)));

                world.playSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.BLOCK_NOTE_BLOCK_CHIME, SoundCategory.PLAYERS, 1, 1, false);
            }

            return ActionResult.SUCCESS;
        } else if (i.equals(SentekMain.DIAMOND_TUNING_CHISEL)) {
            if(world.isClient) {
                Vector v = getVector(new Vector(0, 0, 0, state.getBlock().getDefaultState().equals(SentekMain.REDSTONE_CORE.getDefaultState()) ? 20 : 10), new HashMap<>(), world, pos);
                int cost = (int) Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z);

                player.sendMessage(new LiteralText(""));
                player.sendMessage(new LiteralText(String.format("Vector: (%d, %d, %d). Destination: (%d, %d, %d).", v.x, v.y , v.z, v.x + pos.getX(), v.y + pos.getY(), v.z + pos.getZ())));
                player.sendMessage(new LiteralText(String.format("Power Gen: %d. Power Cost: %d.", v.p, cost)));

                // These three names are the blocks at offsets 0, 1 and 2 above the destination
                // block.
                player.sendMessage(new LiteralText("Destination Feet: " + new ItemStack(world.getBlockState(pos.add(v.x, v.y + 0, v.z)).getBlock(), 1).getName().asFormattedString()));
                player.sendMessage(new LiteralText("Destination Feet: " + new ItemStack(world.getBlockState(pos.add(v.x, v.y + 1, v.z)).getBlock(), 1).getName().asFormattedString()));
                player.sendMessage(new LiteralText("Destination Head: " + new ItemStack(world.getBlockState(pos.add(v.x, v.y + 2, v.z)).getBlock(), 1).getName().asFormattedString()));

                // The warning fires when the destination block's y is below 0.
                if (pos.getY() + v.y < 0)
                    player.sendMessage(new LiteralText("Void warning! Teleport not recommended!").setStyle(new Style().setBold(true).setColor(Formatting.RED)));

                // A fluid at any of the three heights triggers this warning.
                if (!world.getFluidState(pos.add(v.x, v.y, v.z)).isEmpty() ||
                        !world.getFluidState(pos.add(v.x, v.y + 1, v.z)).isEmpty() ||
                        !world.getFluidState(pos.add(v.x, v.y + 2, v.z)).isEmpty())

                    player.sendMessage(new LiteralText("Fluid warning! Teleport not recommended!").setStyle(new Style().setBold(true).setColor(Formatting.RED)));

                if (world.getBlockState(pos.add(v.x, v.y + 2, v.z)).canSuffocate(world, pos))
                    player.sendMessage(new LiteralText("Suffocation warning! Teleport not recommended!").setStyle(new Style().setBold(true).setColor(Formatting.RED)));

                // Air at the destination block itself means nothing is there to stand on.
                if (world.getBlockState(pos.add(v.x, v.y, v.z)).getBlock().getDefaultState().equals(Blocks.AIR.getDefaultState()))
                    player.sendMessage(new LiteralText("Hangtime warning! Teleport with care!").setStyle(new Style().setBold(true).setColor(Formatting.RED)));

                world.playSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.BLOCK_NOTE_BLOCK_CHIME, SoundCategory.PLAYERS, 1, 1, false);
            }

            return ActionResult.SUCCESS;
        }

        return ActionResult.FAIL;
    }
}
