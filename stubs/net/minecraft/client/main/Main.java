// Stand-in for the Minecraft 1.8 client: a console host that loads a mod as Forge would and lets a person play it by typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
	public final World world;
	public final EntityPlayer player;
	public ItemStack held;

	/**
	 * Makes the flat world and one player standing at 0 4 0; a client world is remote.
	 */
	public Main(boolean client) {
		this.world = new World(client);
		this.player = new EntityPlayer(this.world);
		this.player.field_70163_u = this.player.field_70167_r = 4;
	}

	/**
	 * args: the mod's class, then "server" to load it on the server side.
	 */
	public static void main(String[] args) throws Exception {
		// Unlike Minecraft's entry point, which parses launch options and starts the game, this
		// takes the mod class in args[0] and reads commands from standard input until quit.
		boolean client = !(args.length > 1 && args[1].equals("server"));
		Loader.load(Class.forName(args[0]), client ? Side.CLIENT : Side.SERVER);
		Main host = new Main(client);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		System.out.print(host.report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			System.out.print(host.run(line));
			System.out.flush();
		}
	}

	/**
	 * Runs one command line and gives what it printed and what the player was shown.
	 */
	public String run(String line) {
		String out;
		try {
			out = this.command(line.trim().split("\\s+"));
		} catch (RuntimeException e) {
			out = "error: " + e + "\n";
		}
		return out + this.report();
	}

	private String command(String[] words) {
		switch (words[0]) {
		case "hold":
			this.held = new ItemStack(item(words[1]), 1);
			return "";
		case "use":
			if (words.length > 4) {
				this.player.field_70177_z = Float.parseFloat(words[4]);
			}
			this.aim(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			// Only onItemRightClick is called here; Minecraft, when the player targets a block,
			// first tries onItemUse and calls this only if that did not act.
			this.held = this.heldItem().func_77659_a(this.held, this.world, this.player);
			return "";
		case "swing":
			this.heldItem().onEntitySwing(this.player, this.held);
			return "";
		case "tick":
			for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
				// Always slot 0 and selected here, while Minecraft updates each inventory stack
				// every tick with its own slot and whether that slot is the current one.
				this.heldItem().func_77663_a(this.held, this.world, this.player, 0, true);
			}
			return "";
		case "show":
			return this.show();
		case "tab":
			return tab();
		case "craft":
			return craft(words);
		default:
			return "unknown command: " + words[0] + "\n";
		}
	}

	/**
	 * Puts the player's eye in the middle of the block above x y z, looking straight down.
	 */
	private void aim(int x, int y, int z) {
		this.player.field_70165_t = this.player.field_70169_q = x + 0.5;
		this.player.field_70163_u = this.player.field_70167_r = y + 1.5 - this.player.func_70047_e();
		this.player.field_70161_v = this.player.field_70166_s = z + 0.5;
		this.player.field_70125_A = 90;
	}

	private Item heldItem() {
		if (this.held == null) {
			throw new IllegalStateException("nothing held");
		}
		return this.held.getItem();
	}

	private static Item item(String name) {
		Item item = GameRegistry.findItem(name);
		if (item == null) {
			throw new IllegalArgumentException("no item " + name);
		}
		return item;
	}

	/**
	 * Each block that differs from the generated world, in y, z, x order.
	 */
	private String show() {
		List<BlockPos> changed = new ArrayList<BlockPos>();
		for (BlockPos pos : this.world.changedBlocks.keySet()) {
			if (this.world.func_180495_p(pos).func_177230_c() != World.generatedState(pos).func_177230_c()) {
				changed.add(pos);
			}
		}
		changed.sort(Comparator.comparingInt(BlockPos::func_177956_o).thenComparingInt(BlockPos::func_177952_p).thenComparingInt(BlockPos::func_177958_n));
		StringBuilder out = new StringBuilder();
		for (BlockPos pos : changed) {
			out.append(pos).append(' ').append(this.world.func_180495_p(pos)).append('\n');
		}
		return out.toString();
	}

	private static String tab() {
		Map<Item, ModelResourceLocation> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		StringBuilder out = new StringBuilder();
		for (CreativeTabs tab : CreativeTabs.creativeTabArray) {
			out.append("tab ").append(tab.tabLabel).append(" icon ").append(GameRegistry.nameOf(tab.func_78016_d())).append('\n');
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			tab.func_78018_a(stacks);
			for (ItemStack stack : stacks) {
				ModelResourceLocation model = models.get(stack.getItem());
				out.append("  ").append(GameRegistry.nameOf(stack.getItem())).append(' ').append(model == null ? "-" : model).append('\n');
			}
		}
		return out.toString();
	}

	/**
	 * words: "craft", then three rows of three names joined by commas, "-" for an empty slot.
	 */
	private static String craft(String[] words) {
		Item[] grid = new Item[9];
		for (int slot = 0; slot < 9; slot++) {
			String name = words[1 + slot / 3].split(",")[slot % 3];
			grid[slot] = name.equals("-") ? null : item(name);
		}
		ItemStack output = GameRegistry.findMatchingRecipe(grid);
		return (output == null ? "nothing" : GameRegistry.nameOf(output.getItem())) + "\n";
	}

	/**
	 * The chat messages and particles since the last report, and the held stack's tag.
	 */
	public String report() {
		StringBuilder out = new StringBuilder();
		for (IChatComponent message : this.player.chatMessages) {
			out.append("chat: ").append(message.func_150260_c()).append('\n');
		}
		this.player.chatMessages.clear();
		Map<String, List<World.Particle>> byType = new LinkedHashMap<String, List<World.Particle>>();
		for (World.Particle particle : this.world.particles) {
			byType.computeIfAbsent(particle.type.func_179346_b(), type -> new ArrayList<World.Particle>()).add(particle);
		}
		this.world.particles.clear();
		for (Map.Entry<String, List<World.Particle>> entry : byType.entrySet()) {
			World.Particle first = entry.getValue().get(0);
			out.append(String.format(Locale.ROOT, "particles: %s x%d at %.1f %.1f %.1f\n", entry.getKey(), entry.getValue().size(), first.x, first.y, first.z));
		}
		if (this.held != null && this.held.func_77942_o()) {
			out.append("tag: ").append(this.held.func_77978_p()).append('\n');
		}
		return out.toString();
	}
}
