package unnamed;

/**
 * A breed's effect list: applies its effects to a character's characteristics and sums what they
 * give to one characteristic.
 */
public abstract class TriggerBase
{
	protected abstract void applyAll(EventContext<Characteristic> context, short first, short second);

	/**
	 * The total the effects give to statType, for the same first and second values applyAll takes.
	 */
	public abstract int sumEffects(FighterCharacteristic statType, short first, short second);
}
