// Stand-in for the host (Minecraft): the volume channel of a sound.
package net.minecraft.sounds;

/**
 * Only PLAYERS here; Minecraft has further channels.
 */
public enum SoundSource { PLAYERS }
