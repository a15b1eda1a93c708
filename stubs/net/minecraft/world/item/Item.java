// Stand-in for the host (Minecraft/Forge): a kind of item and the base answers it gives.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    public final int maxStackSize;
    public final Rarity rarity;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        rarity = properties.rarity;
    }

    /**
     * Fixed false here; Minecraft checks whether the properties set a crafting remainder.
     */
    public boolean m_41470_() { return false; }
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.f_41583_; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Fixed false here; Minecraft shines enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
