package unnamed;

final class ElementWrapperFactoryB
    implements ResourceResolver
{
    @Override
    public Entry2 resolve(String name, Entry2 parent, Context7 context)
    {
        return new ChildEntry(name, parent, context);
    }
}
