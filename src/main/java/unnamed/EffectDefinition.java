package unnamed;

import java.util.BitSet;

/**
 * The description of an effect of a spell or an item: its action, its parameters by level, its
 * targets and the triggers that start, apply and end it.
 * <p>
 * Parameters go in pairs: a base value and what each level adds, so parameter i at level l is
 * params[2i] + params[2i + 1] * l.
 */
public abstract class EffectDefinition extends BaseEffect implements Cloneable
{
	protected int effectId;
	protected int typeId;
	protected int messageTypeId;
	protected int subtype;
	protected int order;
	protected int minLevel;
	/**
	 * No upper level bound unless one is set.
	 */
	protected int maxLevel = Integer.MAX_VALUE;
	protected int maxTargets = -1;
	protected float weight;
	/**
	 * Empty rather than null, so getParamCount and getFloatAt work before any parameters are set.
	 */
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
	protected ItemFlags<BoardTarget> targetValidator;
	protected CastCriteria category;
	protected final BitSet startTriggers = new BitSet();
	protected final BitSet applyTriggers = new BitSet();
	protected final BitSet unapplyTriggers = new BitSet();
	protected final BitSet endTriggers = new BitSet();
	protected final BitSet executionTriggers = new BitSet();
	protected final BitSet actionTriggers = new BitSet();
	protected final BitSet criterionTriggers = new BitSet();
	protected boolean flagA;
	protected boolean flagB;
	protected boolean flagC;
	protected boolean flagD;
	protected boolean flagF;
	protected boolean flagG;
	protected boolean flagH;
	protected boolean flagO;
	protected boolean flagP;
	protected boolean flagQ;
	protected boolean flagR;
	protected int countA;
	protected int countB;
	protected boolean locked;
	protected boolean ready = true;
	protected boolean dirty;
	protected PathFinderBase spriteList;
	protected SpellSource ownerRef;
	protected SpellTarget2 ownerInfo;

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
		// Out-of-range bit numbers answer false rather than wrapping. Java shifts a long by the
		// low six bits only, so 1L << 64 would test bit 0.
		return property >= 0 && property < 64 && (this.properties & (1L << property)) != 0;
	}

	/**
	 * Whether the effect carries the flag: the bit of the flag's ordinal in its flags.
	 */
	public boolean hasFlag(final EffectFlag flag)
	{
		// Only ordinals 0 to 63 map to their own bit. Because shifts use the low six bits, ordinal
		// 64 would test bit 0 again.
		return flag != null && (this.flags & (1L << flag.ordinal())) != 0;
	}

	/**
	 * The kinds of target the effect aims at (its flags by id); none by default, effects with
	 * target flags give them (StaticEffectDefinition).
	 */
	public BitMask getTargetFlags()
	{
		// Answers false for every id.
		return id -> false;
	}

	/**
	 * Whether the effect belongs to the family: the property bit of the family's id.
	 */
	public boolean hasEffectType(final EffectTypes type)
	{
		// A family id below 0 or above 63 always answers false, through hasProperty's range check.
		return type != null && this.hasProperty(type.getId());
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
		// Integer division. With an odd-length array the last value is left out of the count,
		// though getFloatAt still reads it.
		return this.params.length / 2;
	}

	public float getFloatAt(final int index)
	{
		// An index past the array reads as 0, including a missing per-level half. A parameter with
		// no stored values is therefore 0 at every level.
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
		// Example: params {10, 2} at level 3 give 10 + 2 * 3 = 16.
		return this.getFloatAt(2 * index) + this.getFloatAt(2 * index + 1) * level;
	}

	public float getFloatValue(final int index, final short level)
	{
		return this.getParam(index, level);
	}

	/** Parameter i at the level (getParam), under the name the item descriptions read it. */
	public float computeValue(final int index, final short level)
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
		// Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2. The mode does not change
		// the result.
		return Math.round(this.getParam(index, level));
	}

	/** Another name of getIntParam (the stat effects' value: HpBoostInPercentFunctionAlliesCount). */
	public int getParam(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	/** Another name of getIntParam (PositionSwapEffect's stabilisation bypass). */
	public int query(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	/** Another name of getParamCount: the number of parameters (the variant of the rules given). */
	public int getRuleCount()
	{
		return this.getParamCount();
	}

	/** Another name of getIntParam (the cloned invocations' level). */
	public int resolve(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	/** Another name of getParamCount: the number of parameters. */
	public int getCount()
	{
		return this.getParamCount();
	}

	public int getIntValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	public int getLevelValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	/**
	 * The int value of the parameter at the level, under the name the running effects read it
	 * (ChangeDirectionEffect's direction type).
	 */
	public int getValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getLevelValue(index, level, mode);
	}

	/** Another name of getValue (HpLossEffect's element: parameter 0 at the effect's value). */
	public int roll(final int index, final short level, final RandomizationMode mode)
	{
		return this.getValue(index, level, mode);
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

	// ---- definition flags and counts (read by views such as DelegatingValueWrapper)

	public boolean isFlagA()
	{
		return this.flagA;
	}

	public boolean isFlagB()
	{
		return this.flagB;
	}

	public boolean isFlagC()
	{
		return this.flagC;
	}

	public boolean isFlagD()
	{
		return this.flagD;
	}

	public boolean isFlagF()
	{
		return this.flagF;
	}

	public boolean isFlagG()
	{
		return this.flagG;
	}

	public boolean isFlagH()
	{
		return this.flagH;
	}

	public boolean isFlagO()
	{
		return this.flagO;
	}

	public boolean isFlagP()
	{
		return this.flagP;
	}

	public boolean isFlagQ()
	{
		return this.flagQ;
	}

	public boolean isFlagR()
	{
		return this.flagR;
	}

	public int getCountA()
	{
		return this.countA;
	}

	public int getCountB()
	{
		return this.countB;
	}

	public boolean isLocked()
	{
		return this.locked;
	}

	public boolean isReady()
	{
		return this.ready;
	}

	public boolean isDirty()
	{
		return this.dirty;
	}

	/**
	 * The sprites the effect shows over the cells it reaches; null when it shows none.
	 */
	public PathFinderBase getSpriteList()
	{
		return this.spriteList;
	}

	/**
	 * The spell data the effect comes from; null for an effect outside any spell.
	 */
	public SpellSource getOwnerRef()
	{
		return this.ownerRef;
	}

	public void setOwnerRef(final SpellSource ownerRef)
	{
		this.ownerRef = ownerRef;
	}

	public SpellTarget2 getOwnerInfo()
	{
		return this.ownerInfo;
	}

	public void setOwnerInfo(final SpellTarget2 ownerInfo)
	{
		this.ownerInfo = ownerInfo;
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
	public EffectDefinition clone()
	{
		try
		{
			final EffectDefinition copy = (EffectDefinition) super.clone();
			// super.clone copies fields shallowly, so params gets its own array and editing a
			// copy's parameters leaves this one's alone. The trigger BitSets, area, validator,
			// criteria and owner references stay shared between the two.
			copy.params = this.params.clone();
			return copy;
		}
		catch (final CloneNotSupportedException e)
		{
			// Cannot happen while this class implements Cloneable.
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

	/** The effect's own area, as shown when no other area stands for it (CastAreaHandler). */
	public PathFinderBase getDefaultPathFinder()
	{
		return this.getArea();
	}

	public PathFinderBase getTargetArea()
	{
		return this.getArea();
	}

	/**
	 * The definition of the area the effect reaches (its kind tells a point from a zone).
	 */
	public PathFinderBase getDefinition()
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
	public ItemFlags<BoardTarget> getTargetValidator()
	{
		return this.targetValidator;
	}

	public ItemFlags<BoardTarget> getAxisValues()
	{
		return this.getTargetValidator();
	}

	public void setTargetValidator(final ItemFlags<BoardTarget> targetValidator)
	{
		this.targetValidator = targetValidator;
	}

	// ---- running

	/**
	 * The id of the effect group an effect that runs a group (EffectGroupAction) runs: its first
	 * parameter.
	 */
	public int getEffectGroupId()
	{
		// Uses parameter 0's base value with no level, rounded. The result is 0 when there are no
		// parameters.
		return Math.round(this.getParam(0));
	}

	/**
	 * What the effect comes from (its container): the spell data it belongs to, null for none.
	 */
	public SpellSource getEffectContainer()
	{
		return this.getOwnerRef();
	}

	/**
	 * Runs the effect once: the running effect of its action (from the constants, by action id)
	 * is checked out, given this description, the caster, the target, the cell and the fight the
	 * context is (when it is one), then run. The running effect is returned; null, and nothing runs, when the
	 * client makes none for the action. The container and the parameters are what the run comes
	 * from and how it was asked for; the running effect keeps neither.
	 */
	public BaseActiveEffect execute(final Object container, final BoardTarget caster, final Object context, final RunningEffectConstants constants, final int x, final int y, final short z, final BoardTarget target, final EffectContext params)
	{
		// A null constants table is treated like an action without a running effect.
		final BaseActiveEffect prototype = constants == null ? null : constants.getController(this.actionId);
		if (prototype == null)
		{
			logger.error("Pas d'effet en cours pour l'action " + this.actionId);
			return null;
		}
		// Everything below is set on the object obtainCopy returns, not on the prototype.
		final BaseActiveEffect running = prototype.obtainCopy();
		if (running == null)
		{
			logger.error("Impossible de copier l'effet de l'action " + this.actionId);
			return null;
		}
		// All of these fields are set before run, which comes last. This description stands as the
		// effect and as both registry fields.
		running.effect = this;
		running.RuleRegistry = this;
		running.ruleRegistry = this;
		running.actionId = this.actionId;
		running.caster = caster;
		running.source = caster;
		running.target = target;
		running.level = this.level;
		running.position.set(x, y, z);
		// Any other context leaves context, world and fightManager as obtainCopy returned them.
		if (context instanceof BattleState)
		{
			running.context = (BattleState<?>) context;
			running.world = running.context;
			running.fightManager = running.context;
		}
		running.run(null, true);
		return running;
	}

	/** Runs the effect once (execute). */
	public BaseActiveEffect apply(final Object container, final BoardTarget caster, final Object context, final RunningEffectConstants constants, final int x, final int y, final short z, final BoardTarget target, final EffectContext params)
	{
		return this.execute(container, caster, context, constants, x, y, z, target, params);
	}

	/** Parameter i at the level, rounded (getIntParam), under the name the item tooltips read it. */
	public int computeValue(final int index, final short level, final RandomizationMode mode)
	{
		return this.getIntParam(index, level, mode);
	}

	/**
	 * Whether the effect does good to its target: its action's running effect is not of the
	 * negative sign (an action the client makes no running effect for counts as beneficial).
	 */
	public boolean isBeneficial()
	{
		// Looks the action up through Game's controllers, not through a constants table. A missing
		// action counts as beneficial.
		final BaseActiveEffect action = Game.getInstance().getController(this.getActionId());
		return action == null || action.getSign() != EffectSign.NEGATIVE;
	}
}
