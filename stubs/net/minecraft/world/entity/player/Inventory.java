// Stand-in for the host (Minecraft): a player's slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots = new ItemStack[36];

    public Inventory() { Arrays.fill(slots, ItemStack.f_41583_); }

    public boolean m_36063_(ItemStack stack) {
        return Arrays.stream(slots).anyMatch(slot -> !slot.m_41619_() && slot.m_41720_() == stack.m_41720_());
    }

    /**
     * 36 here; Minecraft also counts armour and offhand slots, giving 41.
     */
    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
}
