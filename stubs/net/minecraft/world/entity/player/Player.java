// Stand-in for the host (Minecraft): a player, survival unless its abilities say creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
}
