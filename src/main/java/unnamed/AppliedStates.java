package unnamed;

import java.util.ArrayList;

/**
 * The states a character's breed gives it, as they were applied: reset takes them all off, so
 * that applying the breed's states again does not stack them.
 */
public class AppliedStates
{
	private final CharacterBase owner;
	private final ArrayList<Long> stateIds = new ArrayList<Long>();

	public AppliedStates(final CharacterBase owner)
	{
		this.owner = owner;
	}

	public void add(final long stateId)
	{
		// An id already held is skipped, so reset removes each state only once.
		if (!this.stateIds.contains(stateId))
		{
			this.stateIds.add(stateId);
		}
	}

	public boolean contains(final long stateId)
	{
		return this.stateIds.contains(stateId);
	}

	public void reset()
	{
		for (final Long stateId : this.stateIds)
		{
			this.owner.removeState(stateId);
		}
		// Cleared after the removals, so a second reset removes nothing.
		this.stateIds.clear();
	}
}
