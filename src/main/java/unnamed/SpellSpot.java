package unnamed;

/**
 * A cell of the board where a spell is used on a board entity once an actor gets there
 * (InteractionListener). Spell, the name it used to give, is the spell as a fighter knows it: the
 * spell the spot uses.
 */
public class SpellSpot
{
	private final int x;
	private final int y;
	/**
	 * Final: a spot uses the same spell for its whole life.
	 */
	private final Spell effect;

	public SpellSpot(final int x, final int y, final Spell effect)
	{
		this.x = x;
		this.y = y;
		this.effect = effect;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	/** The spell used on the board entity. */
	public Spell getEffect()
	{
		return this.effect;
	}

	/**
	 * The actor has reached the spot: the spell activates the board entity (the request
	 * ActivateTargetRunnable sends).
	 */
	public static void triggerInteraction(final SpellSpot spot, final ActorModel actor, final Spell spell, final BoardEntity target)
	{
		// run() is called directly, so the request is made at once on the calling thread, before
		// this method returns.
		new ActivateTargetRunnable(spell, target).run();
	}
}
