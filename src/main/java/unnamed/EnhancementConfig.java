package unnamed;

/**
 * How an item's enhancement tooltip shows: the effects it lists for the item (or the instance of
 * it), the display mode of their lines, and whether it shows the harmful effects only (the
 * beneficial ones only otherwise).
 */
public interface EnhancementConfig
{
	boolean isHarmfulOnly();

	/**
	 * parent is the item instance when the tooltip is shown for an instance rather than for the
	 * item.
	 */
	SizedIterable<EffectDefinition> getEffects(ItemBase item, ItemInstance parent);

	DamageDisplayMode getDisplayOrder();
}
