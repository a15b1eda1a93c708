// Stand-in for the host (Forge): a registry of one kind of entry, by id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation id);

    void register(ResourceLocation id, V value);
}
