// Stand-in for the host (Minecraft): a line of text whose style can be set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private ChatFormatting style;

    MutableComponent(String text) { this.text = text; }

    public String getString() { return text; }

    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }
}
