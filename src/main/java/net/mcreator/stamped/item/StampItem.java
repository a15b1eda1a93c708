/*
 * Defines the stamp item. A right-click on a block is handed to StampRightclickedOnBlockProcedure,
 * and the tooltip reports what the stack's tag holds. The keys hasData, color, glowing and
 * signData are written by that procedure and only read here. Stored sign lines are JSON text
 * strings, turned into plain text by extractPlainText, and the color name is shaped by
 * formatColorName.
 */
package net.mcreator.stamped.item;

import java.util.List;

import net.mcreator.stamped.procedures.StampRightclickedOnBlockProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class StampItem extends Item {
    public StampItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public boolean m_41470_() {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        // Returns a new stack of this item rather than the input stack, so a stamp left over from
        // crafting carries none of the input stamp's tag data.
        return new ItemStack(this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Calls the superclass first, then passes the context's values in the order execute
        // expects: world, three coordinates, entity and stack. The result is SUCCESS whatever the
        // procedure did.
        super.m_6225_(context);
        StampRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(),
                context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True only for stacks whose tag has hasData set, the same test the tooltip uses to pick
        // between its filled and unfilled layouts.
        return stack.m_41784_().m_128471_("hasData");
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        CompoundTag tag = stack.m_41784_();
        
        if (tag.m_128471_("hasData")) {
            String color = tag.m_128461_("color");
            boolean glowing = tag.m_128471_("glowing");
            
            tooltip.add(Component.m_237113_("Color: " + formatColorName(color))
                .m_130940_(ChatFormatting.GRAY));
            
            tooltip.add(Component.m_237113_("Glowing: " + (glowing ? "Yes" : "No"))
                .m_130940_(ChatFormatting.GRAY));
            
            if (tag.m_128441_("signData")) {
                CompoundTag signData = tag.m_128469_("signData");
                if (signData.m_128441_("messages")) {
                    ListTag messages = signData.m_128437_("messages", 8);
                    
                    tooltip.add(Component.m_237113_("Text:")
                        .m_130940_(ChatFormatting.DARK_GRAY));
                    
                    boolean hasText = false;
                    // Reads at most four entries even if the list is longer, skipping empty
                    // strings and the exact blank line {"text":""}. For example, the entries
                    // {"text":"Hi"} and {"text":""} give the single bullet "• Hi", and "• [Empty]"
                    // appears only if no entry yields text.
                    for (int i = 0; i < Math.min(messages.size(), 4); i++) {
                        String lineJson = messages.m_128778_(i);
                        
                        if (!lineJson.equals("{\"text\":\"\"}") && !lineJson.isEmpty()) {
                            String plainText = extractPlainText(lineJson);
                            
                            if (!plainText.isEmpty()) {
                                tooltip.add(Component.m_237113_("• " + plainText)
                                    .m_130940_(ChatFormatting.DARK_GRAY));
                                hasText = true;
                            }
                        }
                    }
                    
                    if (!hasText) {
                        tooltip.add(Component.m_237113_("• [Empty]")
                            .m_130940_(ChatFormatting.DARK_GRAY));
                    }
                }
            }
        } else {
            tooltip.add(Component.m_237113_("Empty Stamp")
                .m_130940_(ChatFormatting.DARK_GRAY));
            tooltip.add(Component.m_237113_("Right-click on a sign to copy")
                .m_130940_(ChatFormatting.DARK_GRAY));
            tooltip.add(Component.m_237113_("Right-click on water cauldron to clear")
                .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
    
    /**
     * Turns a snake_case color into title-case words: "light_blue" splits into "light" and "blue"
     * and becomes "Light Blue". Null or empty input gives "Black", matching the "black" default
     * the procedure stores. Empty pieces from doubled underscores are skipped, and trim drops the
     * trailing space.
     */
    private String formatColorName(String color) {
        if (color == null || color.isEmpty()) return "Black";
        if (color.equals("black")) return "Black";
        
        String[] words = color.split("_");
        StringBuilder formatted = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                formatted.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
        }
        return formatted.toString().trim();
    }
    
    /**
     * Pulls the first "text" value out of one JSON line by string search. The start index is 8
     * past the match, the length of the searched prefix, so it lands on the value's first
     * character.
     */
    private String extractPlainText(String json) {
        try {
            if (json.contains("\"text\":\"")) {
                int start = json.indexOf("\"text\":\"") + 8;
                int end = json.indexOf("\"", start);
                // A quote behind an odd run of backslashes is escaped and belongs to the text.
                while (end > 0 && (end - json.substring(0, end).replaceFirst("\\\\+$", "").length()) % 2 == 1)
                    end = json.indexOf("\"", end + 1);
                // A missing closing quote leaves end at -1, which stops the loop and fails this
                // test. Otherwise the value is cut out and unescaped, so {"text":"a\"b"} gives
                // a"b. An empty value makes end equal start and falls through.
                if (end > start) {
                    return json.substring(start, end).replace("\\\"", "\"").replace("\\\\", "\\");
                }
            }
            // Fallback that strips the {"text":" prefix and every "} and then unescapes quotes, so
            // {"text":""} becomes an empty string, which the caller hides.
            return json.replaceAll("\\{\"text\":\"", "")
                      .replaceAll("\"\\}", "")
                      .replaceAll("\\\\\"", "\"");
        } catch (Exception e) {
            // Any runtime exception from the index or regex work becomes this placeholder line
            // instead of leaving the tooltip code.
            return "[Error reading text]";
        }
    }
}
