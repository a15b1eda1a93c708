/*
 * Tests the stamp item against the stubbed host: copying a sign's front text, colour and glow,
 * printing onto a blank sign for the matching dye and glow ink, wiping in the cauldron, the
 * tooltip, shine and crafting remainder. The mod loads once per class. Before each test, world()
 * rebuilds three blocks and puts a new empty stamp in slot 0. The helpers click with that stamp
 * and read back sign lines and tooltip text.
 */
package net.mcreator.stamped;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.stamped.init.StampedModItems;
import net.mcreator.stamped.item.StampItem;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ExampleHost;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StampTest {
    /**
     * The positions only need to be distinct, since the stub Level keys its maps by BlockPos, a
     * record equal by value.
     */
    static final BlockPos WRITTEN = new BlockPos(0, 64, 0), BLANK = new BlockPos(1, 64, 0), CAULDRON = new BlockPos(2, 64, 0);
    static Item stampItem;
    /**
     * JUnit makes a new test instance per method by default, so each test gets its own level and
     * player.
     */
    ServerLevel level = new ServerLevel();
    Player player = new Player();
    ItemStack stamp;

    @BeforeAll
    static void load() {
        // Order matters: the constructor only adds the registry listener, post() creates the
        // items, and only then does STAMP.get() find the entry instead of throwing.
        new StampedMod();
        FMLJavaModLoadingContext.get().getModEventBus().post();
        stampItem = StampedModItems.STAMP.get();
    }

    @BeforeEach
    void world() {
        // Blue with glowing text; sign() pads the two lines to four, the last two empty.
        level.setBlock(WRITTEN, Blocks.OAK_SIGN.state, ExampleHost.sign("blue", true, "Hello", "World"));
        level.setBlock(BLANK, Blocks.OAK_SIGN.state, ExampleHost.sign("black", false));
        // No block entity, so m_7702_ at CAULDRON gives null.
        level.setBlock(CAULDRON, Blocks.f_152476_.state, null);
        stamp = new ItemStack(stampItem);
        // The inventory starts all empty, so the stamp lands in slot 0 and later gives fill slots
        // 1, 2 and so on.
        give(stamp);
    }

    void give(ItemStack stack) {
        // The loop has no bound: with all 36 slots full, m_8020_ throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; ; i++) if (player.m_150109_().m_8020_(i).m_41619_()) { player.m_150109_().m_6836_(i, stack); return; }
    }

    /**
     * Compares only the item, so count and tag play no part.
     */
    boolean has(Item item) { return player.m_150109_().m_36063_(new ItemStack(item)); }

    /**
     * The result is dropped, so tests check effects instead.
     */
    void click(BlockPos pos) { stampItem.m_6225_(new UseOnContext(level, player, stamp, pos)); }

    String line(BlockPos sign, int i) {
        // Gives the stored JSON of line i, such as {"text":"Hello"}, not plain text. m_187480_
        // hands back a copy, so reading never changes the sign.
        return level.m_7702_(sign).m_187480_().m_128469_("front_text").m_128437_("messages", 8).m_128778_(i);
    }

    List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        stampItem.m_7373_(stamp, level, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void loadingRegistersTheStamp() {
        assertSame(stampItem, ForgeRegistries.ITEMS.getValue(new ResourceLocation("stamped:stamp")));
        assertInstanceOf(StampItem.class, stampItem);
        assertEquals(1, stampItem.maxStackSize);
        assertEquals(Rarity.UNCOMMON, stampItem.rarity);
    }

    @Test
    void copyStoresFrontTextColourAndGlow() {
        give(new ItemStack(Items.f_42494_));
        click(WRITTEN);
        CompoundTag tag = stamp.m_41784_();
        assertTrue(tag.m_128471_("hasData"));
        assertEquals("blue", tag.m_128461_("color"));
        assertTrue(tag.m_128471_("glowing"));
        // Index 1 is the second line, World, kept as its JSON text.
        assertEquals("{\"text\":\"World\"}", tag.m_128469_("signData").m_128437_("messages", 8).m_128778_(1));
        assertTrue(has(Items.f_42494_));
    }

    @Test
    void printWritesTheTextAndTakesDyeAndGlowInk() {
        // Copy first, then supply the blue dye for the copied colour and the glow ink the glowing
        // text needs; printing onto BLANK must use up both.
        click(WRITTEN);
        give(new ItemStack(Items.f_42494_));
        give(new ItemStack(Items.f_151056_));
        click(BLANK);
        assertEquals("{\"text\":\"Hello\"}", line(BLANK, 0));
        assertFalse(has(Items.f_42494_));
        assertFalse(has(Items.f_151056_));
    }

    @Test
    void wipeClearsTheStampWithSoundAndParticles() {
        click(WRITTEN);
        PrintStream out = System.out;
        // The stub worlds print sounds and particles instead of playing them, so stdout is
        // captured here and restored in finally even if the click throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            click(CAULDRON);
        } finally {
            System.setOut(out);
        }
        assertFalse(stamp.m_41784_().m_128471_("hasData"));
        assertFalse(stamp.m_41784_().m_128441_("signData"));
        // A substring match, since the printed sound id may carry a namespace in front.
        assertTrue(printed.toString().contains("entity.player.splash"));
        // ParticleTypes.f_123769_ has the id splash, which ResourceLocation prints as
        // minecraft:splash, and ServerLevel prints it followed by the word particles.
        assertTrue(printed.toString().contains("minecraft:splash particles"));
    }

    @Test
    void tooltipListsColourGlowAndLinesOrHowToUse() {
        assertEquals(List.of("Empty Stamp", "Right-click on a sign to copy", "Right-click on water cauldron to clear"), tooltip());
        click(WRITTEN);
        // The colour id is capitalised, and only non-blank lines get a bullet; the two padding
        // lines are left out.
        assertEquals(List.of("Color: Blue", "Glowing: Yes", "Text:", "• Hello", "• World"), tooltip());
    }

    @Test
    void tooltipKeepsEscapedQuotesAndBackslashes() {
        // The sign stores Say \"hi\" now and C:\\ as JSON escapes. The tooltip must show Say "hi"
        // now and C:\, and light_blue must read Light Blue.
        level.setBlock(WRITTEN, Blocks.OAK_SIGN.state, ExampleHost.sign("light_blue", false, "Say \\\"hi\\\" now", "C:\\\\"));
        click(WRITTEN);
        assertEquals(List.of("Color: Light Blue", "Glowing: No", "Text:", "• Say \"hi\" now", "• C:\\"), tooltip());
    }

    @Test
    void tooltipMarksAStampWithOnlyBlankLinesEmpty() {
        // Filled by hand because clicking an all-blank sign leaves the stamp empty; four empty
        // lines collapse to one [Empty] bullet.
        stamp.m_41784_().m_128379_("hasData", true);
        stamp.m_41784_().m_128365_("signData", ExampleHost.sign("black", false).m_187480_().m_128469_("front_text"));
        assertEquals(List.of("Color: Black", "Glowing: No", "Text:", "• [Empty]"), tooltip());
    }

    @Test
    void aFilledStampShines() {
        assertFalse(stampItem.m_5812_(stamp));
        click(WRITTEN);
        assertTrue(stampItem.m_5812_(stamp));
    }

    @Test
    void craftingLeavesAFreshEmptyStamp() {
        click(WRITTEN);
        // The remainder is the same item without copied data, so crafting gives back an empty
        // stamp.
        assertTrue(stampItem.m_41470_());
        ItemStack left = stampItem.getCraftingRemainingItem(stamp);
        assertSame(stampItem, left.m_41720_());
        assertFalse(left.m_41784_().m_128471_("hasData"));
    }

    @Test
    void aClickWithNoPlayerDoesNothing() {
        stampItem.m_6225_(new UseOnContext(level, null, stamp, WRITTEN));
        assertFalse(stamp.m_41784_().m_128471_("hasData"));
    }

    @Test
    void aBlankSignFillsNoStamp() {
        click(BLANK);
        assertFalse(stamp.m_41784_().m_128471_("hasData"));
    }

    @Test
    void aFilledStampNeverOverwritesText() {
        // BLANK now has text; even with the right dye and ink at hand, printing must keep Keep and
        // take no dye.
        level.setBlock(BLANK, Blocks.OAK_SIGN.state, ExampleHost.sign("red", false, "Keep"));
        click(WRITTEN);
        give(new ItemStack(Items.f_42494_));
        give(new ItemStack(Items.f_151056_));
        click(BLANK);
        assertEquals("{\"text\":\"Keep\"}", line(BLANK, 0));
        assertTrue(has(Items.f_42494_));
    }

    @Test
    void missingDyeOrGlowInkChangesAndTakesNothing() {
        click(WRITTEN);
        // Glow ink but no blue dye: nothing is printed and the ink stays.
        give(new ItemStack(Items.f_151056_));
        click(BLANK);
        // An unprinted line still reads as the empty JSON text sign() stored.
        assertEquals("{\"text\":\"\"}", line(BLANK, 0));
        assertTrue(has(Items.f_151056_));

        // Slot 1 holds the glow ink given above, so this swaps it for blue dye; dye without ink
        // must fail the same way.
        player.m_150109_().m_6836_(1, new ItemStack(Items.f_42494_));
        click(BLANK);
        assertEquals("{\"text\":\"\"}", line(BLANK, 0));
        assertTrue(has(Items.f_42494_));
    }

    @Test
    void aCreativePlayerPrintsForFree() {
        // No dye or ink is given at all, yet with this flag set the print goes through.
        player.m_150110_().f_35937_ = true;
        click(WRITTEN);
        click(BLANK);
        assertEquals("{\"text\":\"Hello\"}", line(BLANK, 0));
    }

    @Test
    void anUnknownColourAsksForBlackDye() {
        // mauve is no dye colour, so blue dye is refused and black dye is taken while the blue
        // stays. The sign does not glow, so no ink is needed.
        level.setBlock(WRITTEN, Blocks.OAK_SIGN.state, ExampleHost.sign("mauve", false, "Hi"));
        click(WRITTEN);
        give(new ItemStack(Items.f_42494_));
        click(BLANK);
        assertEquals("{\"text\":\"\"}", line(BLANK, 0));
        give(new ItemStack(Items.f_42498_));
        click(BLANK);
        assertEquals("{\"text\":\"Hi\"}", line(BLANK, 0));
        assertFalse(has(Items.f_42498_));
        assertTrue(has(Items.f_42494_));
    }
}
