// Stand-in for Minecraft 1.8: whoever runs a command.
package net.minecraft.command;

import net.minecraft.world.World;

public interface ICommandSender {
	World func_130014_f_();
}
