package unnamed;

/**
 * An action of the preferences checker (CheckerActionFactory makes them from their nodes): it
 * reads its node, then is applied to the preferences. Each step has two names; a class overrides
 * one of them and the other hands on to it.
 */
public interface CheckerAction
{
	/**
	 * The action to run for one node: a fresh one where the action keeps what it read.
	 */
	CheckerAction getSelf();

	/**
	 * An override of this skips readNamedConfig unless it calls it.
	 */
	default void onMessage(final TreeNode message)
	{
		readNamedConfig(message);
	}

	default void readNamedConfig(final TreeNode node)
	{
	}

	/**
	 * Likewise, an override of this skips applyPreference.
	 */
	default void onUpdate(final PreferenceStore store)
	{
		applyPreference(store);
	}

	default void applyPreference(final PreferenceStore store)
	{
	}
}
