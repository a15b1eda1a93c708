/*
 * Until the mod bus posts registration after this constructor, StampedModItems entries cannot be
 * fetched, so StampTest and ExampleHost both construct, post, then get.
 */
package net.mcreator.stamped;

import net.mcreator.stamped.init.StampedModItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class once to start the mod; it hands the item registry the mod bus.
 */
@Mod("stamped")
public class StampedMod {
    public StampedMod() {
        StampedModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
