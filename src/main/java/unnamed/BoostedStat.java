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
	public boolean applyDamage(int ouch)
	{
		if (this.bonusLife > 0)
		{
			this.bonusLife -= ouch;
			return true;
		}
		return super.applyDamage(ouch);
	}

	/**
	 * Reports a ratio of 0 while any bonus life remains.
	 */
	@Override
	public float getLifeRatio()
	{
		float lp;
		if (this.bonusLife > 0)
			lp = 0.0f;
		else
			lp = super.getLifeRatio();
		return lp;
	}
}
