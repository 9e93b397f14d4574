package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rule sets in force for each character, by character id. A null rule set is ignored.
 */
public final class RuleApplier
{
	/**
	 * One map for the whole process, keyed by character id.
	 */
	private static final Map<Long, List<RuleSet>> RULES = new HashMap<Long, List<RuleSet>>();

	private RuleApplier()
	{
	}

	public static void register(final RuleSet rules, final CharacterBase character)
	{
		if (rules == null)
		{
			return;
		}
		// A character's list is made the first time one of its rule sets is registered.
		final List<RuleSet> list = RULES.computeIfAbsent(character.getId(), id -> new ArrayList<RuleSet>());
		// A rule set is kept once per character, however often it is registered.
		if (!list.contains(rules))
		{
			list.add(rules);
		}
	}

	public static void unregister(final RuleSet rules, final CharacterBase character)
	{
		final List<RuleSet> list = RULES.get(character.getId());
		// A character without rule sets, or a null rule set, leaves everything as it was.
		if (list == null || rules == null)
		{
			return;
		}
		list.remove(rules);
		// An emptied list is dropped, so the map holds only characters that have rules.
		if (list.isEmpty())
		{
			RULES.remove(character.getId());
		}
	}

	/**
	 * Puts the rule set last among the character's, registering it if it was not.
	 */
	public static void refresh(final RuleSet rules, final CharacterBase character)
	{
		// Removing first moves a set already there to the end instead of leaving it in place.
		unregister(rules, character);
		register(rules, character);
	}

	public static List<RuleSet> getRules(final long characterId)
	{
		final List<RuleSet> list = RULES.get(characterId);
		// A read-only view: later registrations show through it, but callers cannot change the
		// list.
		return list == null ? Collections.<RuleSet>emptyList() : Collections.unmodifiableList(list);
	}
}
