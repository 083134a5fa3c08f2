/*
 * Plain JUnit checks on Game's static rules and on the geometry, movement, result and level
 * classes the game screen uses. Before each test, setParamsConst(617) sets Game's static
 * board-size values, which the touch mapping depends on. holes() builds one 16-hole side from
 * index and count pairs; resultTurn sows on a player's array and may empty the opponent's, and the
 * best*TurnIndex searches return a hole and a score as a two-element array.
 */
package com.lorvanex.domino.main_game;

import android.graphics.Point;
import android.graphics.PointF;

import com.lorvanex.domino.level.LevelDefaultVariables;
import com.lorvanex.domino.movement.MCU;
import com.lorvanex.domino.utile.Line;
import com.lorvanex.domino.utile.Util;
import com.lorvanex.domino.utile.Vector;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the game screen rests on: sowing, the computer's choices, the board's geometry,
 * results and level times.
 */
public class GameRulesTest {

	@Before
	public void boardOfDefaultSize() {
		Game.setParamsConst(617);
	}

	/**
	 * Unlisted holes stay 0, and a later pair for the same index overwrites an earlier one.
	 */
	private static int[] holes(int... pairs) {
		int[] holes = new int[16];
		for (int i = 0; i < pairs.length; i += 2)
			holes[pairs[i]] = pairs[i + 1];
		return holes;
	}

	@Test
	public void sowingEndsOneHolePastTheEmptyHoleItReaches() {
		int[] player = holes(3, 2);
		// The returned 2 equals the seeds left on the player's side, 1 + 1, as in the other sowing
		// cases here.
		assertEquals(2, Game.resultTurn(player, new int[16], 3));
		assertArrayEquals(holes(4, 1, 6, 1), player);
	}

	@Test
	public void sowingGoesOnFromAFullHoleOfTheOuterRow() {
		int[] player = holes(3, 2, 5, 1);
		int[] opponent = holes(2, 4, 13, 4);
		assertEquals(3, Game.resultTurn(player, opponent, 3));
		assertArrayEquals(holes(4, 1, 6, 1, 8, 1), player);
		assertArrayEquals(holes(2, 4, 13, 4), opponent);
	}

	@Test
	public void sowingEndingOnTheInnerRowCapturesBothFacingHoles() {
		int[] player = holes(6, 2, 8, 1);
		int[] opponent = holes(0, 3, 15, 2, 5, 1);
		// Opponent holes 0 and 15, which opposite() pairs, hold 3 + 2 = 5; both are emptied and
		// the return is 8, the player's 3 seeds plus those 5, while hole 5 is untouched.
		assertEquals(8, Game.resultTurn(player, opponent, 6));
		assertArrayEquals(holes(7, 2, 8, 3, 9, 1, 10, 1, 12, 1), player);
		assertArrayEquals(holes(5, 1), opponent);
		// one facing hole empty: no capture
		player = holes(6, 2, 8, 1);
		assertEquals(3, Game.resultTurn(player, holes(0, 3), 6));
	}

	@Test
	public void computerChoosesTheCaptureAtEveryDepth() {
		int[] player = holes(3, 2, 6, 2, 8, 1);
		int[] opponent = holes(0, 3, 15, 2);
		// One turn scores 10: the player's 2 + 2 + 1 = 5 seeds plus the 5 captured from holes 0
		// and 15.
		assertArrayEquals(new int[] { 6, 10 }, Game.bestOneTurnIndex(player, opponent));
		// the capture leaves the opponent no reply, the best outcome for two and three turns
		assertArrayEquals(new int[] { 6, 64 }, Game.bestTwoTurnIndex(player, opponent));
		assertArrayEquals(new int[] { 6, 64 }, Game.bestThreeTurnIndex(player, opponent));
		// The searches leave the player's array as it was.
		assertArrayEquals(holes(3, 2, 6, 2, 8, 1), player);

		int[] singles = holes(1, 1, 9, 1);
		// With only single seeds, depth one reports hole -1 while depths two and three report hole
		// 0, each with score 0.
		assertArrayEquals(new int[] { -1, 0 }, Game.bestOneTurnIndex(singles, opponent));
		assertArrayEquals(new int[] { 0, 0 }, Game.bestTwoTurnIndex(singles, opponent));
		assertArrayEquals(new int[] { 0, 0 }, Game.bestThreeTurnIndex(singles, opponent));
	}

	@Test
	public void touchesMapRowsAndColumnsToHoleAndPlayer() {
		// Each result is [hole, player]; stepping y by 150 at x = 320 moves through four rows, the
		// top two giving player 0 and the next two player 1, while y = 610 falls outside and gives
		// null.
		assertArrayEquals(new int[] { 5, 0 }, Game.getPositionInsideBox(320, 10));
		assertArrayEquals(new int[] { 10, 0 }, Game.getPositionInsideBox(320, 160));
		assertArrayEquals(new int[] { 13, 1 }, Game.getPositionInsideBox(320, 310));
		assertArrayEquals(new int[] { 2, 1 }, Game.getPositionInsideBox(320, 460));
		assertNull(Game.getPositionInsideBox(320, 610));

		// Round trip: every hole's centre must map back to that hole's own index and player.
		AGameRunner game = new GameRunner(0, 0, 1);
		for (int p = 0; p < 2; p++)
			for (int i = 0; i < 16; i++) {
				Hole hole = game.getPlayer(p).getHoles(i);
				assertArrayEquals(new int[] { i, p }, Game.getPositionInsideBox(hole.getXcenter(), hole.getYcenter()));
			}
	}

	@Test
	public void positionsWrapAndFaceAtTheEdges() {
		// Indexes wrap: next(15) and previous(0) close the circle, 7 and 8 follow each other, and
		// the out-of-range inputs 16 and -1 give 0.
		assertEquals(0, Game.next(15));
		assertEquals(8, Game.next(7));
		assertEquals(0, Game.next(16));
		assertEquals(15, Game.previous(0));
		assertEquals(7, Game.previous(8));
		assertEquals(0, Game.previous(-1));
		// opposite(i) is 15 - i within 0..15, so 7 faces 8; getPositionOpposedSide gives 7 - i for
		// 0..7 and i - 8 for 8..15.
		assertEquals(15, Game.opposite(0));
		assertEquals(8, Game.opposite(7));
		assertEquals(0, Game.opposite(16));
		assertEquals(7, Game.getPositionOpposedSide(0));
		assertEquals(0, Game.getPositionOpposedSide(7));
		assertEquals(0, Game.getPositionOpposedSide(8));
		assertEquals(7, Game.getPositionOpposedSide(15));
		assertEquals(0, Game.getPositionOpposedSide(-1));
	}

	@Test
	public void resultCountsWinsDrawsAndTriesOfTheLowerPlayer() {
		AGameRunner game = new GameRunner(0, 0, 2);
		Result result = new Result(2);
		game.getPlayer(0).getPlayerHand().giveBallsTo(game.getPlayer(1).getHoles(0), 8);
		// Three synchronizeResult calls record three games, which together give one win and one
		// draw.
		result.synchronizeResult(game);
		game.getPlayer(1).reset();
		game.getPlayer(0).reset();
		result.synchronizeResult(game);
		game.getPlayer(1).getPlayerHand().giveBallsTo(game.getPlayer(0).getHoles(0), 8);
		result.synchronizeResult(game);

		assertEquals(3, result.getN_essai());
		assertEquals(1, result.getN_win());
		assertEquals(1, result.getN_draw());
		assertEquals(40, result.showBest_score());
		assertEquals(0, result.showWorst_score());
	}

	@Test
	public void aRunnerBuiltWithoutSettingsStartsAtLevelZero() {
		AGameRunner game = new GameRunner();
		assertEquals(0, game.getmLevel().getLevel());
		assertEquals(0, game.getmGame_Formule());
	}

	@Test
	public void linesAndCirclesMirrorTouchAndCross() throws CloneNotSupportedException {
		Circle circle = new Circle(0, 0, 5);
		// Line(a, b, c) reads as ax + by = c: the tangent at (3, 4) on the radius-5 circle is 3x +
		// 4y = 25, since 9 + 16 = 25.
		assertTrue(new Line(3, 4, 25).equals(circle.tangente(new PointF(3, 4))));
		// The line x + y = 2 meets the circle at (2, 0) and (0, 2); the one returned here is (2,
		// 0), the nearer to (3, 0).
		PointF hit = new Circle(0, 0, 2).intersection(new PointF(3, 0), new Line(2, 2, 4));
		assertEquals(2, hit.x, 1e-4);
		assertEquals(0, hit.y, 1e-4);

		// y = x mirrored across x = 1, and y = 1 mirrored across y = x
		assertTrue(new Line(1, 1, 2).equals(new Line(1, -1, 0).getReflexion(new Line(1, 0, 1))));
		assertTrue(new Line(1, 0, 1).equals(new Line(0, 1, 1).getReflexion(new Line(1, -1, 0))));
		assertTrue(new Line(1, 2, 3).equals(new Line(1, 2, 3).clone()));
	}

	@Test
	public void pointsAndVectorsMeasureAndMirror() {
		// Order 1 gives |3| + |4| = 7; order 2 gives the Euclidean √(9 + 16) = 5.
		assertEquals(7, Util.norm(1, new PointF(3, 4), new PointF(0, 0)), 1e-6);
		assertEquals(5, Util.norm(2, new PointF(3, 4), new PointF(0, 0)), 1e-6);
		// The polar form holds the radius in x and the angle, in radians, in y.
		PointF polar = Util.toPolar(new PointF(0, 2));
		assertEquals(2, polar.x, 1e-6);
		assertEquals(Math.PI / 2, polar.y, 1e-6);
		Vector mirrored = new Vector(1, 0).getSymmetry(new Vector(1, 1));
		assertTrue(mirrored.equals(1, -1));
	}

	@Test
	public void circularMovementTurnsAroundItsCenter() {
		MCU movement = new MCU(100, 100, 50, 0, 0f);
		// Moving P0 to (100, 160) resets the radius to its distance from the centre (100, 100),
		// which is 60, replacing the 50 given to the constructor.
		movement.setP0(100, 160);
		assertEquals(new Point(100, 160), movement.getP0());
		assertEquals(60, movement.getRadius(), 1e-4);
	}

	@Test
	public void levelTimesFollowTheLevel() {
		// Indexed by level: level 0 has time 0, each later pair of levels shares a time that drops
		// by 30, and level 12 gives 10.
		int[] times = { 0, 120, 120, 90, 90, 60, 60, 30, 30 };
		for (int level = 0; level <= 8; level++) {
			LevelDefaultVariables variables = new LevelDefaultVariables(level);
			assertEquals("level " + level, times[level], variables.getmDefault_time_reflexion());
			assertEquals(level % 2 == 1, variables.isChangeable());
		}
		assertEquals(10, new LevelDefaultVariables(12).getmDefault_time_reflexion());
		assertTrue(Game.isLevelFinishedIndex(1));
		assertFalse(Game.isLevelFinishedIndex(2));
	}
}
