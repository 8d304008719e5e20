package yuan.iego.cn.fivechess.command;

import java.util.Random;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

//粒子命令
public class CommandParticle extends CommandBase {
	/**
	 * args: name x y z dx dy dz speed count. Spawns count particles of the named type around x y z,
	 * spread by dx dy dz, in the sender's world.
	 */
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
		EnumParticleTypes type = null;
		for (EnumParticleTypes particleType : EnumParticleTypes.values()) {
			if (particleType.func_179346_b().equals(args[0])) {
				type = particleType;
			}
		}
		if (type == null) {
			throw new CommandException("commands.particle.notFound", args[0]);
		}
		double[] numbers = new double[7]; // x y z dx dy dz speed
		int count;
		try {
			for (int i = 0; i < numbers.length; i++) {
				numbers[i] = Double.parseDouble(args[i + 1]);
			}
			count = Integer.parseInt(args[8]);
		} catch (NumberFormatException e) {
			throw new CommandException("commands.generic.num.invalid", e.getMessage());
		}
		World world = sender.func_130014_f_();
		Random rand = new Random();
		for (int i = 0; i < count; i++) {
			world.func_175688_a(type, numbers[0] + rand.nextGaussian() * numbers[3], numbers[1] + rand.nextGaussian() * numbers[4],
					numbers[2] + rand.nextGaussian() * numbers[5], rand.nextGaussian() * numbers[6], rand.nextGaussian() * numbers[6],
					rand.nextGaussian() * numbers[6]);
		}
	}
}
