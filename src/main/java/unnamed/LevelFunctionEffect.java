package unnamed;

/**
 * A running effect whose value is a function of a level of its caster or its target (for
 * HpLevelFunctionEffect, their hit points): it reads that level from the caster (useCaster) or
 * the target, in one of its modes (hpMode), and turns it into its value by a division (useDivisor,
 * divisor) or by a line (baseValue plus factor times the level).
 * <p>
 * No file gives the base's own computation or where the parameters are read: the base result is
 * the effect's value, and a reset effect reads its level from the target, divided by nothing.
 */
public abstract class LevelFunctionEffect extends BaseActiveEffect
{
	protected boolean useCaster;
	protected int hpMode;
	protected boolean useDivisor;
	protected int divisor;
	protected float baseValue;
	protected float factor;

	@Override
	public void reset()
	{
		super.reset();
		this.useCaster = false;
		this.hpMode = 0;
		this.useDivisor = false;
		this.divisor = 0;
		this.baseValue = 0.0f;
		this.factor = 0.0f;
	}

	/**
	 * The result of the effect for the controller that runs it: the effect's value, which the
	 * subclass then sets from the level it reads.
	 */
	protected EffectResult computeValue(final BaseActiveEffect controller, final boolean starting)
	{
		return new ValueResult(this.value);
	}

	/**
	 * A result that holds its value.
	 */
	protected static final class ValueResult implements EffectResult
	{
		private int value;

		ValueResult(final int value)
		{
			this.value = value;
		}

		@Override
		public int getValue()
		{
			return this.value;
		}

		@Override
		public void setValue(final int value)
		{
			this.value = value;
		}
	}
}
