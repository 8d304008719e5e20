/*
 * Builds boards in a fresh world through PlaySupport's helpers and checks where their blocks land.
 * After board(item), the clicked stone stays at (0, 3, 0), the board lies on layer y 4 and the
 * pieces on y 5, with x as column and z as row. count reads the world's changedBlocks map, so each
 * case starts a new Main before building another board, keeping earlier blocks out of the tally.
 * The cases cover laying, orientation, reset, refusal and removal.
 */
package yuan.iego.cn.fivechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public class BoardTest extends PlaySupport {
	/** Counts the blocks at height y that are not air, after checking they lie within depth by width. */
	private int count(int y, int depth, int width) {
		int count = 0;
		for (Map.Entry<BlockPos, IBlockState> entry : this.game.world.changedBlocks.entrySet()) {
			BlockPos pos = entry.getKey();
			// Air is skipped, so a cell that was set and later cleared does not count as a block.
			if (pos.func_177956_o() == y && entry.getValue().func_177230_c() != Blocks.field_150350_a) {
				// A block outside columns 0 to width - 1 or rows 0 to depth - 1 fails at once; for
				// the Chinese board that means x 0 to 10 and z 0 to 11.
				assertTrue(pos.func_177958_n() >= 0 && pos.func_177958_n() < width && pos.func_177952_p() >= 0 && pos.func_177952_p() < depth);
				count++;
			}
		}
		return count;
	}

	@Test
	public void eachBoardIsLaidAboveTheClickWithItsStartingPieces() {
		// With nothing built yet, a click at height 200 must change no block at all.
		play("hold item_chess_board", "use 0 200 0");
		assertTrue(this.game.world.changedBlocks.isEmpty());
		// Each entry is item, depth, width and starting piece count: chess gives 10 × 10 = 100
		// board blocks and 32 pieces, Chinese 12 × 11 = 132 blocks and 32 pieces.
		Object[][] boards = { { "item_weiqi_board", 15, 15, 0 }, { "item_reversi_board", 10, 10, 4 },
				{ "item_chess_board", 10, 10, 32 }, { "item_chinese_board", 12, 11, 32 } };
		for (Object[] board : boards) {
			this.game = new Main(true);
			String item = (String) board[0];
			board(item);
			int depth = (Integer) board[1], width = (Integer) board[2];
			assertEquals(item, depth * width, count(4, depth, width));
			assertEquals(item, board[3], count(5, depth, width));
			assertEquals("stone", at(0, 3, 0));
		}
		// These read the last board built in the loop, the Chinese one, whose generals sit at
		// chessPiece[1][5] and chessPiece[10][5].
		assertEquals("cp_black_general_chinese", at(5, 5, 1));
		assertEquals("cp_red_general_chinese", at(5, 5, 10));
	}

	@Test
	public void theBoardRunsAwayFromThePlayerWhicheverWayItFaces() {
		// At yaw 0 the 10 by 10 chess board covers x -9 to 0 and z 0 to 9. Each quarter turn moves
		// the north-west corner as listed, and the line block and black rook always sit one cell
		// in from it.
		int[][] northWestCorners = { { -9, 0 }, { -9, -9 }, { 0, -9 }, { 0, 0 } }; // yaw 0, 90, 180, 270
		for (int i = 0; i < 4; i++) {
			this.game = new Main(true);
			play("hold item_chess_board", "use 0 3 0 " + i * 90);
			int x = northWestCorners[i][0], z = northWestCorners[i][1];
			assertEquals("cb_corner_a", at(x, 4, z));
			assertEquals("cl_white_chess", at(x + 1, 4, z + 1));
			assertEquals("cp_black_rook_chess", at(x + 1, 5, z + 1));
			assertEquals("cb_corner_a", at(x + 9, 4, z + 9));
		}
	}

	@Test
	public void aLineOfTheSameGameResetsThePieces() {
		board("item_chess_board");
		// The pawn is moved two rows first so the reset has something to undo.
		move("item_cp_white_chess", 4, 7, 4, 5);
		// Clicking a chess line while holding the chess board puts the pawn back on row 7 and
		// leaves row 5 empty.
		play("hold item_chess_board", "use 3 4 4");
		assertEquals("cp_white_pawn_chess", piece(4, 7));
		assertEquals("air", piece(4, 5));

		this.game = new Main(true);
		board("item_weiqi_board");
		// A black stone placed at (3, 3) is cleared when the weiqi board is used on another line
		// cell, and that cell stays a plain line block.
		play("hold item_cp_black_weiqi", "use 3 4 3", "hold item_weiqi_board", "use 5 4 5");
		assertEquals("air", piece(3, 3));
		assertEquals("cl_cb_weiqi", at(5, 4, 5));
	}

	@Test
	public void anotherGamesLineOrFrameIsRefusedWithAMessage() {
		board("item_chess_board");
		// A reversi board used on a chess line gets cannotsetuppieces. The same item on the chess
		// frame at (9, 4) gets cannotsetupboard and leaves the frame and all 32 pieces in place.
		assertEquals(chat("fivechess.cannotsetuppieces"), play("hold item_reversi_board", "use 3 4 3"));
		assertEquals(chat("fivechess.cannotsetupboard"), play("use 9 4 4"));
		assertEquals("cb_border_a", at(9, 4, 4));
		assertEquals(32, count(5, 10, 10));

		this.game = new Main(true);
		board("item_weiqi_board");
		// (0, 14) is the bottom-left corner of the weiqi frame, and a Chinese board clicked there
		// is refused too.
		assertEquals(chat("fivechess.cannotsetupboard"), play("hold item_chinese_board", "use 0 4 14"));
	}

	@Test
	public void theBoardIsFoundAndRemovedFromEachKindOfFrameBlock() {
		// Four corners, four edge midpoints and two cells beside corners; a click on any of them
		// must clear both layers and leave the stone beneath.
		int[][] frame = { { 0, 0 }, { 9, 0 }, { 0, 9 }, { 9, 9 }, { 4, 0 }, { 0, 4 }, { 9, 4 }, { 4, 9 }, { 1, 0 }, { 0, 8 } };
		for (int[] block : frame) {
			this.game = new Main(true);
			board("item_chess_board");
			play("use " + block[0] + " 4 " + block[1]);
			assertEquals(0, count(4, 10, 10));
			assertEquals(0, count(5, 10, 10));
			assertEquals("stone", at(block[0], 3, block[1]));
		}
	}

	@Test
	public void aPieceIsRemoved() {
		board("item_reversi_board");
		// Reversi starts with four pieces; a click on the line under (4, 4) removes that piece
		// alone, leaving three.
		play("use 4 4 4");
		assertEquals("air", piece(4, 4));
		assertEquals(3, count(5, 10, 10));
	}
}
