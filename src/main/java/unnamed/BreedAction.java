package unnamed;

/**
 * An action a monster offers because its breed does.
 */
public class BreedAction implements ActionEntry
{
	private final BreedActionData data;

	public BreedAction(final BreedActionData data)
	{
		this.data = data;
	}

	public BreedActionData getData()
	{
		return this.data;
	}
}
