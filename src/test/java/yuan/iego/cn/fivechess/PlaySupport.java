package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;

import net.minecraft.client.main.Main;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.items.ChessItem;

/**
 * Loads the mod once per JVM (its registries are static) through the stand-in loader, on the
 * client side, and gives each test a new world in the console host, played by its commands.
 */
public abstract class PlaySupport {
	/** The items in the creative tab's order. */
	static final String[] ITEMS = { "item_weiqi_board", "item_chess_board", "item_chinese_board", "item_reversi_board",
			"item_cp_black_weiqi", "item_cp_white_weiqi", "item_cp_black_chinese", "item_cp_red_chinese", "item_cp_black_chess",
			"item_cp_white_chess" };
	private static boolean loaded;
	protected Main game;

	@BeforeClass
	public static void loadMod() throws Exception {
		if (!loaded) {
			loaded = true;
			Loader.load(FiveChess.class, Side.CLIENT);
		}
	}

	@Before
	public void newWorld() {
		this.game = new Main(true);
	}

	/** Runs host commands as a player types them, and gives all that they printed. */
	protected String play(String... commands) {
		String out = "";
		for (String command : commands) {
			out += this.game.run(command);
		}
		return out;
	}

	/** Lays the board with its north-west corner at 0 4 0: row r, column c is x = c, z = r. */
	protected void board(String item) {
		play("hold " + item, "use 0 3 0 270");
	}

	/** Holds a new stack of the item, clicks the piece at column fc, row fr, then column tc, row tr. */
	protected String move(String item, int fc, int fr, int tc, int tr) {
		return play("hold " + item, "use " + fc + " 4 " + fr, "use " + tc + " 4 " + tr);
	}

	protected String at(int x, int y, int z) {
		return ChessItem.getBlockName(this.game.world, x, y, z);
	}

	/** The piece standing on column c, row r of the board. */
	protected String piece(int c, int r) {
		return at(c, 5, r);
	}

	/** Clears the pieces of a board of the given size, then puts each name at its column and row. */
	protected void only(int depth, int width, Object... pieces) {
		ChessItem.fill(this.game.world, 0, 5, 0, width - 1, 5, depth - 1, Blocks.field_150350_a);
		for (int i = 0; i < pieces.length; i += 3) {
			put((String) pieces[i], (Integer) pieces[i + 1], 5, (Integer) pieces[i + 2]);
		}
	}

	/**
	 * A renamed stack's click, with nothing selected, keeps its tag. Then selects the piece at
	 * column c, row r, which shows its tag, glint and a flame every third tick;
	 * a refused move to column tc, row tr keeps it, and a swing clears it.
	 */
	protected void selectRefuseAndSwing(String item, String name, String side, int c, int r, int tc, int tr) {
		NBTTagCompound display = new NBTTagCompound(), renamed = new NBTTagCompound();
		display.func_74778_a("Name", "mine");
		renamed.func_74782_a("display", display);
		play("hold " + item);
		this.game.held.func_77982_d(renamed);
		assertEquals("tag: {display:{Name:\"mine\"}}\n", play("use " + tc + " 4 " + tr));
		String selected = "tag: {self:{posX:" + c + ",posY:5,posZ:" + r + ",name:\"" + name + "\",posXB:0,posYB:4,posZB:0,side:\"" + side + "\"}}\n";
		assertEquals(selected, play("hold " + item, "use " + c + " 4 " + r));
		assertTrue(this.game.held.getItem().func_77636_d(this.game.held));
		String ticks = play("tick 3");
		assertTrue(ticks, ticks.startsWith("particles: flame x1 at ") && ticks.endsWith(selected) && ticks.split("\n").length == 2);
		assertEquals(selected, play("use " + tc + " 4 " + tr));
		assertEquals(name, piece(c, r));
		assertEquals("", play("swing"));
		assertFalse(this.game.held.getItem().func_77636_d(this.game.held));
	}

	/** Sets the named block at x y z, as the mod places its pieces. */
	protected void put(String name, int x, int y, int z) {
		ChessItem.place(this.game.world, ChessBlocks.getBlockByName(name), new BlockPos(x, y, z), 2);
	}

	/** The chat line that the host prints for a translation key. */
	static String chat(String key) {
		return "chat: " + new ChatComponentTranslation(key).func_150260_c() + "\n";
	}
}
