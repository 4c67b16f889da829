// Stand-in for Minecraft 1.15's ItemGroup: creative inventory tabs.
package net.minecraft.item;

public enum ItemGroup {
    TOOLS, TRANSPORTATION
}
