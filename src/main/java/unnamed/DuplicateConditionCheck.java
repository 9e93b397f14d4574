package unnamed;

/**
 * Looks through a rule set's conditions for one equal to the condition about to be added; when
 * found, it raises the flag and stops the walk.
 */
final class DuplicateConditionCheck implements Acceptor<RuleCondition>
{
	private final RuleSet ruleSet;
	private final RuleCondition condition;
	/**
	 * A one-element array, so the caller can read the result once the walk is over.
	 */
	private final boolean[] found;

	DuplicateConditionCheck(final RuleSet ruleSet, final RuleCondition condition, final boolean[] found)
	{
		this.ruleSet = ruleSet;
		this.condition = condition;
		this.found = found;
	}

	@Override
	public boolean accept(final RuleCondition existing)
	{
		// Same reference or equal. A null entry matches only a null condition.
		if (existing == this.condition || (existing != null && existing.equals(this.condition)))
		{
			this.found[0] = true;
			// False stops the walk at the first match.
			return false;
		}
		return true;
	}
}
