package unnamed;

/**
 * An effect applied to a target (by its id) for the effect of the given unique id, and taken
 * off again; a permanent one stays once applied.
 */
public interface EffectHandler extends CachedTemplate
{
	void apply(short targetId, long effectUid);

	void unapply(short targetId, long effectUid);

	boolean isPermanent();
}
