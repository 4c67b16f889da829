// Stand-in for Minecraft 1.15's SoundEvent.
package net.minecraft.sound;

import net.minecraft.util.Identifier;

public record SoundEvent(Identifier id) {
}
