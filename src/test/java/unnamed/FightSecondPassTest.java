/*
 * Covers fight messages, spell effects and fight rules in three groups. The message tests encode
 * and decode fight messages, and the effect tests check the arithmetic several spell effects apply
 * to fighters' characteristics. The rule tests cover joining fights, path finding, spell bar
 * placement and monster group membership. Fighters are plain Action objects given only the
 * characteristics a test needs, and spells are dynamic proxies that answer a few methods and
 * return null otherwise.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The messages, effects and rules of the fight part's second pass.
 */
class FightSecondPassTest {

	// ---- messages

	@Test
	void theJoinRequestCarriesTheJoinedFighterAndTheAutoLock() {
		// The frame's first short equals a five-byte header (this short, a byte and a short) plus
		// a nine-byte body. The body is the fighter id 77 as a long and the lock flag as one byte,
		// 1 for true.
		final ByteBuffer frame = ByteBuffer.wrap(new FightJoinRequestMessage(77L, true).encode());

		assertEquals(5 + 9, frame.getShort());
		assertEquals(3, frame.get());
		assertEquals(16812, frame.getShort());
		assertEquals(77L, frame.getLong());
		assertEquals(1, frame.get());
	}

	/**
	 * The fields are int 12, long 900, short 3, long 55, short 2 and int 4, 28 bytes in all.
	 * Cutting the last byte must make decode return false.
	 */
	@Test
	void theTackleSkillMessageReadsItsFieldsInOrderAndRefusesAShortBody() {
		final byte[] body = ByteBuffer.allocate(28).putInt(12).putLong(900L).putShort((short) 3).putLong(55L)
				.putShort((short) 2).putInt(4).array();
		final Message4506 message = new Message4506();

		assertTrue(message.decode(body));
		assertEquals(12, message.getSkillId());
		assertEquals(900L, message.getTarget().getId());
		assertEquals(3, message.getLevel());
		assertEquals(55L, message.getFighterId());
		assertEquals(2, message.getCharges());
		assertEquals(4, message.getCooldown());
		assertFalse(new Message4506().decode(Arrays.copyOf(body, 27)));
	}

	/**
	 * The body is 54 bytes: fight id 5 and a count 2, then 18 bytes per fighter (long id, int x,
	 * int y, short z) and 10 for the path end. The last body announces 3 moves but carries none,
	 * so decode must fail.
	 */
	@Test
	void theTurnMovesGiveEachFighterItsCellAndThePathEnd() {
		final byte[] body = ByteBuffer.allocate(8 + 2 * 18 + 10).putInt(5).putInt(2)
				.putLong(1L).putInt(3).putInt(4).putShort((short) 1)
				.putLong(2L).putInt(6).putInt(7).putShort((short) 0)
				.putInt(8).putInt(9).putShort((short) 2).array();
		final Message7906 message = new Message7906();

		assertTrue(message.decode(body));
		assertEquals(5, message.getFightId());
		assertEquals(new CellPosition(3, 4, (short) 1), message.getMoves().get(1L));
		assertEquals(new CellPosition(6, 7, (short) 0), message.getMoves().get(2L));
		assertEquals(new CellPosition(8, 9, (short) 2), message.getPathEnd());
		assertFalse(new Message7906().decode(ByteBuffer.allocate(8).putInt(5).putInt(3).array()));
	}

	// ---- effects

	private static Action fighterWith(final FighterCharacteristic type, final int value, final int max) {
		// Builds a fighter holding one characteristic of the given type, with its maximum set and
		// then its current value.
		final Action fighter = new Action();
		final Characteristic stat = new Characteristic(type, 0, max);
		stat.setMax(max);
		stat.set(value);
		fighter.setStat(type, stat);
		return fighter;
	}

	/**
	 * The target has 4 of 6 AP and 3 of 3 MP. After the transfer, MP max is 3 + 6 = 9 and MP value
	 * is 3 + 4 = 7.
	 */
	@Test
	void theApToMpTransferAddsTheTargetsApToTheMpItHas() {
		final Action target = fighterWith(FighterCharacteristic.AP, 4, 6);
		final Characteristic mp = new Characteristic(FighterCharacteristic.MP, 0, 20);
		mp.setMax(3);
		mp.set(3);
		target.setStat(FighterCharacteristic.MP, mp);
		final ApToMpTransfer transfer = new ApToMpTransfer();
		transfer.target = target;

		transfer.run(null, true);

		assertEquals(9, target.getStat(FighterCharacteristic.MP).max());
		assertEquals(7, target.getStat(FighterCharacteristic.MP).value());
	}

	/**
	 * The target has 30 of 120 HP, which the assertion messages turn into 25 % remaining and 90
	 * lost. The last call, with useCaster set and null passed as the first argument, expects 0.
	 */
	@Test
	void theHpLevelFunctionTakesItsValueFromTheTargetsHitPoints() {
		final HpLevelFunctionEffect effect = new HpLevelFunctionEffect();
		effect.target = fighterWith(FighterCharacteristic.HP, 30, 120);

		effect.hpMode = 2;
		effect.baseValue = 5f;
		effect.factor = 0.5f;
		assertEquals(18, effect.computeValue(null, true).getValue(), "25 % remaining, 5 + 0.5 x 25 rounded");

		effect.hpMode = 4;
		effect.useDivisor = true;
		effect.divisor = 10;
		assertEquals(9, effect.computeValue(null, true).getValue(), "90 lost, divided by 10");

		effect.useCaster = true;
		assertEquals(0, effect.computeValue(null, true).getValue(), "no caster: the base value");
	}

	/**
	 * The owner starts at 10 % damage and the ratio is 2. Setting the charge to 4 gives 10 + 4 × 2
	 * = 18, adding 3 gives 18 + 6 = 24, and subtracting 7 gives 24 - 14 = 10, back to the start
	 * with the charge at zero.
	 */
	@Test
	void theChargeKeepsTheOwnersDamageBonusAtTheRatioOfTheCharge() {
		final Action owner = fighterWith(FighterCharacteristic.DMG_IN_PERCENT, 10, 1000);
		final ChargeEffect charge = new ChargeEffect(owner, FighterCharacteristic.CHRAGE, FighterCharacteristic.DMG_IN_PERCENT, 2f);

		charge.notifyListeners(ValueChangeType.DEFAULT_SET, 4);
		assertEquals(18, owner.getStat(FighterCharacteristic.DMG_IN_PERCENT).value());
		charge.onValueChanged(ValueChangeType.VALUE_ADDED, 3);
		assertEquals(24, owner.getStat(FighterCharacteristic.DMG_IN_PERCENT).value());
		charge.onValueChanged(ValueChangeType.VALUE_SUBSTRACTED, 7);
		assertEquals(10, owner.getStat(FighterCharacteristic.DMG_IN_PERCENT).value());
	}

	/**
	 * BaseActiveEffect is instantiated through an empty anonymous subclass. Entering the listener
	 * puts the effect into its target's store, and stopping takes it out again.
	 */
	@Test
	void anAppliedEffectIsKeptWithItsTargetsEffectsUntilRemoved() {
		final Action target = new Action();
		final BaseActiveEffect effect = new BaseActiveEffect() {
		};
		effect.target = target;
		final CellListener listener = new MovementListener(target);

		listener.onEnter(effect);
		assertTrue(target.getEffectStore().iterator().hasNext());
		listener.onStop(effect);
		assertFalse(target.getEffectStore().iterator().hasNext());
	}

	/**
	 * createCopy returns a fresh Chain without touching sequential, so the flag on the copy must
	 * come from copy() itself.
	 */
	@Test
	void aCopyOfASequentialChainEffectIsSequentialToo() {
		class Chain extends AbstractSpellEffect {
			@Override
			public AbstractSpellEffect createCopy() {
				return new Chain();
			}

			@Override
			protected boolean matchesPair(final SpellTarget source, final SpellTarget candidate) {
				return true;
			}
		}
		final Chain chain = new Chain();
		chain.sequential = true;

		assertTrue(chain.copy().sequential);
	}

	/**
	 * The first run, with true, happens at (2, 2), and the second, with false, after moving to (3,
	 * 2). The expected direction is therefore the one for the delta (1, 0).
	 */
	@Test
	void aFollowedMoveTurnsTheFighterTowardsWhereItWent() {
		final Action fighter = new Action();
		fighter.setPosition(2, 2, (short) 0);
		final DirectionalMoveState move = new DirectionalMoveState();
		move.target = fighter;

		move.run(null, true);
		fighter.setPosition(3, 2, (short) 0);
		move.run(null, false);

		assertEquals(Direction.fromDeltas(1, 0), fighter.getDirection());
	}

	// ---- rules

	@Test
	void theFightModelLetsAPlayerJoinOnlyOneOfTheFightsTeams() {
		// Team 1 of a PVE fight is accepted, team 2 of a PVP fight is refused as not joinable, and
		// team 0 of a tutorial fight is refused as a tutorial.
		final FightFactory factory = new FightFactory();

		assertEquals(FightJoinResult.OK, factory.checkTeam(new ClientFight(1, FightType.PVE, new Board()), (byte) 1).getResult());
		assertEquals(FightJoinResult.TARGET_CANT_BE_JOINED, factory.checkTeam(new ClientFight(1, FightType.PVP, new Board()), (byte) 2).getResult());
		assertEquals(FightJoinResult.CANT_JOIN_TUTO_FIGHT, factory.checkTeam(new ClientFight(1, FightType.TUTO, new Board()), (byte) 0).getResult());
	}

	/**
	 * On the 3 by 3 board the cells (1, 0) and (1, 1) are not walkable. Without diagonals, the
	 * route from (0, 0) to (2, 0) runs around them: (0,0), (0,1), (0,2), (1,2), (2,2), (2,1),
	 * (2,0). That is 7 cells, with index 3 being (1, 2, 0), and 6 steps, which findPath returns. A
	 * limit of 5 leaves no path. The finder comes from checkOut and is released at the end.
	 */
	@Test
	void aPathGoesAroundTheSolidCellsWithinTheMovementPoints() {
		final Board board = new Board();
		board.setBounds(0, 0, 3, 3);
		for (short x = 0; x < 3; x++) {
			for (short y = 0; y < 3; y++) {
				board.placeCell(x, y, (short) 0, (short) (x == 1 && y < 2 ? 0 : Board.FLAG_WALKABLE), (short) 0, (short) 0);
			}
		}
		final PathFinder finder = PathFinder.checkOut();
		final PathFindingConfiguration config = new PathFindingConfiguration();
		config.allowDiagonals = false;
		finder.setBoard(board);
		finder.setConfiguration(config);
		finder.setStartCell(0, 0, (short) 0);
		finder.setGoalCell(2, 0, (short) 0);

		final CellPath path = finder.findPathCells();
		assertEquals(7, path.size());
		assertArrayEquals(new int[] { 1, 2, 0 }, path.getPoint(3));
		assertEquals(6, finder.findPath());
		config.maxPathLength = 5;
		assertNull(finder.findPathCells());
		finder.release();
	}

	/**
	 * Spells 10 and 11 both ask for place 2, and 12 is passive. Spell 10 gets place 2, and 11
	 * falls back to the first free place, 0. The passive spell gets no place (-1), leaving place 1
	 * as the first free one.
	 */
	@Test
	void theSymbiotBarPutsEachActiveSpellAtItsPlaceOrTheFirstFreeOne() {
		final List<EventTarget> spells = new ArrayList<>();
		spells.add(spell(10, 2, false));
		spells.add(spell(11, 2, false));
		spells.add(spell(12, 0, true));
		final Action symbiot = new Action() {
			@Override
			public Iterable<EventTarget> getSpells() {
				return spells;
			}
		};
		final SymbiotBarSpellList bar = new SymbiotBarSpellList((byte) 0);

		bar.updateFromSpellSource(symbiot);

		assertEquals(10, bar.getAt((short) 2).getUniqueId());
		assertEquals(11, bar.getAt((short) 0).getUniqueId());
		assertEquals(-1, bar.getPosition(12));
		assertEquals(1, bar.getFirstFreePosition());
	}

	/**
	 * Both proxies answer only the listed methods and return null otherwise, which would throw
	 * NullPointerException for any other method with a primitive return type. The definition
	 * answers isPassive and getDefaultPosition; the spell answers with its definition, its ids as
	 * short and int, and level 1.
	 */
	private static EventTarget spell(final int referenceId, final int defaultPosition, final boolean passive) {
		final SpellDefinition definition = (SpellDefinition) java.lang.reflect.Proxy.newProxyInstance(
				SpellDefinition.class.getClassLoader(), new Class<?>[] { SpellDefinition.class },
				(proxy, method, args) -> method.getName().equals("isPassive") ? passive
						: method.getName().equals("getDefaultPosition") ? (short) defaultPosition : null);
		return (EventTarget) java.lang.reflect.Proxy.newProxyInstance(EventTarget.class.getClassLoader(),
				new Class<?>[] { EventTarget.class }, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getSpell": return definition;
						case "getReferenceId": return (short) referenceId;
						case "getUniqueId": return referenceId;
						case "getLevel": return 1;
						default: return null;
					}
				});
	}

	/**
	 * The description expects breed 5 at level 10 and breed 7 at level 12. Monster 100 matches the
	 * second entry and takes place 1, while monster 101 matches none and is appended. Place 0
	 * keeps an entry with id 0 for the unfilled breed 5, and the total level is 10 + 12 + 3 = 25.
	 */
	@Test
	void aMonsterClaimsThePlaceOfItsBreedAndLevelElseJoinsTheGroup() {
		final MonsterGroup group = new MonsterGroup(4L);
		final List<GroupMemberEntry> description = Arrays.asList(member(5, 10), member(7, 12));

		group.addMember(monster(100L, 7, 12), description);
		group.addMember(monster(101L, 9, 3), description);

		assertEquals(3, group.getMembers().size());
		assertEquals(0L, group.getMembers().get(0).getId());
		assertEquals(100L, group.getMembers().get(1).getId());
		assertEquals(101L, group.getMembers().get(2).getId());
		assertFalse(group.isIncomplete());
		assertEquals(25, group.getTotalLevel());
	}

	private static GroupMemberEntry member(final int breed, final int level) {
		final GroupMemberEntry entry = new GroupMemberEntry();
		entry.breedId = (short) breed;
		entry.level = (short) level;
		return entry;
	}

	/**
	 * Builds a monster whose breed comes from an overridden getBreedId, with id and level set
	 * through setters.
	 */
	private static NonPlayerCharacter monster(final long id, final int breedId, final int level) {
		final NonPlayerCharacter monster = new NonPlayerCharacter() {
			@Override
			public short getBreedId() {
				return (short) breedId;
			}
		};
		monster.setId(id);
		monster.setLevel((short) level);
		return monster;
	}
}
