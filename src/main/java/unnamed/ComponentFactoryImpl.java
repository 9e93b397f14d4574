package unnamed;

final class ComponentFactoryImpl implements ResourceResolver
{
	@Override
	public Entry2 resolve(final String name, final Entry2 template, final Context7 context)
	{
		// Each call builds a new ComponentImpl and does no caching.
		return new ComponentImpl(name, template, context);
	}
}
