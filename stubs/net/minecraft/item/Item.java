// Stand-in for Minecraft 1.15's Item.
package net.minecraft.item;

public class Item {
    public final Settings settings;

    public Item(Settings settings) {
        this.settings = settings;
    }

    public static class Settings {
        public ItemGroup group;

        public Settings group(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
