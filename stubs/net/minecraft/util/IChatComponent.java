// Stand-in for Minecraft 1.8: a chat message.
package net.minecraft.util;

public interface IChatComponent {
	IChatComponent func_150255_a(ChatStyle style);

	String func_150260_c();
}
