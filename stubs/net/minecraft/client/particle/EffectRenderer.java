// Stand-in for Minecraft 1.8: the particle renderer, which the stand-in never draws with.
package net.minecraft.client.particle;

public class EffectRenderer {
}
