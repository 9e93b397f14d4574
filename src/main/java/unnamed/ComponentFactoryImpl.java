/*
 * Resolves each name by returning a new ComponentImpl built from the three arguments.
 */
package unnamed;

final class ComponentFactoryImpl implements ResourceResolver
{
	@Override
	public PropertyNode resolve(final String name, final PropertyNode template, final MergeMode context)
	{
		return new ComponentImpl(name, template, context);
	}
}
