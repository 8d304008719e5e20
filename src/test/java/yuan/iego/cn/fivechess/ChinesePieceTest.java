/*
 * Checks Chinese chess move rules with the same move and only helpers on the 12 by 11 board. Red
 * starts on rows 7 to 10 and black on rows 1 to 4. A captured black piece is parked at (10, 11)
 * and a captured red piece at (0, 0).
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChinesePieceTest extends PlaySupport {
	private static final String RED = "item_cp_red_chinese";
	private static final String BLACK = "item_cp_black_chinese";

	@Test
	public void aRefusedMoveKeepsTheSelectionUntilTheItemSwings() {
		board("item_chinese_board");
		selectRefuseAndSwing(RED, "cp_red_soldier_chinese", "cp_red", 1, 7, 1, 5);
	}

	@Test
	public void soldiersGoForwardAndSidewaysOnlyAcrossTheRiver() {
		board("item_chinese_board");
		// On red's own side, sideways and backward moves are refused. After reaching row 5 a
		// soldier may go sideways but still not back.
		move(RED, 1, 7, 2, 7);
		move(RED, 1, 7, 1, 8);
		move(RED, 1, 7, 1, 6);
		move(RED, 1, 6, 2, 6);
		assertEquals("cp_red_soldier_chinese", piece(1, 6));
		move(RED, 1, 6, 1, 5);
		move(RED, 1, 5, 2, 5);
		move(RED, 2, 5, 2, 6);
		assertEquals("cp_red_soldier_chinese", piece(2, 5));
		// Black mirrors this: sideways is refused on row 5 and allowed once the soldier reaches
		// row 6.
		move(BLACK, 9, 4, 9, 5);
		move(BLACK, 9, 5, 8, 5);
		move(BLACK, 9, 5, 9, 6);
		move(BLACK, 9, 6, 8, 6);
		assertEquals("cp_black_soldier_chinese", piece(8, 6));
	}

	@Test
	public void cannonsMoveOnAClearLineAndCaptureOverOneScreen() {
		board("item_chinese_board");
		// (2, 2) lies past the black cannon on (2, 3) with nothing to take, and (2, 3) is a
		// capture with no screen, so both are refused. (2, 1) then captures the horse over that
		// cannon.
		move(RED, 2, 8, 2, 2);
		move(RED, 2, 8, 2, 3);
		assertEquals("cp_red_cannon_chinese", piece(2, 8));
		move(RED, 2, 8, 2, 1);
		assertEquals("cp_red_cannon_chinese", piece(2, 1));
		assertEquals("cp_black_horse_chinese", piece(10, 11));
		// The black cannon jumps the red cannon now on (8, 5) to take the horse on (8, 10).
		move(RED, 8, 8, 8, 5);
		move(BLACK, 8, 3, 8, 10);
		assertEquals("cp_black_cannon_chinese", piece(8, 10));
		assertEquals("cp_red_horse_chinese", piece(0, 0));
	}

	@Test
	public void chariotsAreBlockedAndHorsesHobbledByTheirLeg() {
		board("item_chinese_board");
		// The chariot is blocked by the soldier on (1, 7). The horse's leg square (7, 10) holds
		// the elephant, while the other horse's leg (2, 9) is empty.
		move(RED, 1, 10, 1, 6);
		move(RED, 8, 10, 6, 9);
		assertEquals("cp_red_chariot_chinese", piece(1, 10));
		assertEquals("cp_red_horse_chinese", piece(8, 10));
		move(RED, 2, 10, 3, 8);
		assertEquals("cp_red_horse_chinese", piece(3, 8));
		only(12, 11, "cp_red_chariot_chinese", 1, 10, "cp_black_soldier_chinese", 1, 4);
		move(RED, 1, 10, 2, 9);
		move(RED, 1, 10, 1, 4);
		assertEquals("cp_red_chariot_chinese", piece(1, 4));
	}

	@Test
	public void elephantsStayHomeWithAFreeEyeAndGuardsInThePalace() {
		board("item_chinese_board");
		// The elephant steps two diagonally on red's side but cannot cross to row 4. The guard
		// steps diagonally only within columns 4 to 6 of rows 8 to 10. A soldier on the eye (6, 9)
		// then blocks the elephant.
		move(RED, 3, 10, 5, 8);
		move(RED, 5, 8, 3, 6);
		move(RED, 3, 6, 5, 4);
		assertEquals("cp_red_bishop_chinese", piece(3, 6));
		move(RED, 4, 10, 5, 9);
		move(RED, 5, 9, 6, 8);
		move(RED, 6, 8, 7, 7);
		move(RED, 6, 8, 6, 9);
		assertEquals("cp_red_guard_chinese", piece(6, 8));
		only(12, 11, "cp_red_bishop_chinese", 7, 10, "cp_red_soldier_chinese", 6, 9);
		move(RED, 7, 10, 5, 8);
		assertEquals("cp_red_bishop_chinese", piece(7, 10));
	}

	@Test
	public void generalsStepInThePalaceAndTakeTheOtherOnlyAlongAnOpenFile() {
		board("item_chinese_board");
		// The general moves one step inside the palace; two squares, a blocked file and leaving
		// columns 4 to 6 are refused. With the file open, a general takes the other across the
		// board and wins.
		only(12, 11, "cp_red_general_chinese", 5, 10, "cp_black_general_chinese", 5, 1, "cp_black_soldier_chinese", 5, 8);
		move(RED, 5, 10, 5, 8);
		move(RED, 5, 10, 5, 1);
		assertEquals("cp_red_general_chinese", piece(5, 10));
		move(RED, 5, 10, 4, 10);
		move(RED, 4, 10, 3, 10);
		move(RED, 4, 10, 4, 8);
		assertEquals("cp_red_general_chinese", piece(4, 10));
		only(12, 11, "cp_red_general_chinese", 5, 10, "cp_black_general_chinese", 5, 1);
		assertTrue(move(RED, 5, 10, 5, 1).contains(chat("fivechess.wonthegame") + "particles: mobSpell x1000 at "));
		assertEquals("cp_red_general_chinese", piece(5, 1));
		assertEquals("cp_black_general_chinese", piece(10, 11));
	}
}
