/*
 * Creates the item register for the "stamped" namespace and adds the single entry "stamp", built
 * by StampItem's constructor through a method reference.
 */
package net.mcreator.stamped.init;

import net.mcreator.stamped.item.StampItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StampedModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "stamped");
    public static final RegistryObject<Item> STAMP = REGISTRY.register("stamp", StampItem::new);
}
