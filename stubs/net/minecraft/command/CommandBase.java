// Stand-in for Minecraft 1.8: a command, reduced to running it.
package net.minecraft.command;

public abstract class CommandBase {
	public abstract void func_71515_b(ICommandSender sender, String[] args) throws CommandException;
}
