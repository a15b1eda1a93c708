// Stand-in for the host (Minecraft): a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return 9; }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }

    /**
     * An index out of range throws here; Minecraft returns an empty string.
     */
    public String m_128778_(int index) {
        return get(index) instanceof StringTag string ? string.value() : "";
    }
}
