package unnamed;

/**
 * The movement styles (by name) the actor walks and runs with.
 */
public class MovementStyleChangeEffect extends EffectData
{
	private final String walkStyle;
	private final String runStyle;

	/**
	 * Both names are stored as given, null included; nothing here checks them.
	 */
	public MovementStyleChangeEffect(final String walkStyle, final String runStyle)
	{
		this.walkStyle = walkStyle;
		this.runStyle = runStyle;
	}

	@Override
	public Type getType()
	{
		return Type.CHANGE_MOVEMENT_STYLE;
	}

	public String getWalkStyle()
	{
		return this.walkStyle;
	}

	public String getRunStyle()
	{
		return this.runStyle;
	}
}
