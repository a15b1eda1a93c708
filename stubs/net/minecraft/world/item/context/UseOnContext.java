// Stand-in for the host (Minecraft): one right-click of an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Level m_43725_, Player m_43723_, ItemStack m_43722_, BlockPos m_8083_) {}
