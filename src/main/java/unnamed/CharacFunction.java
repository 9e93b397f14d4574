package unnamed;

/**
 * A running effect that is a function of characteristics: when it runs, it reads the
 * characteristics of the character it runs on (its caster, or else its target) and takes as its
 * value the number (isNumeric: evaluateInt) or the truth (evaluateBoolean: 1 or 0) its subclass
 * computes from them. Copies come from the subclass's pool (pool); embedded tells whether a copy
 * belongs to one.
 */
public abstract class CharacFunction extends Controller5
{
	protected boolean embedded = true;
	protected CharacteristicsController characteristics;

	protected abstract int evaluateInt(Owner2 target);

	protected abstract boolean evaluateBoolean(Owner2 target);

	public abstract boolean isNumeric();

	public abstract boolean isBoolean();

	public abstract boolean usesContext();

	public abstract ParamsDescriptor getParametersDefinition();

	@Override
	public void computeValue(final Owner2 trigger)
	{
		final Object holder = this.caster != null ? this.caster : this.target;
		this.characteristics = holder instanceof Context6 ? ((Context6) holder).getCharacteristics() : null;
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
