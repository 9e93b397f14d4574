/*
 * Wraps another TypeDefinition together with a ProjectElement state. Class lookups and preparation
 * forward to the wrapped definition, while every setter throws CommandException, so the wrapper
 * cannot be reconfigured. getValue returns the wrapper itself; the wrapped definition's value is
 * reached only through resolveDelegate.
 */
package unnamed;

public class DelegatingValue extends TypeDefinition
{
	private TypeDefinition delegate;
	private ProjectElement state;

	public DelegatingValue(TypeDefinition delegate, ProjectElement state)
	{
		// Unwrap a nested delegating value, merging its state into this one.
		if (delegate instanceof DelegatingValue)
		{
			final DelegatingValue casted = ((DelegatingValue) delegate);
			// mergeWith is called on the state passed in, so the caller's object is changed, and
			// it must be non-null whenever a wrapper is passed as delegate. Since every wrapper
			// unwraps this way, one step leaves a delegate that is never itself a DelegatingValue.
			state.mergeWith(casted.state);

			delegate = casted.delegate;
		}

		this.delegate = delegate;
		this.state = state;
	}

	@Override
	public void setValueClass(final Class valueClass)
	{
		throw new CommandException("Not supported");
	}

	@Override
	public void setClassName(final String className)
	{
		throw new CommandException("Not supported");
	}

	@Override
	public String getClassName()
	{
		return delegate.getClassName();
	}

	@Override
	public void setBaseClass(final Class baseClass)
	{
		throw new CommandException("Not supported");
	}

	@Override
	public void setElementClass(final Class elementClass)
	{
		throw new CommandException("Not supported");
	}

	@Override
	public void setClassLoader(final ClassLoader classLoader)
	{
		throw new CommandException("Not supported");
	}

	@Override
	public ClassLoader getClassLoader()
	{
		return delegate.getClassLoader();
	}

	@Override
	public Class resolveClass(final CommandContext context)
	{
		return delegate.resolveClass(context);
	}

	@Override
	public Class findClass(final CommandContext context)
	{
		return delegate.findClass(context);
	}

	@Override
	public void prepare(final CommandContext context)
	{
		delegate.prepare(context);
	}

	public Object resolveDelegate(final CommandContext context)
	{
		return delegate.getValue(context);
	}

	public ProjectElement getState()
	{
		return state;
	}

	@Override
	public Object getValue(final CommandContext context)
	{
		// Returns the wrapper rather than the delegate's value, so the state travels with it;
		// resolveDelegate yields the wrapped value.
		return this;
	}

	@Override
	public boolean matches(final TypeDefinition other, final CommandContext context)
	{
		// Requires the same runtime class, a non-null delegate, matching delegates and states that
		// are sameAs each other. The class check runs before the casts, so other is always a
		// DelegatingValue when cast.
		return other != null && other.getClass() == getClass() && delegate != null && delegate.matches(((DelegatingValue) other).delegate, context) && state.sameAs(((DelegatingValue) other).state);
	}

	@Override
	public boolean matchesByName(final TypeDefinition other, final CommandContext context)
	{
		return other != null && other.getClass().getName().equals(getClass().getName()) && delegate != null && delegate.matchesByName(((DelegatingValue) other).delegate, context) && state.sameAs(((DelegatingValue) other).state);
	}

}
