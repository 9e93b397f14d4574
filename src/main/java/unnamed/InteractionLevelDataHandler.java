package unnamed;

import com.bratenor.wakfu.client.binaryStorage.InstanceInteractionLevelBinaryData;

/**
 * Sets each instance's interaction level from its record, for each free-to-play subscription:
 * full access for the subscriptions whose id lies between the record's minimum and maximum
 * levels, none for the others. No file gives how a record maps to the subscriptions; this reading
 * is the plainest one of its two bounds.
 */
final class InteractionLevelDataHandler implements ParamBinaryHandler<InstanceInteractionLevelBinaryData>
{
	private static final SubscriptionState[] STATES = { SubscriptionState.F2P_FREE, SubscriptionState.F2P_PREMIUM1,
			SubscriptionState.F2P_PREMIUM2, SubscriptionState.F2P_PREMIUM3 };

	private final InstanceInteractionLevelUnlocker owner;
	private final GameVariant variant;

	InteractionLevelDataHandler(final InstanceInteractionLevelUnlocker owner, final GameVariant variant)
	{
		this.owner = owner;
		this.variant = variant;
	}

	@Override
	public void handle(final InstanceInteractionLevelBinaryData data)
	{
		// Every listed state is written each time, so a later record for the same id replaces all
		// four levels.
		for (final SubscriptionState state : STATES)
		{
			// Both bounds are inclusive: with min 1 and max 2, ids 1 and 2 get full access, the
			// rest forbidden.
			final boolean open = state.getId() >= data.getMinLevel() && state.getId() <= data.getMaxLevel();
			InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(data.getId(), state.getId(),
					open ? AccessLevel.FULL_ACCESS : AccessLevel.FORBIDDEN_ACCESS);
		}
	}
}
