package unnamed;

/**
 * Representation of a class key, i.e a unique 
 * identifier suitable to be used as a Map key
 */
public class ClassKey
{
	/** The full name */
	private final String m_name;
	
	/** The associated class */
	public final Class type;
	
	/** The package/namespace name */
	private final String packageName;
	
	/**
	 * Primary constructor
	 * @param name Full name
	 * @param type class type
	 */
	public ClassKey(final String name, final Class type)
	{
		this.m_name = name;
		this.type = type;
		
		// Package name is everything before the last dot, so "a.b.C" gives "a.b", and a name with
		// no dot gives "".
		int index = m_name.lastIndexOf('.');
		packageName = (index == -1 ? "" : m_name.substring(0, index));
	}
	
	/**
	 * Returns the package name
	 * @return the package name
	 */
	public String getPackageName() {return (packageName);}
	
	/**
	 * Determines whether the implementation is in the default package
	 * @return true if in default package, false otherwise
	 */
	public boolean isInDefaultPackage()
	{
		return packageName.length() == 0;
	}
	
	/**
	 * Equality needs both the class and the full name to match, which keeps it in line with
	 * hashCode.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if(this == obj)
			return true;
		
		// Exact class comparison means a subclass instance never equals a ClassKey.
		if(obj == null || getClass() != obj.getClass())
			return false;
		
		ClassKey other = (ClassKey)obj;
		if(!type.equals(other.type))
			return false;
		if(!m_name.equals(other.m_name))
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Throws NullPointerException if the name or type is null.
		return prime*m_name.hashCode() + type.hashCode();
	}
}
