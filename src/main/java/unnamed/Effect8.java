package unnamed;

import java.util.BitSet;

/**
 * The description of an effect of a spell or an item: its action, its parameters by level, its
 * targets and the triggers that start, apply and end it.
 * <p>
 * Parameters go in pairs: a base value and what each level adds, so parameter i at level l is
 * params[2i] + params[2i + 1] * l.
 */
public abstract class Effect8 extends BaseEffect implements Cloneable
{
	protected int effectId;
	protected int typeId;
	protected int messageTypeId;
	protected int subtype;
	protected int order;
	protected int minLevel;
	protected int maxLevel = Integer.MAX_VALUE;
	protected int maxTargets = -1;
	protected float weight;
	protected float[] params = new float[0];
	protected long flags;
	protected long properties;
	protected short shortId;
	protected byte byteId;
	protected boolean visible = true;
	protected boolean displayable = true;
	protected boolean enabled = true;
	protected boolean active;
	protected boolean rangeEffect;
	protected boolean targetEffect;
	protected boolean targetHandling;
	protected boolean ignoresTargetCell;
	protected CastCriteria targetCriteria;
	protected PathFinderBase area;
	protected ItemFlags<Combatant2> targetValidator;
	protected CastCriteria category;
	protected final BitSet startTriggers = new BitSet();
	protected final BitSet applyTriggers = new BitSet();
	protected final BitSet unapplyTriggers = new BitSet();
	protected final BitSet endTriggers = new BitSet();
	protected final BitSet executionTriggers = new BitSet();
	protected final BitSet actionTriggers = new BitSet();
	protected final BitSet criterionTriggers = new BitSet();

	// ---- identity

	public int getEffectId()
	{
		return this.effectId;
	}

	public int getTypeId()
	{
		return this.typeId;
	}

	/**
	 * Another name of getTypeId: the running effects compare it with the id of the kind they act
	 * on.
	 */
	public int getType()
	{
		return this.getTypeId();
	}

	public int getMessageTypeId()
	{
		return this.messageTypeId;
	}

	public int getSubtype()
	{
		return this.subtype;
	}

	public int getOrder()
	{
		return this.order;
	}

	public short getShortId()
	{
		return this.shortId;
	}

	public void setShortId(final short shortId)
	{
		this.shortId = shortId;
	}

	public byte getByteId()
	{
		return this.byteId;
	}

	public byte getByteValue()
	{
		return this.byteId;
	}

	public long getFlags()
	{
		return this.flags;
	}

	/**
	 * Whether the property bit is set among the effect's properties (bits 0 to 63).
	 */
	public boolean hasProperty(final long property)
	{
		return property >= 0 && property < 64 && (this.properties & (1L << property)) != 0;
	}

	/**
	 * Whether the effect carries the flag: the bit of the flag's ordinal in its flags.
	 */
	public boolean hasFlag(final EffectFlag flag)
	{
		return flag != null && (this.flags & (1L << flag.ordinal())) != 0;
	}

	public boolean hasProperty(final EffectFlag flag)
	{
		return this.hasFlag(flag);
	}

	public boolean hasValue(final long value)
	{
		return this.hasProperty(value);
	}

	public float getWeight()
	{
		return this.weight;
	}

	// ---- levels and parameters

	public int getMinLevel()
	{
		return this.minLevel;
	}

	public int getMaxLevel()
	{
		return this.maxLevel;
	}

	public float[] getFloatArray()
	{
		return this.params;
	}

	public int getParamCount()
	{
		return this.params.length / 2;
	}

	public float getFloatAt(final int index)
	{
		return index >= 0 && index < this.params.length ? this.params[index] : 0f;
	}

	/**
	 * Base value of parameter i.
	 */
	public float getParam(final int index)
	{
		return this.getFloatAt(2 * index);
	}

	/**
	 * Parameter i at the level: its base plus what each level adds.
	 */
	public float getParam(final int index, final short level)
	{
		return this.getFloatAt(2 * index) + this.getFloatAt(2 * index + 1) * level;
	}

	public float getFloatValue(final int index, final short level)
	{
		return this.getParam(index, level);
	}

	/** Parameter i at the level, under the name the running effects read it. */
	public float getRuleValue(final int index, final short level)
	{
		return this.getParam(index, level);
	}

	/**
	 * Parameter i at the level, rounded to the nearest integer; every randomization mode reads
	 * the same stored value.
	 */
	public int getIntParam(final int index, final short level, final RandomizationMode mode)
	{
		return Math.round(this.getParam(index, level));
	}

	public int getIntValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	public int getLevelValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	public float getValueAtLevel(final short level)
	{
		return this.getParam(0, level);
	}

	public float getShortValue(final short level)
	{
		return this.getParam(0, level);
	}

	// ---- targets

	public int getMaxTargets()
	{
		return this.maxTargets;
	}

	public boolean isRangeEffect()
	{
		return this.rangeEffect;
	}

	public boolean isTargetEffect()
	{
		return this.targetEffect;
	}

	public boolean hasTargetHandling()
	{
		return this.targetHandling;
	}

	public boolean ignoresTargetCell()
	{
		return this.ignoresTargetCell;
	}

	/** The criteria its targets must meet (getTargetCriteria), under the name the spell effects read them. */
	public CastCriteria getCastCriteria()
	{
		return this.getTargetCriteria();
	}

	public CastCriteria getTargetCriteria()
	{
		return this.targetCriteria;
	}

	public CastCriteria getCategory()
	{
		return this.category;
	}

	// ---- state

	public boolean isVisible()
	{
		return this.visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * Whether the effect is left out of the texts that describe it: the opposite of
	 * {@link #isVisible()}.
	 */
	public boolean isHidden()
	{
		return !this.visible;
	}

	public boolean isDisplayable()
	{
		return this.displayable;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isActive()
	{
		return this.active;
	}

	public void setActive(final boolean active)
	{
		this.active = active;
	}

	// ---- triggers

	public BitSet getStartTriggers()
	{
		return this.startTriggers;
	}

	public BitSet getApplyTriggers()
	{
		return this.applyTriggers;
	}

	public BitSet getUnapplyTriggers()
	{
		return this.unapplyTriggers;
	}

	public BitSet getEndTriggers()
	{
		return this.endTriggers;
	}

	public BitSet getExecutionTriggers()
	{
		return this.executionTriggers;
	}

	public BitSet getActionTriggers()
	{
		return this.actionTriggers;
	}

	public BitSet getCriterionTriggers()
	{
		return this.criterionTriggers;
	}

	public boolean hasTriggers()
	{
		return !this.startTriggers.isEmpty() || !this.applyTriggers.isEmpty() || !this.unapplyTriggers.isEmpty()
			|| !this.endTriggers.isEmpty() || !this.executionTriggers.isEmpty() || !this.actionTriggers.isEmpty()
			|| !this.criterionTriggers.isEmpty();
	}

	@Override
	public Effect8 clone()
	{
		try
		{
			final Effect8 copy = (Effect8) super.clone();
			copy.params = this.params.clone();
			return copy;
		}
		catch (final CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// ---- area and target rules

	/**
	 * The area the effect reaches around its target cell.
	 */
	public PathFinderBase getArea()
	{
		return this.area;
	}

	public PathFinderBase getTargetArea()
	{
		return this.getArea();
	}

	public void setArea(final PathFinderBase area)
	{
		this.area = area;
	}

	/**
	 * The rules a fighter must meet to be a target; null when any fighter will do.
	 */
	public ItemFlags<Combatant2> getTargetValidator()
	{
		return this.targetValidator;
	}

	public ItemFlags<Combatant2> getAxisValues()
	{
		return this.getTargetValidator();
	}

	public void setTargetValidator(final ItemFlags<Combatant2> targetValidator)
	{
		this.targetValidator = targetValidator;
	}
}
