// Stand-in for Minecraft 1.15's Item: it has no creative inventory, so its group goes unused.
package net.minecraft.item;

public class Item {
    public Item(Settings settings) {
    }

    public static class Settings {
        public Settings group(ItemGroup group) {
            return this;
        }
    }
}
