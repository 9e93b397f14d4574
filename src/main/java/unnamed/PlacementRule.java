package unnamed;

/**
 * The kinds of area a placement covers. Each kind is the area kind of the same name in
 * {@link EffectType}, which builds it.
 */
public enum PlacementRule
{
	POINT;

	/**
	 * A new area of this kind with the given parameters, built as {@link EffectType#create} builds
	 * the area kind of the same name.
	 */
	public PathFinderBase create(final int[] parameters, final short level)
	{
		// valueOf throws IllegalArgumentException when EffectType has no constant of this name, so
		// every constant here needs its namesake there.
		return EffectType.valueOf(this.name()).create(parameters, level);
	}
}
