package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * Effect that changes one characteristic of its target: a gain (CharacteristicGain and its
 * subclasses) or a loss (PointsLossEffect).
 * <p>
 * Its subclasses name the characteristic {@code characteristic}, {@code charac} or
 * {@code attribute} (and the codec {@code statType}); the one set last is the effect's
 * characteristic, copied into the other names before each use. The state applied along with the
 * characteristic is {@code linkedValue}, also named {@code appliedStateId}.
 * <p>
 * Running: the amount is parameter 0 of the effect's description at the effect's level (no file
 * gives another source); then, when the effect can act on its target, the amount is fitted to
 * the target's characteristic ({@link #restore} for a loss, {@link #syncFields} for a gain) and
 * applied ({@link #apply} for a loss, {@link #applyToTarget} for a gain). Each subclass overrides
 * one hook of each pair; the other stays empty.
 */
public abstract class BaseCharacEffect extends BaseActiveEffect
{
	protected static final Logger Log = log;

	protected Attribute characteristic;
	protected Attribute charac;
	protected Attribute attribute;
	FighterCharacteristic statType;
	private Attribute resolved;

	/** Whether the effect is buffered (the boolean of the constructors). */
	protected boolean buffered;
	/** The amount computed by {@link #update}: the value the effect applies. */
	protected int gain;
	/** The description whose parameters give the amount and the application chance. */
	protected EffectDefinition effectParams;
	/** Id of the state applied along with the characteristic, -1 for none. */
	protected final AtomicInteger linkedValue = new AtomicInteger(-1);
	/**
	 * The same AtomicInteger under two names, so a write through either is seen by both.
	 */
	protected final AtomicInteger appliedStateId = this.linkedValue;

	private final ByteEnumCodec codec = new ByteEnumCodec(this);

	protected BaseCharacEffect()
	{
	}

	protected BaseCharacEffect(final Attribute characteristic)
	{
		this.characteristic = characteristic;
		this.resolveAttribute();
	}

	protected BaseCharacEffect(final Attribute characteristic, final boolean buffered)
	{
		this(characteristic);
		this.buffered = buffered;
	}

	/**
	 * Makes every name of the characteristic hold the one set last.
	 */
	private void resolveAttribute()
	{
		// Each name is compared with the value resolved last time. The first one that differs
		// wins, checked in the order characteristic, charac, attribute, statType. If two names
		// were set since the last call, the earlier one in that order wins.
		Attribute current = this.resolved;
		if (this.characteristic != this.resolved)
			current = this.characteristic;
		else if (this.charac != this.resolved)
			current = this.charac;
		else if (this.attribute != this.resolved)
			current = this.attribute;
		else if (this.statType != (this.resolved instanceof FighterCharacteristic ? this.resolved : null))
			current = this.statType;
		this.resolved = current;
		this.characteristic = current;
		this.charac = current;
		this.attribute = current;
		// statType is null when the characteristic is not a FighterCharacteristic.
		this.statType = current instanceof FighterCharacteristic ? (FighterCharacteristic) current : null;
	}

	public Attribute getAttribute()
	{
		this.resolveAttribute();
		return this.resolved;
	}

	public ParamsDescriptor getType2()
	{
		return null;
	}

	@Override
	public ParamsDescriptor getType()
	{
		return this.getType2();
	}

	@Override
	public PartBufferCodec getHandler()
	{
		return this.codec;
	}

	public boolean hasFlag(final EffectFlag flag)
	{
		return this.effect != null && this.effect.hasFlag(flag);
	}

	// ---- amount

	@Override
	public void computeValues(final ActiveEffect trigger)
	{
		this.update(trigger);
		// update leaves gain equal to value, so value ends up as the freshly computed amount.
		this.value = this.gain;
	}

	/**
	 * Computes the amount (kept in {@link #gain}).
	 */
	public void update(final ActiveEffect owner)
	{
		this.applyGain();
		this.gain = this.value;
	}

	public void applyGain()
	{
		this.updateStats();
	}

	/**
	 * The amount from the description (parameter 0 at the effect's level), no linked state yet.
	 */
	public void updateStats()
	{
		this.resolveAttribute();
		this.effectParams = this.effect;
		// Each computation starts with no linked state. A description without parameters gives an
		// amount of 0.
		this.linkedValue.set(-1);
		this.value = this.effectParams != null && this.effectParams.getParamCount() > 0
			? this.effectParams.getIntParam(0, this.level, RandomizationMode.RANDOM) : 0;
	}

	/**
	 * Whether the description gives an application chance (its fourth parameter).
	 */
	public boolean hasApplicationChance()
	{
		return this.effectParams != null && this.effectParams.getParamCount() >= 4;
	}

	// ---- application

	boolean isImmune()
	{
		return this.getTarget() == null;
	}

	boolean canApply()
	{
		final BoardTarget target = this.getTarget();
		return target != null && target.hasCharacteristic(this.getAttribute());
	}

	public boolean canAct()
	{
		return !this.isImmune() && this.canApply();
	}

	@Override
	public void execute(final ActiveEffect trigger)
	{
		// Both fitting hooks run first. The effect stops if fitting destroyed it; otherwise both
		// applying hooks run. Each subclass fills one hook of each pair.
		if (!this.canAct())
			return;
		final BoundedValue current = this.getTarget().getCharacteristic(this.getAttribute());
		// A target without this characteristic value takes nothing.
		if (current == null)
			return;
		this.restore(current);
		this.syncFields(current);
		if (this.isDestroyed())
			return;
		this.apply();
		this.applyToTarget();
	}

	/** Fits a loss to the characteristic. */
	void restore(final BoundedValue current)
	{
	}

	/** Fits a gain to the characteristic. */
	protected void syncFields(final BoundedValue current)
	{
	}

	/** Applies a loss. */
	void apply()
	{
	}

	/** Applies a gain. */
	void applyToTarget()
	{
	}

	/**
	 * Ends the effect.
	 */
	public void terminate()
	{
		this.finish();
	}

	@Override
	public void reset()
	{
		super.reset();
		// Back to the state of the no-argument constructor: no characteristic, not buffered,
		// amount 0, linked state -1.
		this.characteristic = null;
		this.charac = null;
		this.attribute = null;
		this.statType = null;
		this.resolved = null;
		this.buffered = false;
		this.gain = 0;
		this.effectParams = null;
		this.linkedValue.set(-1);
	}
}
