/*
 * Picks board targets for a caster. The plain overload hands the caster's position, altitude and
 * direction, along with the source's iterator, to the path finder. The flags overload checks each
 * target's evaluated validity and then keeps the target, swaps in its subtargets, or keeps it only
 * inside the area of effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class TargetFinder2
{
    /**
     * Created in the first static block, which runs before the logger's block below; the
     * constructor does not use the logger.
     */
    public static final TargetFinder2 INSTANCE;

    public static TargetFinder2 getInstance() {
        return TargetFinder2.INSTANCE;
    }

    private TargetFinder2() {
        super();
    }

    static {
        INSTANCE = new TargetFinder2();
    }

    protected static final Logger logger;

    public <T extends BoardTarget> Iterable<T> getTargets(final BoardTarget caster,final TargetSource<T> targetSource,final PathFinderBase pathFinder,final int range,final int minRange,final short targetCount) {
        // A missing path finder or source yields an empty result instead of an error.
        if (pathFinder == null || targetSource == null) {
            return new EmptyIterable<T>();
        }
        // With no caster the search starts at 0, 0, altitude 0, facing Direction.NONE.
        final int casterX = (caster == null) ? 0 : caster.getX();
        final int casterY = (caster == null) ? 0 : caster.getY();
        final short casterAltitude = (caster == null) ? 0 : caster.getAltitude();
        return pathFinder.findTargets(casterX, casterY, casterAltitude, range, minRange, targetCount, (caster == null) ? Direction.NONE : caster.getDirection(), targetSource.iterator());
    }

    public <T extends BoardTarget,F extends ItemFlags<T>> Iterable<T> getTargets(final BoardTarget caster,final TargetSource<T> targetSource,final PathFinderBase pathFinder,final int range,final int minRange,final short targetCount,final F flags) {
        // Without flags no validity check runs and the path finder alone decides.
        if (flags == null) {
            return this.getTargets(caster, targetSource, pathFinder, range, minRange, targetCount);
        }
        if (pathFinder == null || targetSource == null) {
            return new EmptyIterable<T>();
        }
        // Keeps source order; a target or subtarget can appear more than once if it is produced
        // twice.
        final List<T> resultList = new LinkedList<T>();
        final Iterator<T> iterator = targetSource.iterator();
        while (iterator.hasNext()) {
            final T target = iterator.next();
            final ObjectPair<TargetValidity, ArrayList<T>> p = flags.evaluate(target, caster);
            // A validity value with no case here drops the target.
            switch (p.getFirst()) {
                // VALID targets are added with no range check; range, minRange and targetCount
                // matter only in the area-of-effect case.
                case VALID: {
                    resultList.add(target);
                    continue;
                }
                case SUBTARGET_VALID_ONLY: {
                    // Only the subtargets from the pair are added, not the evaluated target
                    // itself.
                    for (final T subTarget : p.getSecond()) {
                        resultList.add(subTarget);
                    }
                    continue;
                }
                case VALID_IF_IN_AOE: {
                    final int casterX = (caster == null) ? 0 : caster.getX();
                    final int casterY = (caster == null) ? 0 : caster.getY();
                    final short casterAltitude = (caster == null) ? 0 : caster.getAltitude();
                    // Without a caster the facing here is NORTH_EAST, unlike the NONE used by the
                    // plain overload.
                    final Direction casterDirection = (caster == null) ? Direction.NORTH_EAST : caster.getDirection();
                    if (pathFinder.isInAoe(range, minRange, targetCount, casterX, casterY, casterAltitude, casterDirection, target.getX(), target.getY(), target.getAltitude(), target.isSelectable())) {
                        resultList.add(target);
                        continue;
                    }
                    continue;
                }
            }
        }
        return resultList;
    }

    static {
        logger = Logger.getLogger(TargetFinder2.class);
    }
}
