// Stand-in for the host (Minecraft): a stack of one item with its tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Null for the empty stack here; Minecraft answers air.
     */
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
}
