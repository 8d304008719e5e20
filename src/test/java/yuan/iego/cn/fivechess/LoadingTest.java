/*
 * Checks what loading the mod registers, on the client in-process and on a server in a child
 * process. It covers blocks, item models, recipes, the login handler, the creative tab listing and
 * server output. allNames lists board block names, then piece block names, then PlaySupport's
 * ITEMS, which is also the order the tab must show.
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.proxy.ClientProxy;

public class LoadingTest extends PlaySupport {
	private static List<String> allNames() {
		List<String> names = new ArrayList<String>(Arrays.asList(ChessBlocks.nameChess));
		names.addAll(Arrays.asList(ChessBlocks.nameChessPiece));
		names.addAll(Arrays.asList(ITEMS));
		return names;
	}

	@Test
	public void theClientLoadsBlocksItemsModelsRecipesAndTheLoginHandler() throws Exception {
		assertTrue(FiveChess.proxy instanceof ClientProxy);
		assertEquals(29, ChessBlocks.blockChess.size());
		assertEquals(28, ChessBlocks.blockChessPiece.size());
		List<String> names = allNames();
		assertEquals(67, names.size());
		// Each name, block or item, must map to the inventory model "fivechess:<name>#inventory"
		// in the client's item model table.
		for (String name : names) {
			Item item = GameRegistry.findItem(name);
			assertEquals("fivechess:" + name + "#inventory",
					String.valueOf(Minecraft.func_71410_x().func_175599_af().func_175037_a().models.get(item)));
		}
		// Ten recipes, one for each grid checked in eachRecipeCraftsItsItem.
		assertEquals(10, GameRegistry.recipes.size());
		// There is exactly one listener, the mod's event handler, and posting a login event for a
		// fresh player must not throw.
		List<Object> listeners = FMLCommonHandler.instance().bus().listeners;
		assertEquals(1, listeners.size());
		assertTrue(listeners.get(0) instanceof FiveChessEventHandler);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(new Main(true).player));
	}

	@Test
	public void theServerStartsThroughTheHostWithTheCommonProxy() throws Exception {
		// Runs the host Main in a separate JVM with the test classpath and the "server" argument,
		// so the server side loads.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process host = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main",
				FiveChess.class.getName(), "server").redirectErrorStream(true).start();
		OutputStream in = host.getOutputStream();
		// Commands go in on stdin, one per line, and closing the stream ends the input after quit.
		in.write("tab\nhold item_chess_board\nuse 0 3 0\nshow\nquit\n".getBytes("UTF-8"));
		in.close();
		InputStream out = host.getInputStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// All output is read to end of stream before waitFor, since a child blocked on a full pipe
		// would never exit. stderr is merged in so any error shows in the assertion message.
		for (int b = out.read(); b >= 0; b = out.read()) {
			text.write(b);
		}
		assertEquals(0, host.waitFor());
		String printed = text.toString("UTF-8");
		// The listing starts as it does on the client. No fivechess: model names appear, since
		// CommonProxy registers no renders. A board clicked at (0, 3, 0) puts its north-facing
		// corner at (-9, 4, 0).
		assertTrue(printed, printed.startsWith("tab chessTab icon item_cp_black_chess\n  cb_corner_a -\n"));
		assertFalse(printed, printed.contains("fivechess:"));
		assertTrue(printed, printed.contains("-9 4 0 cb_corner_a north\n"));
	}

	@Test
	public void theTabListsBoardBlocksThenPieceBlocksThenItems() {
		// The first line names the tab and its icon; each later line starts with two spaces and
		// one name, in allNames order.
		String[] lines = play("tab").split("\n");
		assertEquals("tab chessTab icon item_cp_black_chess", lines[0]);
		List<String> names = allNames();
		assertEquals(names.size() + 1, lines.length);
		for (int i = 0; i < names.size(); i++) {
			assertTrue(lines[i + 1], lines[i + 1].startsWith("  " + names.get(i) + " "));
		}
	}

	@Test
	public void eachRecipeCraftsItsItem() {
		// Each grid is three space-separated rows of three comma-separated cells, with - for an
		// empty cell.
		String[][] recipes = { { "item_weiqi_board", "log,coal,log coal,coal,coal log,coal,log" },
				{ "item_cp_black_weiqi", "-,coal,- coal,coal,coal -,coal,-" },
				{ "item_cp_white_weiqi", "-,bone,- bone,bone,bone -,bone,-" },
				{ "item_reversi_board", "coal,log,bone log,log,log bone,log,coal" },
				{ "item_chinese_board", "coal,coal,coal stone,stone,stone redstone,redstone,redstone" },
				{ "item_cp_black_chinese", "-,coal,- coal,stone,coal -,coal,-" },
				{ "item_cp_red_chinese", "-,redstone,- redstone,stone,redstone -,redstone,-" },
				{ "item_chess_board", "coal,stone,bone stone,stone,stone bone,stone,coal" },
				{ "item_cp_black_chess", "-,coal,- -,coal,- -,stone,-" },
				{ "item_cp_white_chess", "-,bone,- -,bone,- -,stone,-" } };
		for (String[] recipe : recipes) {
			assertEquals(recipe[0] + "\n", play("craft " + recipe[1]));
		}
		// The reversi grid with stone in place of the centre log matches no recipe and gives
		// nothing.
		assertEquals("nothing\n", play("craft coal,log,bone log,stone,log bone,log,coal"));
	}
}
