package unnamed;

/**
 * Builds a new StaticElement on every call, with no reuse.
 */
final class StaticElementFactory extends Factory3<StaticElement>
{
	@Override
	public StaticElement create()
	{
		return new StaticElement();
	}
}
