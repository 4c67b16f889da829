// Stand-in for Minecraft 1.15's SoundCategory.
package net.minecraft.sound;

public enum SoundCategory {
    PLAYERS
}
