/*
 * Implements a chaining, instantly applied area effect that, each time it triggers, looks for
 * further combatants near its current target and applies a copy of itself to them. tryTrigger
 * counts hops and stops once maxHits is passed or the reduced amount would reach zero. It then
 * gathers fighters from the context and filters them in addCandidate by prior hits, cast rules,
 * range, activity, the subclass's matchesPair and line of sight. insertSorted keeps the survivors
 * ordered, and dispatch hands the list to applyFirst or applyAll depending on sequential. The
 * hitTargetIds set is shared by reference between copies, so every hop sees which ids were already
 * hit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Spell effect that propagates to other combatants within range.
 * Either hits the best-ranked candidate only, or up to maxHits candidates.
 */
public abstract class AbstractSpellEffect extends BaseActiveEffect
{
    /**
     * Shared by every instance of every subclass, since it is static and getFlagSet returns this
     * same object.
     */
    private final static BitSet flags = new BitSet();

    /**
     * Ids already hit by this chain; onApplied and applyReduction add to it without a null check,
     * so it must be set before they run.
     */
    protected HashSet<Long> hitTargetIds;
    /**
     * Incremented at the start of each tryTrigger, so it counts hops including the current one.
     */
    protected byte hitCount = 0;
    protected byte maxHits = 0;
    protected int baseAmount = 0;
    /**
     * Percentage removed per hop, multiplied by hitCount.
     */
    protected int reductionRate = 0;
    /**
     * Maximum distance from the current target, as given by DistanceCalculator, for a fighter to
     * become a candidate.
     */
    protected int range = 20;
    /**
     * False applies only the best candidate per hop; true applies up to maxHits candidates.
     */
    protected boolean sequential = false;

    public abstract AbstractSpellEffect createCopy();

    @Override
    public AbstractSpellEffect copy()
    {
        AbstractSpellEffect effect = createCopy();
        // The set itself is shared rather than duplicated, so hits recorded through any copy are
        // visible to the original and to other copies.
        effect.hitTargetIds = this.hitTargetIds;
        effect.hitCount = this.hitCount;
        effect.maxHits = this.maxHits;
        effect.baseAmount = this.baseAmount;
        effect.reductionRate = this.reductionRate;
        effect.range = this.range;
        effect.sequential = this.sequential;
        return effect;
    }

    @Override
    public BitSet getFlagSet()
    {
        return flags;
    }

    @Override
    protected void onApplied(ActiveEffect trigger, boolean starting)
    {
        if (hasTarget())
            hitTargetIds.add(this.target.getId());

        setApplied(true);
    }

    @Override
    public void applyReduction(ActiveEffect trigger)
    {
        // Example: amount 100, hitCount 2 and reductionRate 10 give 100 - 20 = 80; the float
        // product is truncated toward zero before subtracting.
        amount -= (int)(hitCount * reductionRate * amount / 100.0f);

        if (this.target != null)
            hitTargetIds.add(this.target.getId());
    }

    @Override
    public boolean isValidTarget()
    {
        if (target instanceof BoardEffectArea) {
            if (!((BoardEffectArea) target).isActive())
                return false;
        }
        return super.isValidTarget();
    }

    @Override
    public void tryTrigger()
    {
        // Counted before the checks, so with maxHits 3 the fourth trigger returns at once. For the
        // depletion test, baseAmount 50, reductionRate 25 and hitCount 4 give 50 - 50 = 0, which
        // stops propagation.
        ++hitCount;

        // Check if hits exhausted
        if (hitCount > maxHits)
            return;

        // Check if amount depleted by reduction
        if (baseAmount - (int)(hitCount * reductionRate * baseAmount / 100.0f) <= 0)
            return;

        if (context == null || context.getFight() == null)
            return;

        // Current target must have HP
        if (!target.hasStat(FighterCharacteristic.HP) && !target.hasStat(FighterCharacteristic.AREA_HP))
            return;

        // Inactive effect areas do not propagate
        if (target instanceof BoardEffectArea) {
            if (!((BoardEffectArea) target).isActive())
                return;
        }

        // Collect candidate combatants unless the target is an invoker
        ArrayList<ObjectPair<Integer, BoardTarget>> ordered = new ArrayList<ObjectPair<Integer, BoardTarget>>();

        // An Invoker target collects no candidates, so it never dispatches but still reaches
        // super.tryTrigger.
        if (!(target instanceof Invoker))
        {
            Iterator<BoardTarget> iter = getTargetIterator();
            while (iter.hasNext())
            {
                BoardTarget candidate = iter.next();

                // Candidates need HP or area HP and must be active in the fight before the
                // costlier checks in addCandidate run.
                if (!candidate.hasStat(FighterCharacteristic.HP) && !candidate.hasStat(FighterCharacteristic.AREA_HP))
                    continue;
                if (!candidate.isActiveInFight())
                    continue;

                addCandidate(ordered, candidate);
            }
        }

        if (!ordered.isEmpty())
            dispatch(ordered);

        // Reached only when none of the early returns fired.
        super.tryTrigger();
    }

    private Iterator<BoardTarget> getTargetIterator()
    {
        return context.getFighterManager().fighterIterator();
    }

    private void addCandidate(ArrayList<ObjectPair<Integer, BoardTarget>> ordered, BoardTarget candidate)
    {
        int maxRange = this.range;

        // Already hit this target
        if (hitTargetIds.contains(candidate.getId()))
            return;

        // Spell validation
        CastCriteria samService = RuleRegistry.getCastCriteria();
        // Cast rules are skipped entirely when the registry returns no CastCriteria.
        if (samService != null)
        {
            if (!samService.canTarget(source, candidate, getContainer(), getLevel()))
                return;
        }

        // Range check
        int dist = DistanceCalculator.distance(candidate, target);
        // Distance is measured from the current target, not from the caster, so each hop can reach
        // further from the source.
        if (dist > maxRange)
            return;

        // Skip inactive effect areas
        if (candidate instanceof BoardEffectArea)
        {
            if (!((BoardEffectArea) candidate).isActive())
                return;
        }

        // Source/candidate pair filtering
        if (!(candidate instanceof Summon))
        {
            // Non-summon candidates are kept only if both source and candidate are SpellTargets
            // and the subclass's matchesPair accepts them; summons skip this test.
            if (!(this.source instanceof SpellTarget) || !(candidate instanceof SpellTarget))
                return;

            SpellTarget sourceSp = (SpellTarget) this.source;
            SpellTarget candidateSp = (SpellTarget) candidate;

            if (!matchesPair(sourceSp, candidateSp))
                return;
        }

        // Line of sight
        if (!hasClearPath(candidate, target))
            return;

        // Only candidates that passed every filter reach the ordered list.
        insertSorted(ordered, candidate, dist);
    }

    /**
     * Subclass-specific validation of the source/candidate pair
     *
     * @return true if this combatant should be included as a candidate
     */
    protected abstract boolean matchesPair(SpellTarget source, SpellTarget candidate);

    /**
     * Tests sight from origin to other, with the origin excluded from blocking so it does not hide
     * its own line; exclusions are cleared on every exit path.
     */
    private boolean hasClearPath(BoardTarget other, BoardTarget origin)
    {
        Board fightMap = context.getFightMap();
        // Without a board no line can be tested, so the candidate is rejected.
        if (fightMap == null)
        {
            Log.warn("pas de fightmap sur le context " + context);
            return false;
        }

        // The test object comes from a pool and is handed back with release on the normal return
        // paths.
        LineOfSightTest lof = LineOfSightTest.checkOut();
        lof.setStart(origin.getX(), origin.getY(), origin.getAltitude());
        lof.setEnd(other.getX(), other.getY(), other.getAltitude());
        lof.setBoard(fightMap);
        if (origin instanceof Configurable)
            fightMap.excludeFromBlocking((Configurable)origin);

        try
        {
            // Straight line first - if clear, done
            if (lof.hasLineOfSight())
            {
                fightMap.clearExclusions();
                lof.release();
                return true;
            }

            // No height - no alternative path
            if (other.getHeight() <= 0)
            {
                // A target with no height offers no raised line to retry with.
                fightMap.clearExclusions();
                lof.release();
                return false;
            }

            // Retry with the heights added crosswise
            lof.setStart(origin.getX(), origin.getY(), (short)(other.getAltitude() + other.getHeight()));
            lof.setEnd(other.getX(), other.getY(), (short)(origin.getAltitude() + origin.getHeight()));
            boolean result = lof.hasLineOfSight();
            fightMap.clearExclusions();
            lof.release();
            return result;
        }
        catch (Exception e)
        {
            // Any exception during the test counts as no line of sight.
            Log.error("Exception levee", e);
        }

        fightMap.clearExclusions();
        return false;
    }

    /**
     * Insert candidate into priority list.
     * <pre>
     * 1st priority: closest distance
     * 2nd priority: least current HP
     * </pre>
     */
    void insertSorted(List<ObjectPair<Integer, BoardTarget>> sorted, BoardTarget candidate, int dist)
    {
        if (sorted == null)
            return;

        if (!sorted.isEmpty())
        {
            boolean inserted = false;
            int i = 0;

            for (ObjectPair<Integer, BoardTarget> entry : sorted)
            {
                // Example: list [(2,A),(4,B)] and a candidate at 3; entry 2 is not greater, entry
                // 4 is, so the candidate goes in at index 1.
                if (entry.getFirst() > dist)
                {
                    sorted.add(i, new ObjectPair<Integer, BoardTarget>(dist, candidate));
                    inserted = true;
                    break;
                }
                else if (entry.getFirst() == dist)
                {
                    // At equal distance the candidate goes ahead only if both have HP and the
                    // entry's HP is higher; otherwise the scan moves on, so equal HP keeps arrival
                    // order.
                    if (entry.getSecond().hasStat(FighterCharacteristic.HP) &&
                            candidate.hasStat(FighterCharacteristic.HP))
                    {
                        if (entry.getSecond().getStatValue(FighterCharacteristic.HP) >
                                candidate.getStatValue(FighterCharacteristic.HP))
                        {
                            sorted.add(i, new ObjectPair<Integer, BoardTarget>(dist, candidate));
                            inserted = true;
                            break;
                        }
                    }
                }
                ++i;
            }

            // No later entry ranked below the candidate, so it goes at the end.
            if (!inserted)
                sorted.add(sorted.size(), new ObjectPair<Integer, BoardTarget>(dist, candidate));
        }
        else
        {
            sorted.add(new ObjectPair<Integer, BoardTarget>(dist, candidate));
        }
    }

    private void dispatch(List<ObjectPair<Integer, BoardTarget>> targets)
    {
        // Nothing is applied unless this effect has been executed.
        if (!this.isExecuted())
            return;

        if (!sequential)
            applyFirst(targets);
        else
            applyAll(targets);
    }

    void applyFirst(List<ObjectPair<Integer, BoardTarget>> targets)
    {
        if (targets == null || targets.isEmpty())
            return;

        // Index 0 is the closest, and among equals the lowest-HP, candidate.
        BoardTarget t = targets.get(0).getSecond();
        if (this.hitTargetIds != null)
            this.hitTargetIds.add(t.getId());

        applyTo(t);
    }

    void applyAll(List<ObjectPair<Integer, BoardTarget>> targets)
    {
        if (targets == null)
            return;

        // Bounded by maxHits and list size; a candidate already in hitTargetIds still uses up a
        // slot, so fewer than maxHits may be applied.
        int limit = Math.min(maxHits, targets.size());
        for (int i = 0; i < limit; limit = Math.min(maxHits, targets.size()), i++)
        {
            BoardTarget t = targets.get(i).getSecond();

            if (this.hitTargetIds != null && !this.hitTargetIds.contains(t.getId()))
            {
                this.hitTargetIds.add(t.getId());
                applyTo(t);
            }
        }
    }

    private void applyTo(BoardTarget target)
    {
        // Each target receives its own pooled copy, which is released once applyOn returns.
        AbstractSpellEffect copy = (AbstractSpellEffect) obtainCopy();
        copy.applyOn(target);
        copy.release();
    }

    @Override
    public boolean isInstant()
    {
        return true;
    }

    @Override
    public boolean isAreaEffect()
    {
        return true;
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }

    @Override
    public void clearState()
    {
        // Resets the propagation fields to zero, null or false after the base reset; range becomes
        // 0 here, so it needs setting again before the effect propagates.
        super.clearState();
        hitCount = 0;
        maxHits = 0;
        baseAmount = 0;
        reductionRate = 0;
        range = 0;
        hitTargetIds = null;
        sequential = false;
    }

    @Override
    public void recycle()
    {
        // Applies the same field reset as clearState after the base recycle.
        super.recycle();
        hitCount = 0;
        maxHits = 0;
        baseAmount = 0;
        reductionRate = 0;
        range = 0;
        hitTargetIds = null;
        sequential = false;
    }
}
