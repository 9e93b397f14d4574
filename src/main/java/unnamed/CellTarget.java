package unnamed;

public class CellTarget
{
	private final TargetKind type;
	private final int value;
	private final int level;
	private final Priority flags;
	
	CellTarget(TargetKind type, int value, int level, Priority flags)
	{
		this.type = type;
		this.value = value;
		this.level = level;
		this.flags = flags;
	}
	
	/**
	 * Retourne une nouvelle instance de CellTarget
	 * 
	 * @return La nouvelle instance.
	 */
	public static CellTarget create(final int id8, final int value, final int level, final byte param)
	{
		// The priority is always derived from param, whatever the target kind.
		final Priority priority = Priority.fromOrdinal(param);
		// Zero means an experience target holding value; any other id gives an item target whose
		// value is the id, and value is dropped.
		if (id8 == 0)
		{
			return new CellTarget(TargetKind.Xp, value, level, priority);
		}

		return new CellTarget(TargetKind.Item, id8, level, priority);
	}
	
	/**
	 * Retourne le type de cible
	 */
	public TargetKind getType()
	{
		return type;
	}
	
	/**
	 * Retourne la valeur de la cible
	 */
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Retourne le niveau minimal requis
	 */
	int getLevel()
	{
		return level;
	}
	
	// vrai si le niveau est suffisant et que la priorite correspond
	public boolean matches(final int otherLevel, final Priority otherPriority)
	{
		// The level is a minimum: equal levels pass.
		if (otherLevel < level)
		{
			return false;
		}

		// Priority is checked only once the level passes.
		return otherPriority.isAtMost(flags);
	}
}
