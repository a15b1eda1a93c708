// Stand-in for the host (Minecraft): the server's world, which also prints each particle burst.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * Answers count; Minecraft answers how many players received the particles.
     */
    public int m_8767_(ResourceLocation particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println(count + " " + particle + " particles at " + x + ", " + y + ", " + z);
        return count;
    }
}
