// Stand-in for Forge 1.8: the side a piece of code runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
