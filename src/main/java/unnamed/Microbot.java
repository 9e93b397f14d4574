package unnamed;

/**
 * A microbot: an effect area a fighter places, which ChainTracker links with the other microbots
 * of the same owner into chains (rails). It has a kind and a subtype.
 */
public abstract class Microbot extends EffectArea
{
	/**
	 * Each subclass supplies its kind and subtype; no range is fixed here.
	 */
	public abstract int getKind();

	public abstract int getSubType();
}
