package unnamed;

import java.util.EnumSet;

/**
 * The admin rights of a character's account: a bit set of right ids, as the server sends it.
 * Only the local character's rights are known; remote characters use RemoteCharacterRights.
 */
public class Sprite2 {
	/** The paid tiers of the ZH subscription: their holders get the tier-bound slots and extras. */
	public static final EnumSet<SubscriptionState> vipStates = EnumSet.of(SubscriptionState.ZH_VIP1,
			SubscriptionState.ZH_VIP2, SubscriptionState.ZH_VIP3, SubscriptionState.ZH_VIP4);

	private int[] rights = new int[0];

	public void setRights(final int[] rights) {
		// A null array becomes empty, so hasRight and has never meet null.
		this.rights = rights != null ? rights : new int[0];
	}

	/** True when the bit of the right id is set. */
	public boolean hasRight(final short rightid) {
		// Division rounds toward zero, so a negative id lands on word 0; the sign check below
		// rejects it.
		final int word = rightid / EnumBitSet.BITS_PER_WORD;
		// Ids past the last word the server sent count as not held, never an index error.
		if (rightid < 0 || word >= this.rights.length) {
			return false;
		}
		return (this.rights[word] & (1 << (rightid % EnumBitSet.BITS_PER_WORD))) != 0;
	}

	public int[] getRights() {
		// The array itself is returned, not a copy: writing into it changes the rights.
		return this.rights;
	}

	/** True when the account holds that right (its id is the constant's place). */
	public boolean hasRight(final InteractionTarget right) {
		return this.hasRight((short) right.ordinal());
	}

	/** Whether the account has that right or feature (a bit of its rights). */
	public boolean has(final Flag flag) {
		return EnumBitSet.hasFlag(getRights(), flag);
	}
}
