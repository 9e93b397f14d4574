package unnamed;

import java.util.BitSet;

/**
 * The definition of an effect as its data gives it: its action and duration, its area, the seven
 * target-direction sets (follow, not follow, on the diagonal, not on the diagonal, fail when not
 * adjacent, not on the same cell, not fail when not on the diagonal), its flags and target flags,
 * its parameters, its layer and position, the conditions of its casting (line of sight, states
 * required and forbidden, criteria, delay, probability, adjacency...) and its noise ring.
 * <p>
 * The target-direction sets are given either as bit sets or as the indices of their set bits.
 */
public abstract class StaticEffectDefinition extends EffectDefinition implements ItemLevelled
{
	// shared empty arrays the definitions built in code pass for their unused sets and parameters
	protected static final int[] EMPTY_INT_ARRAY = new int[0];
	/**
	 * All these names are the same zero-length array, so == between any two of them is true.
	 */
	protected static final int[] EMPTY_VALUE = EMPTY_INT_ARRAY;
	protected static final int[] EMPTY_VALUES = EMPTY_INT_ARRAY;
	protected static final int[] NULL_FUNCTION = EMPTY_INT_ARRAY;
	protected static final int[] NO_PARAMS = EMPTY_INT_ARRAY;
	protected static final int[] NO_VALUE = EMPTY_INT_ARRAY;
	protected static final int[] NONE = EMPTY_INT_ARRAY;
	protected static final int[] defaultVector = EMPTY_INT_ARRAY;
	protected static final int[] defaultFloat = EMPTY_INT_ARRAY;
	/**
	 * The float names share one zero-length array in the same way.
	 */
	protected static final float[] DEFAULT_VALUE = new float[0];
	protected static final float[] DEFAULT_TARGET = DEFAULT_VALUE;
	protected static final float[] DEFAULT_CRITERION = DEFAULT_VALUE;
	protected static final float[] MID_DISTANCE_CURVE = DEFAULT_VALUE;
	protected static final float[] defaultFog = DEFAULT_VALUE;
	protected static final float[] defaultFloats = DEFAULT_VALUE;
	protected static final float[] DEFAULT_MODE = DEFAULT_VALUE;
	protected static final float[] DEFAULT_COLOR = DEFAULT_VALUE;

	private final int duration;
	private final BitSet tdsFollow;
	private final BitSet tdsNotFollow;
	private final BitSet tdsOnDiag;
	private final BitSet tdsNotOnDiag;
	private final BitSet tdsFailNotAdjacents;
	private final BitSet tdsNotOnSame;
	private final BitSet tdsNotFailNotDiag;
	private final BitMask ciFlags;
	private final boolean charge;
	private final float layer;
	private final float x;
	private final boolean runScript;
	private final boolean needLos;
	private final boolean applyGlobalState;
	private final boolean needPdvToCast;
	private final int requiredStates;
	private final int forbiddenStates;
	private final CastCriteria requiredPa;
	private final short delay;
	private final float probability;
	private final byte raycastParams;
	private final boolean applyOnLaunch;
	private final boolean needLaunchLos;
	private final boolean needAdjacent;
	private final boolean special;
	private final boolean always;
	private final PathFinderBase minNoiseRing;
	private final boolean ignoreLootSpeed;
	private final boolean chainEffect;
	private final boolean associatedWithMonsterEffect;

	/**
	 * Takes the direction sets as bit indices; null or empty gives an empty set. For example, {0,
	 * 3} gives a set with bits 0 and 3.
	 */
	protected StaticEffectDefinition(final int actionId, final int duration, final PathFinderBase area, final int[] tdsFollow, final int[] tdsNotFollow, final int[] tdsOnDiag, final int[] tdsNotOnDiag, final int[] tdsFailNotAdjacents, final int[] tdsNotOnSame, final int[] tdsNotFailNotDiag, final long addedFlags, final BitMask ciFlags, final boolean charge, final float[] params, final float layer, final float x, final boolean runScript, final boolean needLos, final boolean applyGlobalState, final boolean needPdvToCast, final int requiredStates, final int forbiddenStates, final CastCriteria requiredPa, final short delay, final float probability, final byte raycastParams, final boolean applyOnLaunch, final boolean needLaunchLos, final boolean needAdjacent, final boolean special, final boolean always, final PathFinderBase minNoiseRing, final boolean ignoreLootSpeed, final boolean chainEffect, final boolean associatedWithMonsterEffect)
	{
		this(actionId, duration, area, toBits(tdsFollow), toBits(tdsNotFollow), toBits(tdsOnDiag), toBits(tdsNotOnDiag), toBits(tdsFailNotAdjacents), toBits(tdsNotOnSame), toBits(tdsNotFailNotDiag), addedFlags, ciFlags, charge, params, layer, x, runScript, needLos, applyGlobalState, needPdvToCast, requiredStates, forbiddenStates, requiredPa, delay, probability, raycastParams, applyOnLaunch, needLaunchLos, needAdjacent, special, always, minNoiseRing, ignoreLootSpeed, chainEffect, associatedWithMonsterEffect);
	}

	/**
	 * Takes the sets as bit sets, stored without a copy, and sets raycastParams to -1. Its
	 * parameters put special before needAdjacent and omit raycastParams, unlike the other
	 * constructors.
	 */
	protected StaticEffectDefinition(final int actionId, final int duration, final PathFinderBase area, final BitSet tdsFollow, final BitSet tdsNotFollow, final BitSet tdsOnDiag, final BitSet tdsNotOnDiag, final BitSet tdsFailNotAdjacents, final BitSet tdsNotOnSame, final BitSet tdsNotFailNotDiag, final long addedFlags, final BitMask ciFlags, final boolean charge, final float[] params, final float layer, final float x, final boolean runScript, final boolean needLos, final boolean applyGlobalState, final boolean needPdvToCast, final int requiredStates, final int forbiddenStates, final CastCriteria requiredPa, final short delay, final float probability, final boolean applyOnLaunch, final boolean needLaunchLos, final boolean special, final boolean needAdjacent, final boolean always, final PathFinderBase minNoiseRing, final boolean ignoreLootSpeed, final boolean chainEffect, final boolean associatedWithMonsterEffect)
	{
		this(actionId, duration, area, tdsFollow, tdsNotFollow, tdsOnDiag, tdsNotOnDiag, tdsFailNotAdjacents, tdsNotOnSame, tdsNotFailNotDiag, addedFlags, ciFlags, charge, params, layer, x, runScript, needLos, applyGlobalState, needPdvToCast, requiredStates, forbiddenStates, requiredPa, delay, probability, (byte) -1, applyOnLaunch, needLaunchLos, needAdjacent, special, always, minNoiseRing, ignoreLootSpeed, chainEffect, associatedWithMonsterEffect);
	}

	/**
	 * The only constructor that assigns the fields; the other two forward here.
	 */
	private StaticEffectDefinition(final int actionId, final int duration, final PathFinderBase area, final BitSet tdsFollow, final BitSet tdsNotFollow, final BitSet tdsOnDiag, final BitSet tdsNotOnDiag, final BitSet tdsFailNotAdjacents, final BitSet tdsNotOnSame, final BitSet tdsNotFailNotDiag, final long addedFlags, final BitMask ciFlags, final boolean charge, final float[] params, final float layer, final float x, final boolean runScript, final boolean needLos, final boolean applyGlobalState, final boolean needPdvToCast, final int requiredStates, final int forbiddenStates, final CastCriteria requiredPa, final short delay, final float probability, final byte raycastParams, final boolean applyOnLaunch, final boolean needLaunchLos, final boolean needAdjacent, final boolean special, final boolean always, final PathFinderBase minNoiseRing, final boolean ignoreLootSpeed, final boolean chainEffect, final boolean associatedWithMonsterEffect)
	{
		super();
		this.actionId = actionId;
		this.duration = duration;
		this.area = area;
		this.tdsFollow = tdsFollow;
		this.tdsNotFollow = tdsNotFollow;
		this.tdsOnDiag = tdsOnDiag;
		this.tdsNotOnDiag = tdsNotOnDiag;
		this.tdsFailNotAdjacents = tdsFailNotAdjacents;
		this.tdsNotOnSame = tdsNotOnSame;
		this.tdsNotFailNotDiag = tdsNotFailNotDiag;
		this.flags = addedFlags;
		this.ciFlags = ciFlags;
		this.charge = charge;
		// Null params become an empty array, so getParams never returns null.
		this.params = params == null ? new float[0] : params;
		this.layer = layer;
		this.x = x;
		this.runScript = runScript;
		this.needLos = needLos;
		this.applyGlobalState = applyGlobalState;
		this.needPdvToCast = needPdvToCast;
		this.requiredStates = requiredStates;
		this.forbiddenStates = forbiddenStates;
		this.requiredPa = requiredPa;
		this.delay = delay;
		this.probability = probability;
		this.raycastParams = raycastParams;
		this.applyOnLaunch = applyOnLaunch;
		this.needLaunchLos = needLaunchLos;
		this.needAdjacent = needAdjacent;
		this.special = special;
		this.always = always;
		this.minNoiseRing = minNoiseRing;
		this.ignoreLootSpeed = ignoreLootSpeed;
		this.chainEffect = chainEffect;
		this.associatedWithMonsterEffect = associatedWithMonsterEffect;
	}

	/**
	 * A bit set with the given bits set; null gives an empty set.
	 */
	private static BitSet toBits(final int[] indices)
	{
		// A fresh set per call, so definitions never share a set built from indices.
		final BitSet bits = new BitSet();
		if (indices != null)
		{
			for (final int index : indices)
			{
				// A negative index throws IndexOutOfBoundsException from BitSet.set.
				bits.set(index);
			}
		}
		return bits;
	}

	/**
	 * The kind of effect definition: 0 for a plain one.
	 */
	public byte getKind()
	{
		return 0;
	}

	/**
	 * The span of levels the effect covers at the given level: from the level itself, one level
	 * long.
	 */
	public TimingFlags getLevelSpan(final short level)
	{
		// Level 3 gives of(3) with count 4. At 32767 the count wraps to -32768.
		return TimingFlags.of(level).setCount((short) (level + 1));
	}

	public TimingFlags getAltLevelSpan(final short level)
	{
		// Same start as getLevelSpan, but the count is left as of sets it.
		return TimingFlags.of(level);
	}

	public boolean isAnimated()
	{
		return false;
	}

	@Override
	public StaticEffectDefinition clone()
	{
		return (StaticEffectDefinition) super.clone();
	}

	public int getDuration()
	{
		return this.duration;
	}

	public PathFinderBase getApplicationThreshold()
	{
		return this.area;
	}

	/**
	 * Returns the stored set itself, not a copy, so changing it changes the definition. The same
	 * holds for the other set getters.
	 */
	public BitSet getTdsFollow()
	{
		return this.tdsFollow;
	}

	public BitSet getTdsNotFollow()
	{
		return this.tdsNotFollow;
	}

	public BitSet getTdsOnDiag()
	{
		return this.tdsOnDiag;
	}

	public BitSet getTdsNotOnDiag()
	{
		return this.tdsNotOnDiag;
	}

	public BitSet getTdsFailNotAdjacents()
	{
		return this.tdsFailNotAdjacents;
	}

	public BitSet getTdsNotOnSame()
	{
		return this.tdsNotOnSame;
	}

	public BitSet getTdsNotFailNotDiag()
	{
		return this.tdsNotFailNotDiag;
	}

	public BitMask getCiFlags()
	{
		return this.ciFlags;
	}

	public BitMask getTargetFlags()
	{
		// Same object as getCiFlags.
		return this.getCiFlags();
	}

	public boolean isCharge()
	{
		return this.charge;
	}

	public float[] getParams()
	{
		return this.params;
	}

	public float getLayer()
	{
		return this.layer;
	}

	public float getX()
	{
		return this.x;
	}

	public boolean shouldRunScript()
	{
		return this.runScript;
	}

	public boolean needsLos()
	{
		return this.needLos;
	}

	public boolean isApplyGlobalState()
	{
		return this.applyGlobalState;
	}

	public boolean needsPdvToCast()
	{
		return this.needPdvToCast;
	}

	public int getRequiredStates()
	{
		return this.requiredStates;
	}

	public int getForbiddenStates()
	{
		return this.forbiddenStates;
	}

	public CastCriteria getRequiredPa()
	{
		return this.requiredPa;
	}

	public short getDelay()
	{
		return this.delay;
	}

	public float getProbability()
	{
		return this.probability;
	}

	/**
	 * -1 when made through the bit-set constructor.
	 */
	public byte getRaycastParams()
	{
		return this.raycastParams;
	}

	public boolean isApplyOnLaunch()
	{
		return this.applyOnLaunch;
	}

	public boolean needsLaunchLos()
	{
		return this.needLaunchLos;
	}

	public boolean needsAdjacent()
	{
		return this.needAdjacent;
	}

	public boolean isSpecial()
	{
		return this.special;
	}

	public boolean isAlways()
	{
		return this.always;
	}

	public PathFinderBase getMinNoiseRing()
	{
		return this.minNoiseRing;
	}

	public boolean isIgnoreLootSpeed()
	{
		return this.ignoreLootSpeed;
	}

	public boolean isChainEffect()
	{
		return this.chainEffect;
	}

	public boolean hasAssociationsWithMonsterEffect()
	{
		return this.associatedWithMonsterEffect;
	}
}
