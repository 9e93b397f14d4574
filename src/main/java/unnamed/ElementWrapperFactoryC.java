package unnamed;

final class ElementWrapperFactoryC
    implements ResourceResolver
{
    @Override
    public Entry2 resolve(String name, Entry2 parent, Context7 context)
    {
        return new NestedEntry(name, parent, context);
    }
}
