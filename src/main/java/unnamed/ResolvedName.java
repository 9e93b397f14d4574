/*
 * Wraps a Record so that its name comes from a RecordDecorator lookup, unless the node is a
 * reference, while other calls go to the delegate. Equality and hashing use that resolved name, so
 * they follow whatever the resolver answers.
 */
package unnamed;

/**
 * A node whose name is resolved through a RecordDecorator, except when the node is a reference.
 */
public class ResolvedName extends DelegatingNode
{

    private final RecordDecorator resolver;

    public ResolvedName(final Record record, final RecordDecorator nodeResolver)
    {
        super(record);
        this.resolver = nodeResolver;
    }

    @Override
    public String getName()
    {
        final String name = getDelegate().getName();
        if(this.isReference())
        {
            return name;
        }

        // Only the first candidate is used; a null or empty array makes the name null.
        String[] possibleName = this.resolver.resolve(name);
        if(possibleName == null
            || possibleName.length <= 0)
        {
        	return null;
        }
        return possibleName[0];
    }
    @Override
    public void attach(RecordCollection retrievableNode)
    {
         // Attaching goes through only when the node was built with a null resolver; otherwise the
         // exception from createException is thrown.
         if (this.resolver != null)
         {
             throw this.createException();
         }
         super.attach(retrievableNode);
    }
    @Override
    public <T> T getAdapter(Class<T> cl)
    {
        // Any request for FileProvider or one of its subtypes gets null instead of the delegate's
        // adapter.
        if (FileProvider.class.isAssignableFrom(cl))
        {
            return null;
        }
        return getDelegate().getAdapter(cl);
    }

    @Override
    public int hashCode()
    {
        final String name = this.getName();
        // With a null name this falls back to the inherited hashCode.
        return name == null ? super.hashCode() : name.hashCode();
    }
    @Override
    public boolean equals(Object o)
    {
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || !o.getClass().equals(this.getClass()))
        {
            return false;
        }
        final ResolvedName other = (ResolvedName) o;
        final String name = this.getName();
        final String otherName = other.getName();
        return (name == null ? otherName == null : name.equals(otherName))
                   && this.getDelegate().equals(other.getDelegate());
    }
}
