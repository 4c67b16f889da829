// Stand-in for Minecraft 1.15's Registry: entries by id, both ways.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.Identifier;

public class Registry<T> {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();

    private final Map<Identifier, T> byId = new HashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T entry) {
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /**
     * An unknown id gives null here; the game's block and item registries give air.
     */
    public T get(Identifier id) {
        return byId.get(id);
    }

    public Identifier getId(T entry) {
        return ids.get(entry);
    }
}
