package unnamed;

import org.apache.log4j.Logger;

/**
 * A characteristic gain whose characteristic depends on an element chosen when the gain is
 * computed: the element in which the caster has the highest mastery
 * ({@link ElementHelper#findStrongestElement}; no file says which element a variable gain takes,
 * so this choice is a guess), turned into a characteristic by {@link #resolve} (for example the
 * element's resistance). Without a caster or an element the gain keeps the characteristic it had.
 * The amount is applied as {@link CharacteristicGain} applies it: kept within the target's bounds
 * of the characteristic, then added to it.
 */
public abstract class AbstractVariableGain extends BaseCharacEffect
{
	protected static final Logger LOGGER = Log;

	protected AbstractVariableGain()
	{
		super();
	}

	/**
	 * The characteristic the gain raises for the element.
	 */
	protected abstract FighterCharacteristic resolve(GuildStatus element);

	@Override
	public void applyGain()
	{
		// The element is looked up each time the gain is applied, so a change in the caster's
		// masteries between two applications changes which characteristic is raised.
		final GuildStatus element = ElementHelper.findStrongestElement(this);
		final FighterCharacteristic stat = element != null ? this.resolve(element) : null;
		// With no element, or none that resolve maps, the characteristic set before is kept rather
		// than cleared.
		if (stat != null)
			this.characteristic = stat;
		// The characteristic is set before the base gain runs, so the base works on the chosen
		// one.
		super.applyGain();
	}

	@Override
	protected void syncFields(final BoundedValue current)
	{
		// Keeps the amount within the target's bounds. For example, bounds 0..50 and an amount of
		// 80 give 50.
		this.value = current.clamp(this.value);
	}

	@Override
	void applyToTarget()
	{
		// Adds the kept amount to what the target has rather than replacing it.
		this.getTarget().getCharacteristic(this.getAttribute()).add(this.value);
	}
}
