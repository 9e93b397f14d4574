package unnamed;

/**
 * The kinds of areas an effect reaches, and the code of an effect application.
 */
public enum EffectType
{
	EFFECT_APPLICATION,
	POINT;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getCode()
	{
		// The code follows declaration order: EFFECT_APPLICATION 0, POINT 1. Reordering the
		// constants changes the codes.
		return this.ordinal();
	}

	/**
	 * A new area of this kind with the given parameters; null for a kind that is no area.
	 */
	public PathFinderBase create(final int[] parameters, final short level)
	{
		// level is not read. Only POINT builds an area.
		switch (this)
		{
			case POINT:
			{
				final PointShape shape = new PointShape();
				shape.setParameters(parameters);
				return shape;
			}
			default:
				return null;
		}
	}

	/**
	 * createArea, newInstance and createEffect all give the same result as create.
	 */
	public PathFinderBase createArea(final int[] parameters, final short level)
	{
		return this.create(parameters, level);
	}

	public PathFinderBase newInstance(final int[] parameters, final short level)
	{
		return this.create(parameters, level);
	}

	public PathFinderBase createEffect(final int[] parameters, final short level)
	{
		return this.create(parameters, level);
	}
}
