package unnamed;

final class ElementWrapperFactoryA
    implements ResourceResolver
{
    @Override
    public Entry2 resolve(String name, Entry2 parent, Context7 context)
    {
        return new NamedEntry(name, parent, context);
    }
}
