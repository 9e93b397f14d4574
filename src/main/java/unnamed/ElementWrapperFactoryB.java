/*
 * Resolves each name to a fresh ChildEntry carrying the given parent and merge mode.
 */
package unnamed;

final class ElementWrapperFactoryB
    implements ResourceResolver
{
    @Override
    public PropertyNode resolve(String name, PropertyNode parent, MergeMode context)
    {
        return new ChildEntry(name, parent, context);
    }
}
