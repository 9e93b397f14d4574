package unnamed;

/**
 * Builds a new SimpleElement on every call, with no reuse.
 */
final class SimpleElementFactory extends Factory3<SimpleElement>
{
	@Override
	public SimpleElement create()
	{
		return new SimpleElement();
	}
}
