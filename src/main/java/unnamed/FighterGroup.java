package unnamed;

import java.util.Collection;

public interface FighterGroup<T>
{
	/**
	 * The group's id; getTeam returns the members of the team the flag names.
	 */
	long getId();

	Collection<? extends CharacterInfo> getTeam(byte flag);
}
