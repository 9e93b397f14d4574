package unnamed;

import java.util.Collection;

/**
 * Gives the members of a group by a byte key (a fight's fighters by team).
 */
public interface MemberSource<T>
{
	/**
	 * The members under the key, e.g. one team's fighters.
	 */
	Collection<T> getMembers(byte key);
}
