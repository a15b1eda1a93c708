// Stand-in for the host (Minecraft): keyed data; booleans are kept as Boolean values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public byte getId() { return 10; }

    /**
     * Reads true only for a Boolean put by m_128379_; Minecraft treats any nonzero numeric tag as
     * true.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public String m_128461_(String key) { return values.get(key) instanceof StringTag s ? s.value() : ""; }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, new StringTag(value)); }
    public void m_128473_(String key) { values.remove(key); }
    public void m_128365_(String key, Tag value) { values.put(key, value); }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag l && l.stream().allMatch(t -> t.getId() == type) ? l : new ListTag();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag t ? t.m_6426_() : value));
        return copy;
    }
}
