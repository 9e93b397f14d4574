package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The nation laws reach the test their class overrides whatever name a caller uses, a nation
 * action and a character's nation part read back what they wrote (the part's state reaching the
 * character), and a key-value message sends what was put into the map it is attached to.
 */
class CoreLawsAndMessagesTest {

	@Test
	void lawsAnswerThroughTheNameTheirClassOverrides() {
		// The test is overridden under one name, and isApplicable and isValid both reach it: a
		// protector assault passes, a PvE fight does not.
		ProtectorWinCondition law = new ProtectorWinCondition(1L, 0, 0, false, Collections.<CitizenStatus>emptyList());
		NationFight assault = new NationFight(null, FightType.PROTECTOR_ASSAULT, null, new ArrayList<CharacterBase>(), null);
		NationFight pve = new NationFight(null, FightType.PVE, null, new ArrayList<CharacterBase>(), null);
		assertTrue(law.isApplicable(assault));
		assertFalse(law.isValid(pve));

		// ProposeOutlawExchangeEffect describes its parameters through setEffects: the ring ends there.
		ProposeOutlawExchangeEffect effect = new ProposeOutlawExchangeEffect(2L, 0, 0, false, Collections.<CitizenStatus>emptyList());
		// Passing means this returned rather than calling round without end.
		effect.setParameters(new ArrayList<FormulaElement>());
	}

	@Test
	void aTreasuryActionReadsBackWhatItWrote() {
		NationTreasuryAction written = new NationTreasuryAction();
		written.setOperation(NationTreasuryAction.OP_WITHDRAW);
		written.setNationId(123456789012L);
		written.setResourceType(UnitRole.SOLDIER);
		// The buffer is sized by size(), so encode must write exactly that many bytes and fill it.
		ByteBuffer buffer = ByteBuffer.allocate(written.size());
		written.encode(buffer);
		assertFalse(buffer.hasRemaining());

		buffer.flip();
		NationTreasuryAction read = new NationTreasuryAction();
		read.decode(buffer);
		ByteBuffer again = ByteBuffer.allocate(read.size());
		read.encode(again);
		// Decoding then encoding again must give the same bytes, so every field survives the round
		// trip.
		assertArrayEquals(buffer.array(), again.array());
	}

	@Test
	void aCharacterTakesThePvpStateItsNationPartWasReadWith() {
		NationSnapshot written = new NationSnapshot();
		written.pvpStateId = (byte) PvpState.PVP_ON.ordinal();
		written.dateValue = 42L;
		written.pvpCounter = 3;
		ByteBuffer buffer = ByteBuffer.allocate(written.size());
		written.write(buffer);
		buffer.flip();
		NationSnapshot read = new NationSnapshot();
		read.decode(buffer, DataVersions.CURRENT);

		CharacterData character = new CharacterData();
		// A new character starts with PVP_OFF.
		assertEquals(PvpState.PVP_OFF, character.getPvpState());
		// Stopping the sender pushes the decoded pvp state onto the character.
		new NationSnapshotSender(character, read).stop();
		assertEquals(PvpState.PVP_ON, character.getPvpState());
	}

	@Test
	void aKeyValueMessageSendsWhatWasPutIntoItsMap() {
		KeyValueMessage message = new KeyValueMessage();
		IntIntMap map = new IntIntMap();
		message.attachTo(map);
		message.setRevision(7);
		// The entry is put after attaching, and the message still sends it, so the map is read
		// when encoding.
		map.put(3, 40);

		byte[] packet = message.encode();
		// The packet ends with 12 bytes: the revision, then the one key and its value.
		ByteBuffer payload = ByteBuffer.wrap(packet, packet.length - 12, 12);
		assertArrayEquals(new int[] {7, 3, 40}, new int[] {payload.getInt(), payload.getInt(), payload.getInt()});
	}
}
