// Stand-in for the host (Minecraft): the water cauldron, and the air and sign that the host's world needs.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = new Block(), f_152476_ = new Block();
    public static final Block OAK_SIGN = new Block(new ResourceLocation("all_signs"));
}
