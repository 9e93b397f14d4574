/*
 * Reads a versioned dialog state from a ByteBuffer into a private DialogState, and later copies it
 * into the owner's state. parseTo finds the version range the given number falls in. It hands the
 * buffer to DialogState.parseTo with that range's lower bound, except for version 0, which reads
 * nothing. On success it calls the remaining hook methods in a fixed order, and every hook has an
 * empty body. commitState then overwrites the owner's fields and list contents from the parsed
 * copy, so calling it before a successful parseTo copies the values of a freshly constructed
 * DialogState.
 */
package unnamed;

import java.nio.ByteBuffer;

final class DialogStateCopier
{
	/**
	 * Scratch target that parseTo fills. The owner's state is written only by commitState, so a
	 * failed parse leaves the owner unchanged.
	 */
	private final DialogState state;
	/**
	 * commitState writes through owner.state and owner.state.section, so both must be non-null
	 * when it runs.
	 */
	final DialogOwner owner;
	
	/**
	 * The DialogState is created once here and reused by every parseTo call on this copier.
	 */
	DialogStateCopier(final DialogOwner owner) {
		this.owner = owner;
		this.state = new DialogState();
	}

	// Reads data written in the given version's format, then runs every later upgrade step in order.
	public boolean parseTo(ByteBuffer buffer, int version) {
		// Negative versions are rejected before any byte is read.
		if (version < 0) {
			return false;
		} else if (version < 1) {
			if (!this.checkMagic(buffer)) {
				return false;
			} else {
				this.onStart();
				this.onVersionRead();
				this.onHeaderRead();
				this.onBodyStart();
				this.onBodyRead();
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 309) {
			// A false result from the reader returns at once, so no hooks run for a buffer that
			// failed to parse.
			if (!this.readVersion(buffer))
				return false;
			else {
				this.onVersionRead();
				this.onHeaderRead();
				this.onBodyStart();
				this.onBodyRead();
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 313) {
			if (!this.readSectionHeader(buffer))
				return false;
			else {
				this.onHeaderRead();
				this.onBodyStart();
				this.onBodyRead();
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 314) {
			if (!this.readSection313(buffer))
				return false;
			else {
				this.onBodyStart();
				this.onBodyRead();
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 315) {
			if (!this.readSection314(buffer))
				return false;
			else {
				this.onBodyRead();
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10003) {
			if (!this.readSection315(buffer))
				return false;
			else {
				this.onSectionA();
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10005) {
			if (!this.readSection10003(buffer))
				return false;
			else {
				this.onSectionB();
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10014) {
			if (!this.readSection10005(buffer))
				return false;
			else {
				this.onSectionC();
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10023) {
			if (!this.readSection10014(buffer))
				return false;
			else {
				this.onSectionD();
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 1027001) {
			if (!this.readSection10023(buffer))
				return false;
			else {
				this.onSectionE();
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 1027002) {
			if (!this.readSection1027001(buffer))
				return false;
			else {
				this.onSectionF();
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10028000) {
			if (!this.readSection1027002(buffer))
				return false;
			else {
				this.onSectionG();
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10029000) {
			if (!this.readSection10028000(buffer))
				return false;
			else {
				this.onSectionH();
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10032003) {
			if (!this.readSection10029000(buffer))
				return false;
			else {
				this.onSectionI();
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10035004) {
			if (!this.readSection10032003(buffer))
				return false;
			else {
				this.onSectionJ();
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10035007) {
			if (!this.readSection10035004(buffer))
				return false;
			else {
				this.onSectionK();
				this.onSectionL();
				return true;
			}
		} else if (version < 10036004) {
			if (!this.readSection10035007(buffer))
				return false;
			else {
				this.onSectionL();
				return true;
			}
		}
		else
			return false;
	}

	/**
	 * Accepts any buffer and consumes no bytes, so the version-0 path cannot fail here.
	 */
	private boolean checkMagic(ByteBuffer buffer) {
		return true;
	}

	/**
	 * Reads with format 1 for the whole 1–308 range. Each readSection method below likewise passes
	 * its range's lower bound, not the caller's exact version, to DialogState.parseTo.
	 */
	private boolean readVersion(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 1);
	}

	private boolean readSectionHeader(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 309);
	}

	private boolean readSection313(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 313);
	}

	private boolean readSection314(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 314);
	}

	private boolean readSection315(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 315);
	}

	private boolean readSection10003(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10003);
	}

	private boolean readSection10005(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10005);
	}

	private boolean readSection10014(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10014);
	}

	private boolean readSection10023(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10023);
	}

	private boolean readSection1027001(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 1027001);
	}

	private boolean readSection1027002(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 1027002);
	}

	private boolean readSection10028000(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10028000);
	}

	private boolean readSection10029000(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10029000);
	}

	private boolean readSection10032003(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10032003);
	}

	private boolean readSection10035004(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10035004);
	}

	private boolean readSection10035007(ByteBuffer buffer) {
		return this.state.parseTo(buffer, 10035007);
	}

	/**
	 * Scalars are copied by assignment. Each owner list is cleared, pre-sized to the source size,
	 * then refilled, so the owner keeps its own list objects while the elements are the same
	 * references the parsed state holds. Clearing first means a shorter source leaves no stale
	 * entries behind.
	 */
	public void commitState() {
		this.owner.state.versionMajor = this.state.versionMajor;
		this.owner.state.versionMinor = this.state.versionMinor;
		this.owner.state.flags = this.state.flags;
		this.owner.state.entries.clear();
		this.owner.state.entries.ensureCapacity(this.state.entries.size());
		this.owner.state.entries.addAll(this.state.entries);
		this.owner.state.counter = this.state.counter;
		this.owner.state.timestamp = this.state.timestamp;
		// section.state is assigned by reference like the other scalars. itemsA and itemsB follow
		// the same clear, size and refill pattern as entries.
		this.owner.state.section.state = this.state.section.state;
		this.owner.state.section.itemsA.clear();
		this.owner.state.section.itemsA.ensureCapacity(this.state.section.itemsA.size());
		this.owner.state.section.itemsA.addAll(this.state.section.itemsA);
		this.owner.state.section.itemsB.clear();
		this.owner.state.section.itemsB.ensureCapacity(this.state.section.itemsB.size());
		this.owner.state.section.itemsB.addAll(this.state.section.itemsB);
	}
	
	/**
	 * Every hook has an empty body and the class is final, so none of the hook calls in parseTo
	 * has any effect; only their order within each branch is fixed.
	 */
	public void onStart() {
	}

	public void onVersionRead() {
	}

	public void onHeaderRead() {
	}

	public void onBodyStart() {
	}

	public void onBodyRead() {
	}

	public void onSectionA() {
	}

	public void onSectionB() {
	}

	public void onSectionC() {
	}

	public void onSectionD() {
	}

	public void onSectionE() {
	}

	public void onSectionF() {
	}

	public void onSectionG() {
	}

	public void onSectionH() {
	}

	public void onSectionI() {
	}

	public void onSectionJ() {
	}

	public void onSectionK() {
	}

	/**
	 * Called as the last step of every successful branch of parseTo.
	 */
	public void onSectionL() {
	}
}
