package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * An action's cost taken from its target, the summon holder's record and the passed-on fighter
 * action.
 */
class FightCostsAndRecordsTest {

	/**
	 * A fighter holding a single characteristic with a maximum of 20, set to value.
	 */
	private static Action fighterWith(final FighterCharacteristic type, final int value) {
		final Action fighter = new Action();
		final Characteristic stat = new Characteristic(type, 0, 20);
		stat.setMax(20);
		stat.set(value);
		fighter.setStat(type, stat);
		return fighter;
	}

	@Test
	void aPathGoesAroundACellItsFinderWeighs() {
		final Board board = new Board();
		board.setBounds(0, 0, 3, 3);
		// A 3 x 3 walkable board, all at height 0.
		for (short x = 0; x < 3; x++) {
			for (short y = 0; y < 3; y++) {
				board.placeCell(x, y, (short) 0, (short) Board.FLAG_WALKABLE, (short) 0, (short) 0);
			}
		}
		final PathFinder finder = new PathFinder() {
			@Override
			protected float computeScore(final PathSearchNode node, final PathNode cell, final PathSearchNode nextNode, final PathNode nextCell, final byte flags) {
				// Every step into (1,1) costs 10 more, so the straight route through it loses to a
				// detour.
				return super.computeScore(node, cell, nextNode, nextCell, flags) + (nextCell.x == 1 && nextCell.y == 1 ? 10.0F : 0.0F);
			}
		};
		final PathFindingConfiguration config = new PathFindingConfiguration();
		// Without diagonals, the detour from (0,1) to (2,1) goes through (0,0), (1,0), (2,0): 5
		// cells counting the start.
		config.allowDiagonals = false;
		finder.setBoard(board);
		finder.setConfiguration(config);
		finder.setStartCell(0, 1, (short) 0);
		finder.setGoalCell(2, 1, (short) 0);

		final CellPath path = finder.findPathCells();

		assertEquals(5, path.size());
		// The middle point is (1,0) or (1,2), never the weighed cell.
		assertTrue(path.getPoint(2)[1] != 1, "the weighed middle cell is left aside");
	}

	@Test
	void aStateCountsAsTheUsersOnlyWhenTheUserAppliedIt() {
		final Action target = new Action();
		final Action user = new Action();
		final BaseActiveEffect state = new BaseActiveEffect() {
		};
		// State 5 at level 2, applied by user.
		state.id = Game.APPLY_STATE.getId();
		state.stateId = 5;
		state.level = 2;
		state.caster = user;
		target.getRunningEffects().add(state);

		assertTrue(target.test(5L, user));
		assertTrue(target.test(5L, 2L, user));
		// A level check of 3 fails against level 2, as do another caster and state 6.
		assertFalse(target.test(5L, 3L, user));
		assertFalse(target.test(5L, new Action()));
		assertFalse(target.test(6L, user));
	}

	@Test
	void anActionCostTakesWhatItsTargetHasAndKeepsWhatItTook() {
		final Action target = fighterWith(FighterCharacteristic.AP, 3);
		// A cost of 4 AP against a target that has only 3.
		final ActionCost cost = ActionCost.checkOut(null, new AttributeSet((byte) 4, (byte) 0, (byte) 0), target);

		assertEquals(Game.ACTION_COST.getId(), cost.actionId);
		assertEquals(EffectSign.NEUTRAL, cost.getSign());
		assertEquals(4, cost.getAp());
		cost.run(null, true);

		assertEquals(0, target.getStat(FighterCharacteristic.AP).value());
		// The target drops to 0 and the cost keeps the 3 it took. Taking fewer than 4 leaves it
		// not done.
		assertEquals(3, cost.getAp());
		assertFalse(cost.isDone());
	}

	@Test
	void anActionCostWithNothingToTakeIsDone() {
		// The target has no AP characteristic, so nothing is taken, the cost's AP ends at 0 and it
		// counts as done.
		final ActionCost cost = ActionCost.checkOut(null, new AttributeSet((byte) 2, (byte) 0, (byte) 0), fighterWith(FighterCharacteristic.MP, 5));

		cost.run(null, true);

		assertEquals(0, cost.getAp());
		assertTrue(cost.isDone());
	}

	@Test
	void theSummonHoldersRecordReadsWhatItsWriterWrote() {
		final Owner written = new Owner();
		written.active = true;
		written.mode = 7;
		written.slot = new SummonData((short) 12, "Bouftou", 40, 250L, (short) 30);
		written.holder = new BodyHolder<Object>();
		final Body body = new Body();
		body.objectId = 99;
		written.holder.assign(body);
		final ByteSerializerA writer = new ByteSerializerA(written);
		// The buffer is sized from computeSize. The final check that nothing remains shows the
		// write and the read agree on length.
		final ByteBuffer buffer = ByteBuffer.allocate(writer.computeSize());
		writer.write(buffer);
		buffer.flip();

		final Owner read = new Owner();
		new ByteSerializerA(read).read(buffer, buffer.remaining());

		assertTrue(read.active);
		assertEquals(12, read.slot.getTypeId());
		assertEquals("Bouftou", read.slot.getName());
		assertEquals(40, read.slot.getCurrentHp());
		assertEquals(250L, read.slot.getCurrentXP());
		assertEquals(99, read.holder.getObjectId());
		assertEquals(0, buffer.remaining());
	}

	@Test
	void thePassedOnActionReadsItsInfoBetweenItsIdAndItsParameters() {
		// 14 bytes: int 3 and byte 0 (the header), int 8 for the action id, byte 11 for the info,
		// short 2 for the count, then the parameters 5 and 6.
		final byte[] data = ByteBuffer.allocate(5 + 4 + 1 + 2 + 2).putInt(3).put((byte) 0).putInt(8).put((byte) 11)
				.putShort((short) 2).put((byte) 5).put((byte) 6).array();
		final Message8304 message = new Message8304();

		assertTrue(message.decode(data));
		assertEquals(8, message.getActionId());
		assertEquals(11, message.getInfo().getValue());
		assertEquals(2, message.getParameters().length);
		assertEquals(6, message.getParameters()[1]);
	}
}
