// Stand-in for the host (Minecraft/Forge): block tags by id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> create(ResourceLocation id) {
        return new TagKey<>(id);
    }
}
