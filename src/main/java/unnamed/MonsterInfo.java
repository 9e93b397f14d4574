package unnamed;

/**
 * A member of a monster group (MonsterGroup): the monster's id (0 for a place no monster holds
 * yet), its breed and its level.
 */
public class MonsterInfo
{
	private long id;
	private short breedId;
	private short level;

	public MonsterInfo(final long id, final short breedId, final short level)
	{
		this.id = id;
		this.breedId = breedId;
		this.level = level;
	}

	public long getId()
	{
		return this.id;
	}

	/**
	 * Giving a nonzero id fills a place that no monster held yet.
	 */
	public void setId(final long id)
	{
		this.id = id;
	}

	public short getBreedId()
	{
		return this.breedId;
	}

	public void setBreedId(final short breedId)
	{
		this.breedId = breedId;
	}

	public short getLevel()
	{
		return this.level;
	}

	public void setLevel(final short level)
	{
		this.level = level;
	}
}
