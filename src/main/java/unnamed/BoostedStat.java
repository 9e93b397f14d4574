package unnamed;

public class BoostedStat extends Position2
{
	// Points de vie ajoutes temporairement (compares aux vrais points de vie)
	private int	bonusLife;

	public BoostedStat(int bonusLife, int x, int y, int z)
	{
		super(x, y, z);
		this.bonusLife = bonusLife;
	}

	/**
	 * While bonus life is positive, all damage goes to it, even past zero, and none reaches the
	 * base.
	 */
	@Override
	public boolean applyDamage(int damage)
	{
		if (this.bonusLife > 0)
		{
			this.bonusLife -= damage;
			return true;
		}
		return super.applyDamage(damage);
	}

	/**
	 * Reports a ratio of 0 while any bonus life remains.
	 */
	@Override
	public float getLifeRatio()
	{
		float ratio;
		if (this.bonusLife > 0)
			ratio = 0.0f;
		else
			ratio = super.getLifeRatio();
		return ratio;
	}
}
