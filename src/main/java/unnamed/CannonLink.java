/*
 * Link record whose id, priority, three integer values and criteria are fixed at construction,
 * with the criteria compiled from a string, plus a travel target that can be set afterwards. The
 * link only counts as having a target once that target's animation name is non-empty.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CannonLink implements Linkable {
    private static final Logger log = Logger.getLogger(CannonLink.class);

    private final int linkId;
    private final CastCriteria criteria;
    private final short priority;
    private final int valueA;
    private final int valueB;
    private final int valueC;
    private TravelLoadingInfo target = null;

    public CannonLink(int linkId, short priority, String criterion,
                      int valueA, int valueB, int valueC) {
        this.linkId = linkId;

        CastCriteria compiled = null;
        // A criterion that fails to compile is logged and leaves criteria null rather than
        // aborting construction.
        try {
            compiled = CriterionCompiler.compile(criterion);
        } catch (Exception e) {
            log.error("Impossible de compiler le critère " + criterion + " sur le cannonlink " + linkId, e);
        }
        this.criteria = compiled;

        this.priority = priority;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    public int getValueA() {
        return valueA;
    }

    public int getValueB() {
        return valueB;
    }

    public int getValueC() {
        return valueC;
    }

    @Override
    public int getId() {
        return linkId;
    }

    @Override
    public CastCriteria getCriteria() {
        return criteria;
    }

    @Override
    public short getPriority() {
        return priority;
    }

    public void setTarget(TravelLoadingInfo target) {
        this.target = target;
    }

    public boolean hasTarget() {
        // A target set with an empty animation name still reports false here, though getTarget
        // returns it.
        return target != null && !StringCodec.isEmpty(target.getAnimationName());
    }

    public TravelLoadingInfo getTarget() {
        return target;
    }
}
