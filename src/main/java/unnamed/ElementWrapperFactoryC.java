/*
 * Resolves each name to a fresh NestedEntry carrying the given parent and the merge mode.
 */
package unnamed;

final class ElementWrapperFactoryC
    implements ResourceResolver
{
    @Override
    public PropertyNode resolve(String name, PropertyNode parent, MergeMode context)
    {
        return new NestedEntry(name, parent, context);
    }
}
