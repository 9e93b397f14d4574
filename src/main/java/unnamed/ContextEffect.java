package unnamed;

/**
 * An effect of an item, applied in an effect context (ItemEffectApplier).
 */
public interface ContextEffect
{
	void apply(EffectContext context);
}
