/*
 * Resolves each name to a fresh WrappedEntry carrying the given parent and the merge mode.
 */
package unnamed;

final class ElementWrapperFactoryD
    implements ResourceResolver
{
    @Override
    public PropertyNode resolve(String name, PropertyNode parent, MergeMode context)
    {
        return new WrappedEntry(name, parent, context);
    }
}
