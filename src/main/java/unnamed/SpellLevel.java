package unnamed;

public enum SpellLevel
{
	;

	public Object getLevel()
	{
		return this.level;
	}
}
