// Stand-in for Minecraft 1.8: the particle types that the mod names.
package net.minecraft.util;

public enum EnumParticleTypes {
	FLAME("flame"), PORTAL("portal"), SPELL_MOB("mobSpell"), FIREWORKS_SPARK("fireworksSpark");

	private final String particleName;

	EnumParticleTypes(String name) {
		this.particleName = name;
	}

	public String func_179346_b() {
		return this.particleName;
	}
}
