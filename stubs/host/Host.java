// Stand-in for the game and Fabric Loader: loads the mods that fabric.mod.json names, builds a world
// from a file, and delivers a player's right-click to the block's onUse, on the client, then the server.
package host;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.Identifier;
import net.minecraft.util.hit.BlockHitResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public class Host {
    public static void main(String[] args) throws Exception {
        BlockPos pos = args.length == 5 ? position(args[1], args[2], args[3]) : null;
        if (pos == null)
            exit(2, "usage: WORLD X Y Z ITEM");
        // The game's log shows INFO; log4j-core alone shows only errors.
        System.setProperty("log4j2.level", "INFO");
        try (InputStreamReader json = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))) {
            // Only the main entrypoints of this one fabric.mod.json are run, each through its
            // no-argument constructor; Fabric Loader also runs client or server entrypoints and
            // reads the file of every mod.
            for (JsonElement main : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
                ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        Item item = Registry.ITEM.get(identifier(args[4]));
        // An id that is no item stands for a hand holding something that is no chisel.
        ItemStack held = new ItemStack(item != null ? item : new Item(new Item.Settings()), 1);

        for (World world : new World[] {readWorld(lines, true), readWorld(lines, false)}) {
            PlayerEntity player = new PlayerEntity(held, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
            System.out.println((world.isClient ? "client" : "server") + ": player at " + player.getPosition());
            BlockState state = world.getBlockState(pos);
            ActionResult result = state.getBlock().onUse(state, world, pos, player, Hand.MAIN_HAND, new BlockHitResult());
            player.messages.forEach(m -> System.out.println("  chat: " + m));
            world.sounds.forEach(s -> System.out.println("  sound: " + s));
            System.out.println("  " + result + ", player at " + player.getPosition());
        }
    }

    private static World readWorld(List<String> lines, boolean client) {
        World world = new World(client);
        for (int n = 0; n < lines.size(); n++) {
            String[] f = lines.get(n).trim().split("\\s+");
            if (f[0].isEmpty())
                continue;
            BlockPos pos = f.length == 4 ? position(f[0], f[1], f[2]) : null;
            Block block = pos != null ? Registry.BLOCK.get(identifier(f[3])) : null;
            if (block == null)
                exit(1, "world line " + (n + 1) + " is no `x y z namespace:path` of a registered block: " + lines.get(n));
            world.setBlockState(pos, block.getDefaultState());
        }
        return world;
    }

    private static BlockPos position(String x, String y, String z) {
        try {
            return new BlockPos(Integer.parseInt(x), Integer.parseInt(y), Integer.parseInt(z));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Identifier identifier(String id) {
        int colon = id.indexOf(':');
        return new Identifier(colon < 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
    }

    private static void exit(int status, String message) {
        System.err.println(message);
        System.exit(status);
    }
}
