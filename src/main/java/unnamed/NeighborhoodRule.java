package unnamed;

abstract class NeighborhoodRule extends RuleBasedFunction {
    protected boolean useDirectTarget;
    protected NeighborhoodType neighborhoodType;

    @Override
    public int evaluateCell(Object cell, Object selector, Object castState, Object extraTarget) {
        // Returns -1 when no source context or battle state can be found, and 0 when the cell
        // matches.
        Context6 sourceContext = ConditionEvaluator2.resolveContext(false,
                cell, selector, extraTarget, castState);
        if (sourceContext == null) {
            return -1;
        }

        BattleState battle = ConditionEvaluator2.findBattleState(extraTarget);
        if (battle == null) {
            return -1;
        }

        Point3 effectCell = null;
        // With direct targeting, a selector that yields no cell is accepted with 0 rather than
        // rejected.
        if (useDirectTarget) {
            if (selector instanceof Context6) {
                effectCell = ((Context6) selector).getCell();
            } else if (selector instanceof Point3) {
                effectCell = (Point3) selector;
            }
            if (effectCell == null) {
                return 0;
            }
        } else {
            effectCell = sourceContext.getPosition();
        }

        if (matchesCell(sourceContext, battle, effectCell)) {
            return 0;
        }
        return -1;
    }

    protected abstract boolean matchesCell(Context6 actor, BattleState battle, Point3 subject);

    /**
     * Case-insensitive match; an unknown value leaves neighborhoodType as it was, possibly null.
     */
    protected void setNeighborhoodType(String val) {
        if (val.equalsIgnoreCase(NeighborhoodType.MOORE.toString())) {
            this.neighborhoodType = NeighborhoodType.MOORE;
        } else if (val.equalsIgnoreCase(NeighborhoodType.VON_NEUMANN.toString())) {
            this.neighborhoodType = NeighborhoodType.VON_NEUMANN;
        }
    }
}
