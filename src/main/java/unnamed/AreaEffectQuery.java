package unnamed;

/**
 * What ServerContext.getCombinedEffects is asked (TooltipProvider): an effect area, the level its
 * effects are read at, and the effects being described.
 */
public final class AreaEffectQuery
{
	private final BoardEffectArea<EffectDefinition, CopyContext> area;
	private final short level;
	private final SizedIterable<EffectDefinition> source;

	/**
	 * Holds references only: the area and the effects are neither copied nor checked for null.
	 */
	public AreaEffectQuery(final BoardEffectArea<EffectDefinition, CopyContext> area, final short level, final SizedIterable<EffectDefinition> source)
	{
		this.area = area;
		this.level = level;
		this.source = source;
	}

	public BoardEffectArea<EffectDefinition, CopyContext> getArea()
	{
		return this.area;
	}

	public short getLevel()
	{
		return this.level;
	}

	public SizedIterable<EffectDefinition> getSource()
	{
		return this.source;
	}
}
