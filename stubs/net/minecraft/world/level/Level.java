// Stand-in for the host (Minecraft): a world that keeps its blocks and block entities and prints each sound.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    /** Places a block, with its block entity when it has one (else null). */
    public void setBlock(BlockPos pos, BlockState state, BlockEntity blockEntity) {
        // Minecraft's setBlock takes update flags, returns whether anything changed and makes the
        // block entity itself. Here the caller hands one in, and null keeps any earlier one.
        blocks.put(pos, state);
        if (blockEntity != null) blockEntities.put(pos, blockEntity.place(this, pos, state));
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.state); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location() + " at " + pos + " (" + source + ", volume " + volume + ", pitch " + pitch + ")");
    }

    /** Tells clients a block changed; this world has none. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
