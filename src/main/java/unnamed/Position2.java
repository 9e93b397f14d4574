package unnamed;

/**
 * A position (x, y, z) that takes damage: it starts with FULL_LIFE points of life, damage takes
 * them away, and its life ratio is what is left of them.
 */
public class Position2
{
	public static final int FULL_LIFE = 100;

	protected final int x;
	protected final int y;
	protected final int z;
	private int life = FULL_LIFE;

	public Position2(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Takes the damage from the life left; returns false when no life was left to take it from.
	 */
	public boolean applyDamage(int damage)
	{
		// Once life has reached 0, further damage is refused and false is returned.
		if (this.life <= 0)
			return false;
		// Life is clamped at 0: 30 life taking 50 damage leaves 0.
		this.life = Math.max(0, this.life - damage);
		return true;
	}

	public float getLifeRatio()
	{
		// Float division: 25 life gives 0.25.
		return this.life / (float) FULL_LIFE;
	}
}
