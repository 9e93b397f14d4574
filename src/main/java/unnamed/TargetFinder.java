/*
 * Collects the board targets of an effect. Each path finder of the effect's target area supplies
 * candidates through TargetFinder2. Candidates are filtered, de-duplicated by id, ordered by a
 * TargetSorter comparator and capped at the effect's maximum. The result is a list holding one
 * inner list of targets, or an empty outer list when no context provider is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public final class TargetFinder
{
    private static final Logger logger;
    private final BaseActiveEffect parent;
    
    public TargetFinder() {
        super();
        this.parent = null;
    }
    
    public TargetFinder(final BaseActiveEffect parent) {
        super();
        this.parent = parent;
    }
    
    public List<List<BoardTarget>> findTargets(final EffectDefinition effect, BoardTarget caster, final ContextProvider<EffectDefinition> provider, final int sourceCellX, final int sourceCellY, final short targetDir) {
        // Without a provider there are no drawables to search. The method then returns an empty
        // immutable list, not a list that holds an empty list.
        if (provider == null) {
            TargetFinder.logger.error((Object)"On ne peut pas determiner les cibles sans contexte");
            return Collections.emptyList();
        }

        // The keys of eligible record the ids already taken, and targets keeps discovery order. A
        // target reached by two path finders therefore stays at its first position.
        final HashMap<Long, BoardTarget> eligible = new HashMap<Long, BoardTarget>();
        final List<BoardTarget> targets = new ArrayList<BoardTarget>();

        for (final PathFinderBase pathFinder : effect.getTargetArea().getPathFinders()) {
            final Iterable<BoardTarget> potentialTargets = TargetFinder2.getInstance().getTargets(caster, provider.getDrawables(), pathFinder, sourceCellX, sourceCellY, targetDir, effect.getTargetValidator());

            for (final BoardTarget target : potentialTargets) {
                if (!this.isValidTarget(effect, target, caster)) {
                    continue;
                }
                if (this.isAlreadyAdded(eligible, target)) {
                    continue;
                }

                eligible.put(target.getId(), target);
                targets.add(target);
            }
        }

        // Sorting runs before the cap, so the cap keeps the first-ranked targets. When no
        // comparator is built, discovery order decides which targets survive.
        this.sortTargets(targets, effect, sourceCellX, sourceCellY, targetDir);
        final List<BoardTarget> finalTargets = this.limitTargets(targets, effect.getMaxTargets());

        final List<List<BoardTarget>> result = new ArrayList<List<BoardTarget>>();
        result.add(finalTargets);
        return result;
    }
    
    private void sortTargets(final List<BoardTarget> targets, final EffectDefinition effect, final int sourceCellX, final int sourceCellY, final short targetDir) {
        final Comparator<BoardTarget> comparator = TargetSorter.createComparator(effect, sourceCellX, sourceCellY, targetDir);
        if (comparator == null) {
            return;
        }
        Collections.sort(targets, comparator);
    }
    
    private boolean isAlreadyAdded(final HashMap<Long, BoardTarget> eligible, final BoardTarget target) {
        return eligible.containsKey(target.getId());
    }
    
    /**
     * Only Controller targets can be refused. The caster itself is always accepted. Example: a
     * full Controller that is not the caster is dropped unless flag 8192 is set.
     */
    private boolean isValidTarget(final EffectDefinition effect, final BoardTarget target, final BoardTarget character) {
        if (!(target instanceof Controller)) {
            return true;
        }
        if (character == target) {
            return true;
        }
        final ItemFlags flags = effect.getTargetValidator();
        // flag 8192 lets full controllers be targeted as well
        final boolean disregardMax = flags != null && flags.hasFlag(8192L);
        final Controller owner = (Controller)target;
        return disregardMax || !owner.isFull();
    }
    
    /**
     * A maximum of zero or less means no cap. Example: with 5 targets, maxTargets 3 returns the
     * first three as a subList view backed by targets, while maxTargets 0 or 7 returns all five.
     */
    private List<BoardTarget> limitTargets(final List<BoardTarget> targets, final int maxTargets) {
        if (maxTargets <= 0) {
            return targets;
        }
        if (targets.size() > maxTargets) {
            return targets.subList(0, maxTargets);
        }
        return targets;
    }
    
    static {
        logger = Logger.getLogger((Class)TargetFinder.class);
    }
}
