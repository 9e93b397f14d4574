package unnamed;

/**
 * Fighters and timeline come as arrays of fighter ids, longs like the one getId gives.
 */
public interface Creature2
{
	boolean handle(FrameEvent p_Event);

	long getId();

	/** The ids of the fight's fighters, as a spectator's frame gives them. */
	void setFighters(long[] fighterIds);

	/** The fight's order of play, as fighter ids. */
	void setTimeline(long[] fighterIds);
}
