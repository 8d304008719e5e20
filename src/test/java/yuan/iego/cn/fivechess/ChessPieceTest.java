/*
 * Checks chess move rules through PlaySupport's move(item, fromColumn, fromRow, toColumn, toRow);
 * a refused move shows as the piece still standing on its start square. White starts on rows 7 and
 * 8 and black on rows 1 and 2. only(depth, width, name, column, row, ...) sets up just the listed
 * pieces so one rule can be tried alone. A captured piece goes to the frame: white pieces taken by
 * black land at (0, 0), black pieces taken by white at (9, 9).
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChessPieceTest extends PlaySupport {
	private static final String WHITE = "item_cp_white_chess";
	private static final String BLACK = "item_cp_black_chess";

	/**
	 * A pawn sent three rows ahead is refused but stays selected until the item swings. Selecting
	 * a pawn and then clicking a block off the board must leave the held item with no tag
	 * compound, so the selection is dropped.
	 */
	@Test
	public void aPieceOnABoardLineIsSelectedUntilItMovesOrTheItemSwings() {
		board("item_chess_board");
		selectRefuseAndSwing(WHITE, "cp_white_pawn_chess", "cp_white", 4, 7, 4, 3);

		put("cp_white_rook_chess", 20, 4, 20);
		play("use 4 4 7", "use 20 3 20");
		assertNull(this.game.held.func_77978_p());
	}

	@Test
	public void pawnsStepOnceOrTwiceFromTheirFirstRowAndCaptureDiagonally() {
		board("item_chess_board");
		// Three rows forward and a diagonal onto an empty square are both refused.
		move(WHITE, 1, 7, 1, 4);
		move(WHITE, 1, 7, 2, 6);
		assertEquals("cp_white_pawn_chess", piece(1, 7));
		// Two rows are allowed only from row 7; from row 5 the same jump is refused.
		move(WHITE, 1, 7, 1, 5);
		move(WHITE, 1, 5, 1, 3);
		assertEquals("cp_white_pawn_chess", piece(1, 5));
		move(WHITE, 1, 5, 1, 4);
		move(WHITE, 1, 4, 1, 3);
		// Moving forward into the black pawn on (1, 2) is refused. The diagonal to (2, 2)
		// captures, and the taken pawn goes to (9, 9).
		move(WHITE, 1, 3, 1, 2);
		assertEquals("cp_black_pawn_chess", piece(1, 2));
		move(WHITE, 1, 3, 2, 2);
		assertEquals("cp_white_pawn_chess", piece(2, 2));
		assertEquals("cp_black_pawn_chess", piece(9, 9));
		// Black's double step runs down the board, and stepping back to row 3 is refused.
		move(BLACK, 5, 2, 5, 4);
		move(BLACK, 5, 4, 5, 3);
		assertEquals("cp_black_pawn_chess", piece(5, 4));
		// The knight now on (6, 6) blocks the pawn's two-row move; black's knight on (3, 3) blocks
		// (3, 2) the same way.
		move(WHITE, 7, 8, 6, 6);
		move(WHITE, 6, 7, 6, 5);
		move(BLACK, 2, 1, 3, 3);
		move(BLACK, 3, 2, 3, 4);
		assertEquals("cp_white_pawn_chess", piece(6, 7));
		assertEquals("cp_black_pawn_chess", piece(3, 2));
	}

	@Test
	public void aPawnOnTheLastRowBecomesAQueen() {
		board("item_chess_board");
		// Promotion happens on each side's far row, row 1 for white and row 8 for black, and the
		// output carries the message and 100 mobSpell particles.
		only(10, 10, "cp_white_pawn_chess", 3, 2, "cp_black_pawn_chess", 6, 7);
		String out = move(WHITE, 3, 2, 3, 1);
		assertTrue(out, out.contains(chat("fivechess.pawntransformed") + "particles: mobSpell x100 at "));
		assertEquals("cp_white_queen_chess", piece(3, 1));
		move(BLACK, 6, 7, 6, 8);
		assertEquals("cp_black_queen_chess", piece(6, 8));
	}

	@Test
	public void slidingPiecesAreBlockedOnTheWayAndCaptureAtTheEnd() {
		board("item_chess_board");
		// From the start, rook, bishop and queen are each blocked by a pawn in their path.
		move(WHITE, 1, 8, 1, 5);
		move(WHITE, 3, 8, 5, 6);
		move(WHITE, 4, 8, 4, 5);
		assertEquals("cp_white_rook_chess", piece(1, 8));
		assertEquals("cp_white_bishop_chess", piece(3, 8));
		assertEquals("cp_white_queen_chess", piece(4, 8));

		only(10, 10, "cp_white_rook_chess", 1, 8, "cp_white_bishop_chess", 3, 8, "cp_white_queen_chess", 4, 8,
				"cp_black_pawn_chess", 1, 2, "cp_black_pawn_chess", 7, 4, "cp_black_pawn_chess", 4, 3);
		// The rook cannot move diagonally; rook, bishop and queen each capture the black pawn at
		// the end of their line.
		move(WHITE, 1, 8, 2, 7);
		move(WHITE, 1, 8, 1, 2);
		move(WHITE, 3, 8, 7, 4);
		move(WHITE, 4, 8, 4, 3);
		assertEquals("cp_white_rook_chess", piece(1, 2));
		assertEquals("cp_white_bishop_chess", piece(7, 4));
		assertEquals("cp_white_queen_chess", piece(4, 3));
		// (4, 3) to (6, 4) is neither straight nor diagonal, so it is refused.
		move(WHITE, 4, 3, 6, 4);
		move(WHITE, 4, 3, 2, 1);
		assertEquals("cp_white_queen_chess", piece(2, 1));
	}

	@Test
	public void knightsJumpAndKingsStepOnce() {
		board("item_chess_board");
		// The knight jumps over the pawn row, but a straight two-square move is refused.
		move(WHITE, 2, 8, 3, 6);
		move(WHITE, 7, 8, 7, 6);
		assertEquals("cp_white_knight_chess", piece(3, 6));
		assertEquals("cp_white_knight_chess", piece(7, 8));
		only(10, 10, "cp_white_king_chess", 5, 8);
		// The king may not move two squares but may step one diagonally.
		move(WHITE, 5, 8, 5, 6);
		move(WHITE, 5, 8, 6, 7);
		assertEquals("cp_white_king_chess", piece(6, 7));
	}

	@Test
	public void capturesAreParkedOnTheFrameAndTakingAKingWins() {
		board("item_chess_board");
		only(10, 10, "cp_black_rook_chess", 1, 1, "cp_white_king_chess", 1, 8, "cp_white_rook_chess", 8, 8, "cp_black_king_chess", 8, 1);
		// Taking a king wins: the output carries the win message and 1000 mobSpell particles.
		String out = move(BLACK, 1, 1, 1, 8);
		assertTrue(out, out.contains(chat("fivechess.wonthegame") + "particles: mobSpell x1000 at "));
		assertEquals("cp_white_king_chess", piece(0, 0));
		move(WHITE, 8, 8, 8, 1);
		assertEquals("cp_black_king_chess", piece(9, 9));
	}
}
