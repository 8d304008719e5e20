// Stand-in for Minecraft 1.8: a chat message given by a translation key; LANGUAGE holds the loaded mod's en_US.lang.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class ChatComponentTranslation implements IChatComponent {
	public static final Map<String, String> LANGUAGE = new HashMap<String, String>();
	private final String key;
	private final Object[] formatArgs;
	public ChatStyle style = new ChatStyle();

	public ChatComponentTranslation(String translationKey, Object... args) {
		this.key = translationKey;
		this.formatArgs = args;
	}

	public IChatComponent func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	public String func_150260_c() {
		String format = LANGUAGE.get(this.key);
		return format == null ? this.key : String.format(format, this.formatArgs);
	}
}
