/*
 * Defines an effect whose level-dependent spans grow linearly with the level, on top of
 * StaticEffectDefinition's casting and targeting settings. getLevelSpan takes baseIndex plus
 * floor(scale × level) as its index, carries visible and stackable as the sign and emphatic flags,
 * and sets a count of index + 1. getAltLevelSpan applies the same formula to the alternate base
 * and scale and sets only the sign flag. clone copies params into a fresh array, rebuilds the
 * effect through the private BitSet constructor, and then copies origin and animated, which that
 * constructor does not set. getKind always reports 2.
 */
package unnamed;

import java.util.BitSet;

public class EffectBase extends StaticEffectDefinition implements ItemLevelled
{
    // further names for StaticEffectDefinition's empty arrays, used by the fixed effects (PointEffectArea, EmptyMapDefinition)
    protected static final int[] EMPTY_PARAMS = EMPTY_INT_ARRAY;
    protected static final float[] EMPTY_FLOAT_ARRAY = DEFAULT_VALUE;
    protected static final float[] EMPTY_PROPERTIES = DEFAULT_VALUE;
    /**
     * Span index at level 0; scale is the amount added per level before flooring.
     */
    private int baseIndex;
    private float scale;
    private boolean visible;
    private boolean stackable;
    /**
     * Alternate counterparts of baseIndex and scale, read only by getAltLevelSpan.
     */
    private int baseAltIndex;
    private float altScale;
    /**
     * Set by the public constructor and by clone; the private constructor leaves it at its default
     * of false.
     */
    private boolean animated;
    
    public EffectBase(final int actionId, final int duration, final PathFinderBase applicationThreshold, final int[] tdsFollow, final int[] tdsNotFollow, final int[] tdsOnDiag, final int[] tdsNotOnDiag, final int[] tdsFailNotAdjacents, final int[] tdsNotOnSame, final int[] tdsNotFailNotDiag, final long addedFlags, final BitMask ciFlags, final boolean isCharge, final int baseIndex, final float scale, final boolean visible, final boolean stackable, final int baseAltIndex, final float altScale, final float[] params, final float layer, final float x, final boolean runScript, final boolean needLos, final boolean applyGlobalState, final boolean needPdvToCast, final int requiredStates, final int forbiddenStates, final CastCriteria requiredPa, final short delay, final float probability, final byte raycastParams, final boolean applyOnLaunch, final boolean needLaunchLos, final boolean needAdjacent, final boolean isAlways, final PathFinderBase minNoiseRing, final boolean animated, final boolean ignoreLootSpeed, final boolean chainEffect, final boolean hasAssociationsWithMonsterEffect) {
        // Every argument except the span settings and animated goes to the superclass, together
        // with one fixed false argument.
        super(actionId, duration, applicationThreshold, tdsFollow, tdsNotFollow, tdsOnDiag, tdsNotOnDiag, tdsFailNotAdjacents, tdsNotOnSame, tdsNotFailNotDiag, addedFlags, ciFlags, isCharge, params, layer, x, runScript, needLos, applyGlobalState, needPdvToCast, requiredStates, forbiddenStates, requiredPa, delay, probability, raycastParams, applyOnLaunch, needLaunchLos, needAdjacent, false, isAlways, minNoiseRing, ignoreLootSpeed, chainEffect, hasAssociationsWithMonsterEffect);
        this.baseIndex = baseIndex;
        this.scale = scale;
        this.baseAltIndex = baseAltIndex;
        this.altScale = altScale;
        this.stackable = stackable;
        this.visible = visible;
        this.animated = animated;
    }
    
    private EffectBase(final int actionId, final int duration, final PathFinderBase applicationThreshold, final BitSet tdsFollow, final BitSet tdsNotFollow, final BitSet tdsOnDiag, final BitSet tdsNotOnDiag, final BitSet tdsFailNotAdjacents, final BitSet tdsNotOnSame, final BitSet tdsNotFailNotDiag, final long addedFlags, final BitMask ciFlags, final boolean isCharge, final int baseIndex, final float scale, final boolean visible, final boolean stackable, final int baseAltIndex, final float altScale, final float[] params, final float layer, final float x, final boolean runScript, final boolean needLos, final boolean applyGlobalState, final boolean needPdvToCast, final int requiredStates, final int forbiddenStates, final CastCriteria requiredPa, final short delay, final float probability, final boolean applyOnLaunch, final boolean needLaunchLos, final boolean needAdjacent, final boolean isAlways, final PathFinderBase minNoiseRing, final boolean ignoreLootSpeed, final boolean chainEffect, final boolean hasAssociationsWithMonsterEffect) {
        // Used only by clone; it takes BitSets, does not set animated, and leaves that field for
        // clone to copy afterwards.
        super(actionId, duration, applicationThreshold, tdsFollow, tdsNotFollow, tdsOnDiag, tdsNotOnDiag, tdsFailNotAdjacents, tdsNotOnSame, tdsNotFailNotDiag, addedFlags, ciFlags, isCharge, params, layer, x, runScript, needLos, applyGlobalState, needPdvToCast, requiredStates, forbiddenStates, requiredPa, delay, probability, applyOnLaunch, needLaunchLos, false, needAdjacent, isAlways, minNoiseRing, ignoreLootSpeed, chainEffect, hasAssociationsWithMonsterEffect);
        this.baseIndex = baseIndex;
        this.scale = scale;
        this.baseAltIndex = baseAltIndex;
        this.altScale = altScale;
        this.visible = visible;
        this.stackable = stackable;
    }
    
    @Override
    public byte getKind() {
        return 2;
    }
    
    @Override
    public TimingFlags getLevelSpan(final short level) {
        // With baseIndex 10, scale 1.5 and level 3, floor(4.5) = 4 gives index 14 and count 15; a
        // negative product rounds down, so scale -0.5 at level 3 adds -2. The cast to short wraps
        // any sum beyond short range.
        final short index = (short)(this.baseIndex + (int)Math.floor(this.scale * level));
        return TimingFlags.of(index).setSign(this.visible).setEmphatic(this.stackable).setCount((short)(index + 1));
    }
    
    @Override
    public TimingFlags getAltLevelSpan(final short level) {
        // With baseAltIndex 0, altScale 0.5 and level 5, floor(2.5) = 2 gives index 2; no emphatic
        // flag or count is set here.
        return TimingFlags.of((short)(this.baseAltIndex + (int)Math.floor(this.altScale * level))).setSign(this.visible);
    }
    
    @Override
    public StaticEffectDefinition clone() {
        final float[] params = this.getParams();
        final float[] copiedParams = new float[params.length];
        // The clone gets its own params array, so writing to it leaves this effect's array
        // unchanged.
        System.arraycopy(params, 0, copiedParams, 0, params.length);
        final EffectBase clone = new EffectBase(this.getActionId(), this.getDuration(), this.getApplicationThreshold(), this.getTdsFollow(), this.getTdsNotFollow(), this.getTdsOnDiag(), this.getTdsNotOnDiag(), this.getTdsFailNotAdjacents(), this.getTdsNotOnSame(), this.getTdsNotFailNotDiag(), this.getFlags(), this.getCiFlags(), this.isCharge(), this.baseIndex, this.scale, this.visible, this.stackable, this.baseAltIndex, this.altScale, copiedParams, this.getLayer(), this.getX(), this.shouldRunScript(), this.needsLos(), this.isApplyGlobalState(), this.needsPdvToCast(), this.getRequiredStates(), this.getForbiddenStates(), this.getRequiredPa(), this.getDelay(), this.getProbability(), this.isApplyOnLaunch(), this.needsLaunchLos(), this.needsAdjacent(), this.isAlways(), this.getMinNoiseRing(), this.isIgnoreLootSpeed(), this.isChainEffect(), this.hasAssociationsWithMonsterEffect());
        // origin is not a constructor argument, so it is copied after construction.
        clone.origin = this.origin;
        clone.animated = this.animated;
        return clone;
    }
    
    @Override
    public boolean isAnimated() {
        return this.animated;
    }
}
