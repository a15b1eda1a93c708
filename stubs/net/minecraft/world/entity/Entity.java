// Stand-in for the host (Minecraft): anything that acts in the world.
package net.minecraft.world.entity;

public class Entity {}
