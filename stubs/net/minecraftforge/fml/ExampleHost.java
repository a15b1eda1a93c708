// Stand-in for the host (Forge and Minecraft): starts the mod as Forge would, builds a small world
// and right-clicks it with the stamp, printing what each click did.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.stamped.StampedMod;
import net.mcreator.stamped.init.StampedModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {
    public static void main(String[] args) {
        new StampedMod();
        // Real Forge constructs the mod and fires registration on the mod bus by itself during
        // loading, but this host does both by hand. This call must come before STAMP.get() below,
        // since a RegistryObject in these stubs throws until its registry holds the entry.
        FMLJavaModLoadingContext.get().getModEventBus().post();
        Item stampItem = StampedModItems.STAMP.get();

        ServerLevel level = new ServerLevel();
        BlockPos written = new BlockPos(0, 64, 0), blank = new BlockPos(1, 64, 0), cauldron = new BlockPos(2, 64, 0);
        level.setBlock(written, Blocks.OAK_SIGN.state, sign("blue", true, "Hello", "World"));
        level.setBlock(blank, Blocks.OAK_SIGN.state, sign("black", false));
        level.setBlock(cauldron, Blocks.f_152476_.state, null);

        Player player = new Player();
        Inventory inventory = player.m_150109_();
        ItemStack stamp = new ItemStack(stampItem);
        inventory.m_6836_(0, stamp);
        inventory.m_6836_(1, new ItemStack(Items.f_42494_));
        inventory.m_6836_(2, new ItemStack(Items.f_151056_));

        for (BlockPos pos : List.of(written, blank, cauldron)) {
            System.out.println("== right-click at " + pos + ": " + stampItem.m_6225_(new UseOnContext(level, player, stamp, pos)));
            List<Component> tooltip = new ArrayList<>();
            stampItem.m_7373_(stamp, level, tooltip, null);
            tooltip.forEach(line -> System.out.println("  tooltip: " + line.getString()));
            System.out.println("  shines: " + stampItem.m_5812_(stamp));
            ListTag lines = level.m_7702_(blank).m_187480_().m_128469_("front_text").m_128437_("messages", 8);
            for (int i = 0; i < lines.size(); i++) System.out.println("  blank sign line " + i + ": " + lines.m_128778_(i));
            System.out.println("  left: blue dye " + inventory.m_36063_(new ItemStack(Items.f_42494_))
                    + ", glow ink sac " + inventory.m_36063_(new ItemStack(Items.f_151056_)));
        }
    }

    /** A sign's block entity whose front text holds these lines (JSON-escaped), padded to four. */
    public static BlockEntity sign(String color, boolean glowing, String... lines) {
        ListTag messages = new ListTag();
        for (int i = 0; i < 4; i++) messages.add(new StringTag("{\"text\":\"" + (i < lines.length ? lines[i] : "") + "\"}"));
        CompoundTag frontText = new CompoundTag();
        frontText.m_128365_("messages", messages);
        frontText.m_128359_("color", color);
        frontText.m_128379_("has_glowing_text", glowing);
        CompoundTag data = new CompoundTag();
        data.m_128365_("front_text", frontText);
        return new BlockEntity(data);
    }
}
