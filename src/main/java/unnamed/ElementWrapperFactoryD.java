package unnamed;

final class ElementWrapperFactoryD
    implements ResourceResolver
{
    @Override
    public Entry2 resolve(String name, Entry2 parent, Context7 context)
    {
        return new WrappedEntry(name, parent, context);
    }
}
