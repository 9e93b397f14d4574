package unnamed;

/**
 * A spell as a fighter knows it: the spell's definition at a level.
 */
public class Spell implements SpellItem
{
	private long id;
	private SpellDefinition definition;
	private short level;
	/**
	 * Each instance makes its own theme, so duplicate gives the copy a fresh one.
	 */
	private final Theme2 theme = new Theme2();

	public Spell()
	{
	}

	public Spell(final long id, final SpellDefinition definition, final short level)
	{
		this.id = id;
		this.definition = definition;
		this.level = level;
	}

	/** The spell's theme (ScreenState.getPlayerInfo). */
	public Theme2 getTheme()
	{
		return this.theme;
	}

	public long getId()
	{
		return this.id;
	}

	public SpellDefinition getDefinition()
	{
		return this.definition;
	}

	public short getLevel()
	{
		return this.level;
	}

	/**
	 * With clamp, a negative level is raised to 0.
	 */
	public void setLevel(final short level, final boolean clamp)
	{
		// With clamp, -3 becomes 0; without it, -3 stays. Levels of 0 and above pass unchanged.
		this.level = clamp && level < 0 ? 0 : level;
	}

	/**
	 * A spell of the same id and definition at the same level.
	 */
	public Spell duplicate()
	{
		// The copy shares the definition but not the theme.
		return new Spell(this.id, this.definition, this.level);
	}
}
