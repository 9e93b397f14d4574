package unnamed;

/**
 * The character as it stood under an earlier subscription (SubscriptionEndNotifier tests the
 * zone rule on it): its account has the subscriber right when that subscription was a paid one
 * (a premium or VIP level), and no other right.
 */
final class ZoneClosedCondition implements Source
{
	final SubscriptionEndNotifier owner;
	private final ActiveManager character;
	private final SubscriptionState state;

	ZoneClosedCondition(final SubscriptionEndNotifier owner, final ActiveManager character, final SubscriptionState state)
	{
		this.owner = owner;
		this.character = character;
		this.state = state;
	}

	@Override
	public Sprite2 getSprite()
	{
		// An unpaid state gives an account with no rights set.
		final Sprite2 account = new Sprite2();
		if (isPaid(this.state))
		{
			final int right = InteractionTarget.EU_SUBSCRIBER.ordinal();
			// Rights are packed as bits in words. With 32-bit words, ordinal 37 needs 2 words and
			// sets bit 5 of word 1.
			final int[] rights = new int[right / EnumBitSet.BITS_PER_WORD + 1];
			rights[right / EnumBitSet.BITS_PER_WORD] = 1 << (right % EnumBitSet.BITS_PER_WORD);
			account.setRights(rights);
		}
		return account;
	}

	@Override
	public short getIndex()
	{
		return this.character.getIndex();
	}

	private static boolean isPaid(final SubscriptionState state)
	{
		switch (state)
		{
			case F2P_PREMIUM1:
			case F2P_PREMIUM2:
			case F2P_PREMIUM3:
			case ZH_VIP1:
			case ZH_VIP2:
			case ZH_VIP3:
			case ZH_VIP4:
				return true;
			// Every other state counts as unpaid, so the account gets no right.
			default:
				return false;
		}
	}
}
