/*
 * Core is a teleporter block. Using it with any item other than a tuning chisel scans the
 * surrounding network through Node.getVector, which sums a displacement and a power budget. If the
 * power covers the cost of that displacement, the player is moved to the block at that offset.
 * Holding either chisel instead hands back Node's readout result unchanged. A cautious core also
 * requires the landing block to be a Core.
 */
package ca.rennera.sentek;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.sound.SoundCategory;
import net.minecraft.sound.SoundEvents;
import net.minecraft.state.StateManager;
import net.minecraft.state.property.BooleanProperty;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Core extends Node {
    public static final BooleanProperty ACTIVE = BooleanProperty.of("active");
    /**
     * When true, a teleport also needs the block at the destination offset to be of exactly this
     * class, which every Core instance shares.
     */
    private boolean cautious = false;

    public Core(Settings settings, boolean cautious) {
        this(settings);

        this.cautious = cautious;
    }

    public Core(Settings settings) {
        super(settings);

        // ACTIVE must be given a value here because appendProperties adds it to this block's state
        // definition.
        setDefaultState(getStateManager().getDefaultState().with(ACTIVE, false));
    }

    @Override
    protected void appendProperties(StateManager.Builder<Block, BlockState> stateManager) {
        stateManager.add(ACTIVE);
    }

    @Override
    public ActionResult onUse(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockHitResult hit) {
        // super.onUse runs first so that a chisel prints its readout on a core too, but its result
        // is only returned when a chisel is held.
        ActionResult fromSuper = super.onUse(state, world, pos, player, hand, hit);

        Item i = player.getMainHandStack().getItem();

        if (i.equals(SentekMain.TUNING_CHISEL) || i.equals(SentekMain.DIAMOND_TUNING_CHISEL))
            return fromSuper;

        // The scan starts with 20 power for the redstone core and 10 otherwise; states are
        // compared by block, so only REDSTONE_CORE gets the higher value.
        Vector v = getVector(new Vector(0, 0, 0, state.getBlock().getDefaultState().equals(SentekMain.REDSTONE_CORE.getDefaultState()) ? 20 : 10), new HashMap<>(), world, pos);
        // Cost is the straight-line length, truncated: (3, 4, 0) costs 5 and (1, 1, 0) costs 1.
        int cost = (int) Math.sqrt(v.x*v.x + v.y*v.y + v.z*v.z);

        // With 10 starting power and a vector of (3, 4, 0), 10 >= 5, so the teleport happens
        // unless a cautious core finds no Core at the landing offset.
        if (v.p >= cost && (!cautious || world.getBlockState(pos.add(v.x, v.y + 0, v.z)).getBlock().getClass().equals(this.getClass()))) {
            // The +0.5 centres the player on the block and the +1 places them on top of the
            // destination block.
            player.teleport(pos.getX() + v.x + 0.5f, pos.getY() + v.y + 1, pos.getZ() + v.z + 0.5f);
            if (world.isClient) {
                world.playSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.ENTITY_ENDERMAN_TELEPORT, SoundCategory.PLAYERS, 1, 1, false);
                world.playSound(pos.getX() + v.x, pos.getY() + v.y, pos.getZ() + v.z, SoundEvents.ENTITY_ENDERMAN_TELEPORT, SoundCategory.PLAYERS, 1, 1, false);
            }

            return ActionResult.SUCCESS;
        }

        if(world.isClient) {
            world.playSound(pos.getX(), pos.getY(), pos.getZ(), SoundEvents.ENTITY_ENDERMAN_AMBIENT, SoundCategory.PLAYERS, 1, 1, false);
            world.playSound(pos.getX() + v.x, pos.getY() + v.y, pos.getZ() + v.z, SoundEvents.ENTITY_ENDERMAN_AMBIENT, SoundCategory.PLAYERS, 1, 1, false);
        }

        // A failed teleport still reports SUCCESS, after the ambient sounds mark both ends on the
        // client.
        return ActionResult.SUCCESS;
    }
}
