// Stand-in for the host (Minecraft): one piece of keyed data; 8 is a string's type, 9 a list's, 10 a compound's.
package net.minecraft.nbt;

public interface Tag {
    byte getId();

    Tag m_6426_();
}
