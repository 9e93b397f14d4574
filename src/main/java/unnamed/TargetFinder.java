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
    private final Controller5 parent;
    
    public TargetFinder() {
        super();
        this.parent = null;
    }
    
    public TargetFinder(final Controller5 parent) {
        super();
        this.parent = parent;
    }
    
    /**
     * Returns one group holding every target from all path finders, deduplicated by id, sorted,
     * then capped.
     */
    public List<List<Combatant2>> findTargets(final Effect8 effect, Combatant2 caster, final ContextProvider<Effect8> provider, final int sourceCellX, final int sourceCellY, final short targetDir) {
        // With no context the error is logged and an empty list returned, not a list with one
        // empty group.
        if (provider == null) {
            TargetFinder.logger.error((Object)"On ne peut pas determiner les cibles sans contexte");
            return Collections.emptyList();
        }

        final HashMap<Long, Combatant2> eligible = new HashMap<Long, Combatant2>();
        final List<Combatant2> targets = new ArrayList<Combatant2>();

        for (final PathFinderBase pathFinder : effect.getTargetArea().getPathFinders()) {
            final Iterable<Combatant2> potentialTargets = TargetFinder2.getInstance().getTargets(caster, provider.getDrawables(), pathFinder, sourceCellX, sourceCellY, targetDir, effect.getTargetValidator());

            for (final Combatant2 target : potentialTargets) {
                if (!this.isValidTarget(effect, target, caster)) {
                    continue;
                }
                // A target reached by several path finders keeps only its first place.
                if (this.isAlreadyAdded(eligible, target)) {
                    continue;
                }

                eligible.put(target.getId(), target);
                targets.add(target);
            }
        }

        // Sorting before capping decides which targets survive the limit.
        this.sortTargets(targets, effect, sourceCellX, sourceCellY, targetDir);
        final List<Combatant2> finalTargets = this.limitTargets(targets, effect.getMaxTargets());

        final List<List<Combatant2>> result = new ArrayList<List<Combatant2>>();
        result.add(finalTargets);
        return result;
    }
    
    private void sortTargets(final List<Combatant2> targets, final Effect8 effect, final int sourceCellX, final int sourceCellY, final short targetDir) {
        final Comparator<Combatant2> comparator = TargetSorter.createComparator(effect, sourceCellX, sourceCellY, targetDir);
        // A null comparator leaves targets in discovery order.
        if (comparator == null) {
            return;
        }
        Collections.sort(targets, comparator);
    }
    
    private boolean isAlreadyAdded(final HashMap<Long, Combatant2> eligible, final Combatant2 target) {
        return eligible.containsKey(target.getId());
    }
    
    /**
     * Non-controllers and the caster are always eligible; any other controller only when not full,
     * unless flag 8192 is set.
     */
    private boolean isValidTarget(final Effect8 effect, final Combatant2 target, final Combatant2 character) {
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
     * Zero or negative means no limit; for example, five targets with a maximum of 3 keep the
     * first three.
     */
    private List<Combatant2> limitTargets(final List<Combatant2> targets, final int maxTargets) {
        if (maxTargets <= 0) {
            return targets;
        }
        if (targets.size() > maxTargets) {
            // subList is a view backed by the list, so changing one changes the other.
            return targets.subList(0, maxTargets);
        }
        return targets;
    }
    
    static {
        logger = Logger.getLogger((Class)TargetFinder.class);
    }
}
