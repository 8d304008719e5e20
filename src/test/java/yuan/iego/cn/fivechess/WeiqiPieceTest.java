/*
 * Plays go and reversi stones through the console host and checks what the board, the held stack's
 * tag, chat and particles show: marking and removing a stone, reversi's refused and eight-way
 * flipping moves, and the result of a full board.
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.main.Main;

public class WeiqiPieceTest extends PlaySupport {
	@Test
	public void stonesArePlacedMarkedShownRemovedAndForgotten() {
		board("item_weiqi_board");
		// The tag maps the board corner 0 4 0 to the stone's cell 3 4 3.
		assertEquals("tag: {ParticlePos:{0,4,0:\"3,4,3\"}}\n", play("hold item_cp_black_weiqi", "use 3 4 3"));
		assertEquals("cp_black_weiqi", piece(3, 3));
		assertTrue(play("tick").startsWith("particles: portal x10 at "));

		play("hold item_cp_white_weiqi", "use 4 4 3");
		assertEquals("cp_white_weiqi", piece(4, 3));
		assertTrue(play("tick").startsWith("particles: fireworksSpark x10 at "));
		// White is still held, so the black stone stays, while the white one is removed and the
		// map empties.
		play("use 3 4 3");
		assertEquals("cp_black_weiqi", piece(3, 3));
		assertEquals("tag: {ParticlePos:{}}\n", play("use 4 4 3"));
		assertEquals("air", piece(4, 3));
		assertEquals("", play("swing", "tick"));
		assertFalse(this.game.held.func_77942_o());
	}

	@Test
	public void reversiPlacesOnlyWhereItFlanksAndFlipsInAllEightDirections() {
		board("item_reversi_board");
		// Both clicks are refused; 6 4 then places and turns 5 4 black.
		play("hold item_cp_black_weiqi", "use 1 4 1", "use 6 4 6");
		assertEquals("air", piece(1, 1));
		assertEquals("air", piece(6, 6));
		play("use 6 4 4");
		assertEquals("cp_black_weiqi", piece(6, 4));
		assertEquals("cp_black_weiqi", piece(5, 4));
		assertEquals("cp_white_weiqi", piece(4, 5));

		List<Object> pieces = new ArrayList<Object>();
		for (int dc = -1; dc <= 1; dc++) {
			for (int dr = -1; dr <= 1; dr++) {
				if (dc != 0 || dr != 0) {
					// Each of the eight directions gets white one step and black two steps from 4
					// 4; for example dc 1, dr -1 gives white at 5 3 and black at 6 2.
					pieces.addAll(Arrays.asList("cp_white_weiqi", 4 + dc, 4 + dr, "cp_black_weiqi", 4 + 2 * dc, 4 + 2 * dr));
				}
			}
		}
		only(10, 10, pieces.toArray());
		play("use 4 4 4");
		for (int c = 3; c <= 5; c++) {
			for (int r = 3; r <= 5; r++) {
				assertEquals("cp_black_weiqi", piece(c, r));
			}
		}
	}

	/**
	 * Fills the reversi board but 8 8, which black then takes, flipping 7 8 only: the line to 6 8
	 * is black, and column 8 and the diagonal are white to the frame. Of the other cells the first
	 * black ones are black, the rest white.
	 */
	private String fillAndPlayTheLastCell(int black) {
		// A new world is needed because one test fills two boards.
		this.game = new Main(true);
		board("item_reversi_board");
		for (int r = 1; r <= 8; r++) {
			for (int c = 1; c <= 8; c++) {
				// Free cells skip column 8, row 8 and the diagonal, 42 in all, and black-- runs
				// only on them because of the short-circuit.
				boolean free = c != 8 && c != r && r != 8;
				String name = (c == 6 && r == 8) || (free && black-- > 0) ? "cp_black_weiqi" : "cp_white_weiqi";
				if (c != 8 || r != 8) {
					put(name, c, 5, r);
				}
			}
		}
		return play("hold item_cp_black_weiqi", "use 8 4 8");
	}

	@Test
	public void aFullReversiBoardTellsTheWinnerOrADraw() {
		// 29 free black plus 6 8 make 30 black and 33 white; placing 8 8 and flipping 7 8 gives 32
		// each, a draw, while 40 gives 43 to 21.
		fillAndPlayTheLastCell(29);
		assertEquals("cp_black_weiqi", piece(7, 8));
		assertTrue(play("tick").startsWith(chat("fivechess.reversidraw") + "particles: portal x10 at "));

		fillAndPlayTheLastCell(40);
		assertEquals("", play("hold item_cp_white_weiqi", "tick"));
		String won = play("hold item_cp_black_weiqi", "tick");
		assertTrue(won, won.startsWith(chat("fivechess.wonthegame") + "particles: mobSpell x1000 at "));
	}
}
