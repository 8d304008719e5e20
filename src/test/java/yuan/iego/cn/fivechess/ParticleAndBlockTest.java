/*
 * Checks particle spawning, through both CommandParticle and ChessItem.spawnParticle, and the
 * facing and drops of chess blocks.
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandException;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import yuan.iego.cn.fivechess.blocks.ChessBlock;
import yuan.iego.cn.fivechess.command.CommandParticle;
import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.items.ChessItem;

public class ParticleAndBlockTest extends PlaySupport {
	@Test
	public void theParticleCommandSpawnsCountParticlesAroundThePoint() {
		// The arguments are name, x, y, z, spread in x, y and z, speed and count. The Gaussian
		// offset in x and z is multiplied by 0, so every particle sits at exactly x 1 and z 3, and
		// a y spread of 0.5 keeps y within 5 of 2.
		ChessItem.spawnParticle(this.game.player, new String[] { "flame", "1", "2", "3", "0", "0.5", "0", "0.01", "7" });
		assertEquals(7, this.game.world.particles.size());
		for (World.Particle particle : this.game.world.particles) {
			assertEquals("flame", particle.type.func_179346_b());
			assertEquals(1.0, particle.x, 0);
			assertEquals(3.0, particle.z, 0);
			assertTrue(Math.abs(particle.y - 2) < 5);
		}
	}

	@Test
	public void anUnknownParticleOrABadNumberThrowsAndSpawnParticlePrintsIt() throws Exception {
		// One unknown name and one non-numeric y: the command throws for each, while spawnParticle
		// prints the arguments and the message key instead.
		String[][] bad = { { "nosuch", "1", "2", "3", "0", "0", "0", "0", "1" }, { "flame", "1", "x", "3", "0", "0", "0", "0", "1" } };
		PrintStream out = System.out;
		for (String[] command : bad) {
			try {
				new CommandParticle().func_71515_b(this.game.player, command);
				fail(command[0]);
			} catch (CommandException expected) {
			}
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// System.out is swapped to capture that print and restored in finally even if the call
			// throws.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			try {
				ChessItem.spawnParticle(this.game.player, command);
			} finally {
				System.setOut(out);
			}
			assertTrue(printed.toString("UTF-8").startsWith("[" + String.join(", ", command) + "] commands."));
		}
		// Neither bad command spawns a particle, since both fail before the spawning loop.
		assertEquals(0, this.game.world.particles.size());
	}

	@Test
	public void chessBlocksFaceByMetaAndDropNothing() {
		Block block = ChessBlocks.getBlockByName("cl_reversi");
		// Metas 0 to 2 read as north, 3 as south, 4 as west and 5 as east. Writing the state back
		// gives the facing's index, so metas 0 and 1 come back as the same value as meta 2.
		EnumFacing[] facings = { EnumFacing.NORTH, EnumFacing.NORTH, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST };
		for (int meta = 0; meta < 6; meta++) {
			IBlockState state = block.func_176203_a(meta);
			assertEquals(facings[meta], state.func_177229_b(ChessBlock.FACING));
			assertEquals(facings[meta].func_176745_a(), block.func_176201_c(state));
			// No item is dropped for any of these states.
			assertNull(block.func_180660_a(state, new Random(), 0));
		}
	}
}
