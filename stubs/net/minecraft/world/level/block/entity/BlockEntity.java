// Stand-in for the host (Minecraft): the data a placed block keeps, such as a sign's text.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private CompoundTag data;
    private Level level;
    private BlockPos pos;
    private BlockState state;

    public BlockEntity(CompoundTag data) { this.data = data; }

    public BlockEntity place(Level level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        return this;
    }

    public CompoundTag m_187480_() { return data.m_6426_(); }
    public void m_142466_(CompoundTag tag) { data = tag.m_6426_(); }
    /** Marks the chunk for saving; this world is never saved. */
    public void m_6596_() {}
    public Level m_58904_() { return level; }
    public BlockPos m_58899_() { return pos; }
    public BlockState m_58900_() { return state; }
}
