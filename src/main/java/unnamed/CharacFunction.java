package unnamed;

/**
 * A running effect that is a function of characteristics: when it runs, it reads the
 * characteristics of the character it runs on (its caster, or else its target) and takes as its
 * value the number (isNumeric: evaluateInt) or the truth (evaluateBoolean: 1 or 0) its subclass
 * computes from them. Copies come from the subclass's pool (pool); embedded tells whether a copy
 * belongs to one.
 */
public abstract class CharacFunction extends BaseActiveEffect
{
	protected boolean embedded = true;
	protected CharacteristicsController characteristics;

	protected abstract int evaluateInt(ActiveEffect target);

	protected abstract boolean evaluateBoolean(ActiveEffect target);

	public abstract boolean isNumeric();

	public abstract boolean isBoolean();

	public abstract boolean usesContext();

	public abstract ParamsDescriptor getParametersDefinition();

	@Override
	public void computeValue(final ActiveEffect trigger)
	{
		// The caster comes before the target.
		final Object holder = this.caster != null ? this.caster : this.target;
		// Set before evaluation because subclasses read this field. It is set again on every run,
		// and a holder that is not a CharacterBase leaves it null.
		this.characteristics = holder instanceof CharacterBase ? ((CharacterBase) holder).getCharacteristics() : null;
		// Numeric is tested first. A function that is neither numeric nor boolean keeps its former
		// value.
		if (this.isNumeric())
		{
			this.value = this.evaluateInt(trigger);
		}
		else if (this.isBoolean())
		{
			this.value = this.evaluateBoolean(trigger) ? 1 : 0;
		}
	}
}
