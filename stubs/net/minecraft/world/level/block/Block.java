// Stand-in for the host (Minecraft): a kind of block and the tags it is in.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Set<ResourceLocation> tags;
    public final BlockState state = new BlockState(this);

    public Block(ResourceLocation... tags) { this.tags = Set.of(tags); }
}
