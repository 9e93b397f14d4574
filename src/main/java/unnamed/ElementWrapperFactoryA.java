/*
 * Resolves each name to a fresh NamedEntry carrying the given parent and merge mode.
 */
package unnamed;

final class ElementWrapperFactoryA
    implements ResourceResolver
{
    @Override
    public PropertyNode resolve(String name, PropertyNode parent, MergeMode context)
    {
        return new NamedEntry(name, parent, context);
    }
}
