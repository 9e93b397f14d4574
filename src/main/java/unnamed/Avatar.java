package unnamed;

/**
 * A goal of a running scenario, made from its status record. It starts disabled; the scenario
 * enables the goals whose ids the server lists as current actions (ScenarioState.updateGoals),
 * and an enabled goal is a valid one.
 */
public class Avatar
{
	private final StatusRecord record;
	/**
	 * False until the scenario enables the goal.
	 */
	private boolean enabled;

	public Avatar(final StatusRecord record)
	{
		this.record = record;
	}

	public int getId()
	{
		return this.record.getId();
	}

	public StatusRecord getRecord()
	{
		return this.record;
	}

	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isValid()
	{
		// Valid means only enabled; the record itself is not checked.
		return this.enabled;
	}
}
