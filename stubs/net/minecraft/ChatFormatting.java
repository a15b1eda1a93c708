// Stand-in for the host (Minecraft): text colours of a tooltip line.
package net.minecraft;

/**
 * Two values here; Minecraft also has the other colours and styles.
 */
public enum ChatFormatting { GRAY, DARK_GRAY }
