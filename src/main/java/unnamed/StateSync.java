/*
 * Reads a packet into a private snapshot, starting at a stage chosen by an index, then runs the
 * stage hooks from that stage to the last one. dispatch maps the index to the greatest stage
 * threshold not above it, reads that stage's section, and runs the matching suffix of the hook
 * chain. restore, called separately, copies the snapshot's lists and values over the owner's live
 * state. Within this class, the owner's state is written only by restore, so a dispatch call alone
 * never changes it.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Reads state data into a private snapshot and copies it into the owner's state.
 */
final class StateSync {
	static final Logger logger = Logger.getLogger(StateSync.class);

	/**
	 * Staging copy that every checkType method reads into; it is created once and reused for every
	 * packet.
	 */
	private final BagState snapshot;
	final DimensionalBagData owner;

	/**
	 * The snapshot starts as a fresh BagState and is not linked to the owner's state until restore
	 * copies it across.
	 */
	StateSync(final DimensionalBagData owner) {
		this.owner = owner;
		snapshot = new BagState();
	}

	/**
	 * Copies the snapshot into the owner's state.
	 */
	public void restore() {
		// Each list is cleared and refilled rather than reassigned, so the owner keeps the same
		// list objects and any holder of those references sees the new contents; the elements
		// themselves are shared with the snapshot, not cloned.
		owner.state.entries.clear();
		// Sizes the backing array to the snapshot's element count before the copy.
		owner.state.entries.ensureCapacity(snapshot.entries.size());
		owner.state.entries.addAll(snapshot.entries);
		// Scalar fields are copied directly, so they overwrite whatever the owner held.
		owner.state.firstValue = snapshot.firstValue;
		owner.state.secondValue = snapshot.secondValue;
		owner.state.contents.contentItems.clear();
		owner.state.contents.contentItems.ensureCapacity(snapshot.contents.contentItems.size());
		owner.state.contents.contentItems.addAll(snapshot.contents.contentItems);
		owner.state.contents.contentFirst = snapshot.contents.contentFirst;
		owner.state.contents.contentSecond = snapshot.contents.contentSecond;
		owner.state.contents.contentThird = snapshot.contents.contentThird;
		owner.state.extras.extrasValue = snapshot.extras.extrasValue;
		owner.state.extras.extrasFirstList.clear();
		owner.state.extras.extrasFirstList.ensureCapacity(snapshot.extras.extrasFirstList.size());
		owner.state.extras.extrasFirstList.addAll(snapshot.extras.extrasFirstList);
		owner.state.extras.extrasSecondList.clear();
		owner.state.extras.extrasSecondList.ensureCapacity(snapshot.extras.extrasSecondList.size());
		owner.state.extras.extrasSecondList.addAll(snapshot.extras.extrasSecondList);
		owner.state.settings.settingsValue = snapshot.settings.settingsValue;
		owner.state.settings.settingsList.clear();
		owner.state.settings.settingsList.ensureCapacity(snapshot.settings.settingsList.size());
		owner.state.settings.settingsList.addAll(snapshot.settings.settingsList);
		owner.state.flags.flagValue = snapshot.flags.flagValue;
	}

	/**
	 * Reads nothing and always returns true, so an index of exactly 0 can never fail.
	 */
	private boolean checkNone(final ByteBuffer packet) {
		return true;
	}

	/**
	 * Each checkType method reads the snapshot section for its own type number and passes on the
	 * read's result; the methods differ only in that number.
	 */
	private boolean checkType1(final ByteBuffer packet) {
		if (!snapshot.read(packet, 1)) {
			return false;
		}

		return true;
	}

	private boolean checkType309(final ByteBuffer packet) {
		if (!snapshot.read(packet, 309)) {
			return false;
		}

		return true;
	}

	private boolean checkType313(final ByteBuffer packet) {
		if (!snapshot.read(packet, 313)) {
			return false;
		}

		return true;
	}

	private boolean checkType314(final ByteBuffer packet) {
		if (!snapshot.read(packet, 314)) {
			return false;
		}

		return true;
	}

	private boolean checkType315(final ByteBuffer packet) {
		if (!snapshot.read(packet, 315)) {
			return false;
		}

		return true;
	}

	private boolean checkType10003(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10003)) {
			return false;
		}

		return true;
	}

	private boolean checkType10014(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10014)) {
			return false;
		}

		return true;
	}

	private boolean checkType10023(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10023)) {
			return false;
		}

		return true;
	}

	private boolean checkType1027001(final ByteBuffer packet) {
		if (!snapshot.read(packet, 1027001)) {
			return false;
		}

		return true;
	}

	private boolean checkType1027002(final ByteBuffer packet) {
		if (!snapshot.read(packet, 1027002)) {
			return false;
		}

		return true;
	}

	private boolean checkType10028000(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10028000)) {
			return false;
		}

		return true;
	}

	private boolean checkType10029000(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10029000)) {
			return false;
		}

		return true;
	}

	private boolean checkType10032003(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10032003)) {
			return false;
		}

		return true;
	}

	private boolean checkType10035004(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10035004)) {
			return false;
		}

		return true;
	}

	private boolean checkType10035007(final ByteBuffer packet) {
		if (!snapshot.read(packet, 10035007)) {
			return false;
		}

		return true;
	}

	/**
	 * Hooks run in the fixed order onBegin, onPhase1 through onPhase15, and dispatch always calls
	 * a contiguous tail of that order; all of them have empty bodies here.
	 */
	public void onBegin(){
	}

	public void onPhase1(){
	}

	public void onPhase2(){
	}

	public void onPhase3(){
	}

	public void onPhase4(){
	}

	public void onPhase5(){
	}

	public void onPhase6(){
	}

	public void onPhase7(){
	}

	public void onPhase8(){
	}

	public void onPhase9(){
	}

	public void onPhase10(){
	}

	public void onPhase11(){
	}

	public void onPhase12(){
	}

	public void onPhase13(){
	}

	public void onPhase14(){
	}

	public void onPhase15(){
	}

	/**
	 * Reads the packet from the stage matching the given index and runs the
	 * callbacks of that stage and all later ones.
	 *
	 * @param packet The packet.
	 * @param index The index selecting the stage to start from.
	 *
	 * @return <code>true</code> if the packet was read successfully.
	 */
	public boolean dispatch(final ByteBuffer packet, int index) {
		// A negative index is rejected before anything is read.
		if (index < 0) {
			return false;
		} else if (index < 1) {
			if (checkNone(packet)) {
				onBegin();
				onPhase1();
				onPhase2();
				onPhase3();
				onPhase4();
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			// A failed read skips every hook in the chain and reports false.
			return false;
		} else if (index < 309) {
			if (checkType1(packet)) {
				onPhase1();
				onPhase2();
				onPhase3();
				onPhase4();
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 313) {
			if (checkType309(packet)) {
				onPhase2();
				onPhase3();
				onPhase4();
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 314) {
			if (checkType313(packet)) {
				onPhase3();
				onPhase4();
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 315) {
			if (checkType314(packet)) {
				onPhase4();
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10003) {
			if (checkType315(packet)) {
				onPhase5();
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10014) {
			if (checkType10003(packet)) {
				onPhase6();
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10023) {
			if (checkType10014(packet)) {
				onPhase7();
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 1027001) {
			if (checkType10023(packet)) {
				onPhase8();
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 1027002) {
			if (checkType1027001(packet)) {
				onPhase9();
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10028000) {
			if (checkType1027002(packet)) {
				onPhase10();
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10029000) {
			if (checkType10028000(packet)) {
				onPhase11();
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10032003) {
			if (checkType10029000(packet)) {
				onPhase12();
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10035004) {
			if (checkType10032003(packet)) {
				onPhase13();
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10035007) {
			if (checkType10035004(packet)) {
				onPhase14();
				onPhase15();
				return true;
			}

			return false;
		} else if (index < 10036004) {
			if (checkType10035007(packet)) {
				onPhase15();
				return true;
			}

			return false;
		}

		// Index 10036004 and above returns false without reading the packet.
		return false;
	}
}
