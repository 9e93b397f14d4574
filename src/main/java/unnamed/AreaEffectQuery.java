package unnamed;

/**
 * What ServerContext.getCombinedEffects is asked (TooltipProvider): an effect area, the level its
 * effects are read at, and the effects being described.
 */
public final class AreaEffectQuery
{
	private final EffectArea2<Effect8, CopyContext> area;
	private final short level;
	private final SizedIterable<Effect8> source;

	public AreaEffectQuery(final EffectArea2<Effect8, CopyContext> area, final short level, final SizedIterable<Effect8> source)
	{
		this.area = area;
		this.level = level;
		this.source = source;
	}

	public EffectArea2<Effect8, CopyContext> getArea()
	{
		return this.area;
	}

	public short getLevel()
	{
		return this.level;
	}

	public SizedIterable<Effect8> getSource()
	{
		return this.source;
	}
}
