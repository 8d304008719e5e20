// Stand-in for Minecraft 1.8: the chat colours that the mod names.
package net.minecraft.util;

public enum EnumChatFormatting {
	RED
}
