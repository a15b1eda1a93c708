// Stand-in for the host (Minecraft): the id of a tag of blocks or items.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
