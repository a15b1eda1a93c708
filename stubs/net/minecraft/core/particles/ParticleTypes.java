// Stand-in for the host (Minecraft): particle kinds, known by their ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ResourceLocation f_123769_ = new ResourceLocation("splash");
}
