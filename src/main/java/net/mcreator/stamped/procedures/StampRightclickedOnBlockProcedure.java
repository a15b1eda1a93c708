/*
 * Carries out a stamp's right-click on a block, and does nothing unless the entity is non-null and
 * the block matches one of two cases. On the Blocks.f_152476_ block it resets the stack's tag to
 * the unfilled state. On any block in the minecraft:all_signs tag it either copies a sign's front
 * text into an unfilled stamp or prints a filled stamp onto a sign with no text. Printing checks
 * the inventory for a glow item and a dye, writes the sign's block entity, and then removes one of
 * each used item unless the player's f_35937_ ability flag is set. StampItem's tooltip reads the
 * keys written here.
 */
package net.mcreator.stamped.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StampRightclickedOnBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z,
                               Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState blockState = world.m_8055_(pos);
        
        // Water cauldron: wipe the stamp
        if (blockState.m_60734_() == Blocks.f_152476_) {
            // The reset runs when the stamp is filled or the player's f_35937_ flag is set, so
            // with that flag even an unfilled stamp plays the effects. The sound needs only a
            // Level, while particles are sent only from a ServerLevel, centred horizontally with
            // the 0.5 offsets.
            if (itemstack.m_41784_().m_128471_("hasData") || (entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
                if (world instanceof Level _level) {
                    _level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")),
                            SoundSource.PLAYERS, 1, 1.1f);
                }
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123769_, x + 0.5, y + 1.1, z + 0.5, 5, 0.01, 0.01, 0.01, 1);
                
                // Puts the tag in the same state as an unfilled stamp: hasData false, color
                // "black" and glowing false. Removing signData means no old text survives for the
                // tooltip or a later print.
                CompoundTag tag = itemstack.m_41784_();
                tag.m_128379_("hasData", false);
                tag.m_128359_("color", "black");
                tag.m_128379_("glowing", false);
                if (tag.m_128441_("signData")) {
                    tag.m_128473_("signData");
                }
            }
            
        // Sign: copy its text onto an empty stamp, or print a filled stamp onto an empty sign
        } else if (blockState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:all_signs")))) {
            BlockEntity blockEntity = world.m_7702_(pos);
            
            // An unfilled stamp copies only from a sign that has text, and a filled stamp prints
            // only onto a sign with none, so existing sign text is never overwritten. Every other
            // combination does nothing.
            if (!itemstack.m_41784_().m_128471_("hasData")) {
                if (!isSignEmpty(blockEntity)) {
                    copySignDataToStamp(blockEntity, itemstack.m_41784_());
                    
                    if (world instanceof Level _level) {
                        _level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                                SoundSource.PLAYERS, 1, 1);
                    }
                }
            } else {
                if (isSignEmpty(blockEntity)) {
                    if (entity instanceof Player player) {
                        // Starts true so a stamp without glow needs no glow item. A glowing stamp
                        // instead needs the inventory's m_36063_ check for Items.f_151056_ to
                        // pass, or the f_35937_ flag.
                        boolean hasGlowInk = true;
                        if (itemstack.m_41784_().m_128471_("glowing")) {
                            hasGlowInk = player.m_150109_().m_36063_(new ItemStack(Items.f_151056_)) || player.m_150110_().f_35937_;
                        }
                        
                        String color = itemstack.m_41784_().m_128461_("color");
                        boolean hasDye = hasRequiredDye(color, player) || player.m_150110_().f_35937_;
                        
                        if (hasGlowInk && hasDye) {
                            // Both requirement checks come first and the sign is written before
                            // anything leaves the inventory. Items are therefore removed only once
                            // printing has been carried out.
                            applyStampDataToSign(blockEntity, itemstack.m_41784_());
                            
                            // Creative players print for free
                            if (!player.m_150110_().f_35937_) {
                                if (itemstack.m_41784_().m_128471_("glowing")) {
                                    consumeItem(player, Items.f_151056_);
                                }
                                
                                consumeDyeForColor(color, player);
                            }
                            
                            if (world instanceof Level _level) {
                                _level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sign.waxed_interact_fail")),
                                        SoundSource.PLAYERS, 1, 1);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * A sign counts as empty when there is no block entity, its m_187480_ tag is null, it has no
     * front_text messages, or every front line is an empty string or the blank line {"text":""}.
     * Only the front side is inspected, so text on the back does not stop a print.
     */
    private static boolean isSignEmpty(BlockEntity blockEntity) {
        if (blockEntity == null) return true;
        
        CompoundTag tag = blockEntity.m_187480_();
        if (tag == null) return true;
        
        if (tag.m_128441_("front_text")) {
            CompoundTag frontText = tag.m_128469_("front_text");
            if (frontText.m_128441_("messages")) {
                ListTag messages = frontText.m_128437_("messages", 8);
                
                for (int i = 0; i < messages.size(); i++) {
                    String line = messages.m_128778_(i);
                    if (!line.equals("{\"text\":\"\"}") && !line.isEmpty()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Marks the stamp filled and stores the m_6426_ result of the sign's front_text compound under
     * signData, keeping the whole front text as one compound. A missing color is stored as
     * "black", the value the tooltip and the dye lookup also fall back to. The glowing key mirrors
     * the sign's has_glowing_text flag.
     */
    private static void copySignDataToStamp(BlockEntity blockEntity, CompoundTag stampTag) {
        if (blockEntity == null) return;
        
        CompoundTag signTag = blockEntity.m_187480_();
        if (signTag == null) return;
        
        stampTag.m_128379_("hasData", true);
        
        if (signTag.m_128441_("front_text")) {
            CompoundTag frontText = signTag.m_128469_("front_text");
            stampTag.m_128365_("signData", frontText.m_6426_());
            
            if (frontText.m_128441_("color")) {
                stampTag.m_128359_("color", frontText.m_128461_("color"));
            } else {
                stampTag.m_128359_("color", "black");
            }
            
            stampTag.m_128379_("glowing", frontText.m_128471_("has_glowing_text"));
        }
    }
    
    /**
     * Replaces front_text in the block entity's saved tag with the stamp's signData and loads that
     * tag back with m_142466_. The new text is thus in place before m_6596_ and the level's
     * m_7260_ call for the same position run. A stamp without signData leaves the sign unchanged.
     */
    private static void applyStampDataToSign(BlockEntity blockEntity, CompoundTag stampTag) {
        if (blockEntity == null) return;
        
        if (stampTag.m_128441_("signData")) {
            CompoundTag signData = stampTag.m_128469_("signData");
            CompoundTag blockEntityTag = blockEntity.m_187480_();
            
            blockEntityTag.m_128365_("front_text", signData.m_6426_());
            
            blockEntity.m_142466_(blockEntityTag);
            blockEntity.m_6596_();
            
            if (blockEntity.m_58904_() != null) {
                blockEntity.m_58904_().m_7260_(blockEntity.m_58899_(), blockEntity.m_58900_(), blockEntity.m_58900_(), 3);
            }
        }
    }
    
    /**
     * Lower-cases the stored color before matching, so "RED" and "red" check the same dye. Any
     * name outside the sixteen listed cases checks the same item as "black".
     */
    private static boolean hasRequiredDye(String color, Player player) {
        return switch (color.toLowerCase()) {
            case "black" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42498_));
            case "blue" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42494_));
            case "brown" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42495_));
            case "cyan" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42492_));
            case "gray" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42490_));
            case "green" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42496_));
            case "light_blue" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42538_));
            case "light_gray" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42491_));
            case "lime" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42540_));
            case "magenta" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42537_));
            case "orange" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42536_));
            case "pink" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42489_));
            case "purple" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42493_));
            case "red" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42497_));
            case "white" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42535_));
            case "yellow" -> player.m_150109_().m_36063_(new ItemStack(Items.f_42539_));
            default -> player.m_150109_().m_36063_(new ItemStack(Items.f_42498_));
        };
    }
    
    /**
     * Must map each color to the same item as hasRequiredDye; otherwise the item checked for and
     * the item removed would differ.
     */
    private static void consumeDyeForColor(String color, Player player) {
        Item dyeItem = switch (color.toLowerCase()) {
            case "black" -> Items.f_42498_;
            case "blue" -> Items.f_42494_;
            case "brown" -> Items.f_42495_;
            case "cyan" -> Items.f_42492_;
            case "gray" -> Items.f_42490_;
            case "green" -> Items.f_42496_;
            case "light_blue" -> Items.f_42538_;
            case "light_gray" -> Items.f_42491_;
            case "lime" -> Items.f_42540_;
            case "magenta" -> Items.f_42537_;
            case "orange" -> Items.f_42536_;
            case "pink" -> Items.f_42489_;
            case "purple" -> Items.f_42493_;
            case "red" -> Items.f_42497_;
            case "white" -> Items.f_42535_;
            case "yellow" -> Items.f_42539_;
            default -> Items.f_42498_;
        };
        
        consumeItem(player, dyeItem);
    }
    
    /**
     * Walks the inventory slots in index order, takes one item from the first stack holding the
     * given item, then stops; if no slot matches, nothing is removed. A stack emptied by this is
     * replaced in its slot with ItemStack.f_41583_.
     */
    private static void consumeItem(Player player, Item item) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() == item) {
                stack.m_41774_(1);
                if (stack.m_41619_()) {
                    player.m_150109_().m_6836_(i, ItemStack.f_41583_);
                }
                break;
            }
        }
    }
}
