// Stand-in for the host (Minecraft): whether advanced tooltips are shown; the mod only passes it on.
package net.minecraft.world.item;

public interface TooltipFlag {}
