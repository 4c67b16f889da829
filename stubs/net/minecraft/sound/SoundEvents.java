// Stand-in for Minecraft 1.15's SoundEvents: the sounds the mod plays.
package net.minecraft.sound;

import net.minecraft.util.Identifier;

/**
 * Unlike Minecraft, these sound events are built directly and never registered in the sound
 * registry.
 */
public class SoundEvents {
    public static final SoundEvent ENTITY_ENDERMAN_TELEPORT = new SoundEvent(new Identifier("minecraft", "entity.enderman.teleport"));
    public static final SoundEvent ENTITY_ENDERMAN_AMBIENT = new SoundEvent(new Identifier("minecraft", "entity.enderman.ambient"));
    public static final SoundEvent BLOCK_NOTE_BLOCK_CHIME = new SoundEvent(new Identifier("minecraft", "block.note_block.chime"));
}
