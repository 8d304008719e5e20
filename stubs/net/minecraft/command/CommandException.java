// Stand-in for Minecraft 1.8: a command that failed, with its message key and arguments.
package net.minecraft.command;

import java.util.Arrays;

public class CommandException extends Exception {
	public CommandException(String message, Object... objects) {
		super(message + " " + Arrays.toString(objects));
	}
}
