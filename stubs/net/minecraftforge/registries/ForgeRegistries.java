// Stand-in for the host (Forge): the registries the mod uses. The host's own sounds are not rebuilt:
// SOUND_EVENTS answers a sound of whatever id is asked for.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * An unknown item id gives null here; Forge answers its default entry, air.
     */
    public static final IForgeRegistry<Item> ITEMS = registry(id -> null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = registry(SoundEvent::new);

    private static <V> IForgeRegistry<V> registry(Function<ResourceLocation, V> missing) {
        Map<ResourceLocation, V> entries = new HashMap<>();
        return new IForgeRegistry<>() {
            public V getValue(ResourceLocation id) { return entries.computeIfAbsent(id, missing); }
            public void register(ResourceLocation id, V value) { entries.put(id, value); }
        };
    }
}
