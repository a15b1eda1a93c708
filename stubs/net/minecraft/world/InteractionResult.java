// Stand-in for the host (Minecraft): what a use of an item answers.
package net.minecraft.world;

/**
 * Two values here; Minecraft also has FAIL and CONSUME.
 */
public enum InteractionResult { SUCCESS, PASS }
