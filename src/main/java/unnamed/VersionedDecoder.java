/*
 * Decodes a buffer into a private ProtocolRecord according to a protocol version, then lets the
 * caller copy the result into the target session's state. decode maps verId to a version range and
 * calls the matching checkVersion method. That method passes the range's lower bound to
 * ProtocolRecord.decode. On success, decode runs the stage hooks from that range's position
 * through applyStage12. decode never touches target, so syncState has to be called afterwards to
 * publish the decoded fields.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Decoder qui s'adapte au protocole choisi.
 *
 */
@SuppressWarnings("Duplicates")
final class VersionedDecoder {
	/**
	 * Filled by decode and kept apart from target.state, so a failed decode leaves the session
	 * unchanged until syncState runs.
	 */
	private final ProtocolRecord state;
	/**
	 * Session whose state receives the copy in syncState.
	 */
	final Session5 target;

	VersionedDecoder(final Session5 target) {
		this.target = target;
		this.state = new ProtocolRecord();
	}

	/**
	 * Copies each decoded field onto target.state. The entries list is refilled in place rather
	 * than replaced, so target keeps its own list object.
	 */
	public void syncState() {
		target.state.uid   = state.uid;
		target.state.tier   = state.tier;
		target.state.flags   = state.flags;
		target.state.level   = state.level;
		// Clearing first stops entries from an earlier sync from staying behind; ensureCapacity
		// sizes the list once before addAll.
		target.state.entries.clear();
		target.state.entries.ensureCapacity(state.entries.size());
		target.state.entries.addAll(state.entries);
		target.state.label   = state.label;
		target.state.enabled   = state.enabled;
	}
	/**
	 * Version 0 reads nothing from buf and always succeeds.
	 */
	private boolean checkVersion0(final ByteBuffer buf) {
		return true;
	}
	/**
	 * Each check from here on passes its range's lower bound, such as 1, to ProtocolRecord.decode
	 * and reports false when that decode fails.
	 */
	private boolean checkVersion1(final ByteBuffer buf) {
		if (!state.decode(buf, 1)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion309(final ByteBuffer buf) {
		if (!state.decode(buf, 309)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion313(final ByteBuffer buf) {
		if (!state.decode(buf, 313)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion314(final ByteBuffer buf) {
		if (!state.decode(buf, 314)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion315(final ByteBuffer buf) {
		if (!state.decode(buf, 315)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10003(final ByteBuffer buf) {
		if (!state.decode(buf, 10003)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10023(final ByteBuffer buf) {
		if (!state.decode(buf, 10023)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10028000(final ByteBuffer buf) {
		if (!state.decode(buf, 10028000)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10029000(final ByteBuffer buf) {
		if (!state.decode(buf, 10029000)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10032003(final ByteBuffer buf) {
		if (!state.decode(buf, 10032003)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10035004(final ByteBuffer buf) {
		if (!state.decode(buf, 10035004)) {
			return false;
		}
		return true;
	}
	private boolean checkVersion10035007(final ByteBuffer buf) {
		if (!state.decode(buf, 10035007)) {
			return false;
		}
		return true;
	}

	/**
	 * Stage hooks run in ascending order after a successful check; the range at position k runs
	 * stages k through 12.
	 */
	public void applyStage0() {
		
	}
	public void applyStage1() {
		
	}
	public void applyStage2() {
		
	}
	public void applyStage3() {
		
	}
	public void applyStage4() {
		
	}
	public void applyStage5() {
		
	}
	public void applyStage6() {
		
	}
	public void applyStage7() {
		
	}
	public void applyStage8() {
		
	}
	public void applyStage9() {
		
	}
	public void applyStage10() {
		
	}
	public void applyStage11() {
		
	}
	public void applyStage12() {
		
	}

	/**
	 * Décode selon la plage de version, puis applique toutes les étapes
	 * suivantes jusqu'à la dernière.
	 */
	public boolean decode(final ByteBuffer buf, final int verId) {
		// Negative ids are rejected before any decoding.
		if (verId < 0) {
			return false;
		}
		// Ranges are tested from the lowest upward. For example, verId 312 fails "< 309", matches
		// "< 313", decodes as 309 and runs stages 2 to 12.
		if (verId < 1) {
			if (!checkVersion0(buf)) {
				// A failed check returns at once, so no stage runs.
				return false;
			}
			applyStage0();
			applyStage1();
			applyStage2();
			applyStage3();
			applyStage4();
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 309) {
			// Ids 1 to 308 all decode as version 1.
			if (!checkVersion1(buf)) {
				return false;
			}
			applyStage1();
			applyStage2();
			applyStage3();
			applyStage4();
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 313) {
			if (!checkVersion309(buf)) {
				return false;
			}
			applyStage2();
			applyStage3();
			applyStage4();
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 314) {
			if (!checkVersion313(buf)) {
				return false;
			}
			applyStage3();
			applyStage4();
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 315) {
			if (!checkVersion314(buf)) {
				return false;
			}
			applyStage4();
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10003) {
			// Ids 315 to 10002 decode as 315 and run stages 5 to 12.
			if (!checkVersion315(buf)) {
				return false;
			}
			applyStage5();
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10023) {
			if (!checkVersion10003(buf)) {
				return false;
			}
			applyStage6();
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10028000) {
			// Ids 10023 to 10027999 decode as 10023.
			if (!checkVersion10023(buf)) {
				return false;
			}
			applyStage7();
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10029000) {
			if (!checkVersion10028000(buf)) {
				return false;
			}
			applyStage8();
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10032003) {
			if (!checkVersion10029000(buf)) {
				return false;
			}
			applyStage9();
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10035004) {
			// Ids 10032003 to 10035003 decode as 10032003 and run stages 10 to 12.
			if (!checkVersion10032003(buf)) {
				return false;
			}
			applyStage10();
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10035007) {
			if (!checkVersion10035004(buf)) {
				return false;
			}
			applyStage11();
			applyStage12();
			return true;
		}
		else if (verId < 10036004) {
			// The last range, 10035007 to 10036003, runs only stage 12.
			if (!checkVersion10035007(buf)) {
				return false;
			}
			applyStage12();
			return true;
		}
		// Ids of 10036004 and above match no range and return false without reading buf.
		return false;
	}
}
