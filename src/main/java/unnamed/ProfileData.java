package unnamed;

public class ProfileData
{
	// ---------------------------------------------[ M E M B E R S ]---------------------------------------------
	
	//----[ Profile ]----
	private long userId;
	/**
	 * Name and id are copied verbatim by saveTo and loadFrom, so both methods must change together
	 * with these fields.
	 */
	private String m_name;
	/**
	 * Bit set of GemId masks; as a byte it holds at most eight distinct flags.
	 */
	private byte flags;
	
	// ---------------------------------------------[ C O N S T R U C T O R S ]---------------------------------------------

	ProfileData()
	{
		
	}
	
	public ProfileData(long id, final String charName)
	{
		userId = id;
		m_name = charName;
	}
	
	// ---------------------------------------------[ G E T T E R S & S E T T E R S ]---------------------------------------------

	public long getId()
	{
		return userId;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public boolean hasFlag(final GemId flag)
	{
		// True only when every bit of the mask is set, so a multi-bit mask needs all of its bits.
		return (flags & flag.mask) == flag.mask;
	}
	
	public void addFlag(final GemId flag)
	{
		flags |= flag.mask;
	}
	
	public void removeFlag(final GemId flag)
	{
		// Clears only this mask's bits; other flags are kept.
		flags &= ~flag.mask;
	}
	
	// ---------------------------------------------[ W R I T E R S & R E A D E R S ]---------------------------------------------

	/**
	 * Save this <code>ProfileData</code> object to a <code>UserInfo</code>.
	 */
	public void saveTo(UserInfo info)
	{
		info.userId = userId;
		info.userName = m_name;
		info.rights = flags;
	}

	/**
	 * Load this <code>ProfileData</code> object from a <code>UserInfo</code>.
	 */
	public void loadFrom(UserInfo info)
	{
		userId = info.userId;
		m_name = info.userName;
		flags = info.rights;
	}
}
