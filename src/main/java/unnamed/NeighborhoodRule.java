package unnamed;

abstract class NeighborhoodRule extends RuleBasedFunction {
    protected boolean useDirectTarget;
    protected NeighborhoodType neighborhoodType;

    @Override
    public int evaluateCell(Object caster, Object target, Object content, Object context) {
        // Returns -1 when no source context or battle state can be found, and 0 when the cell
        // matches.
        Context6 sourceContext = ConditionEvaluator2.resolveContext(false,
                caster, target, context, content);
        if (sourceContext == null) {
            return -1;
        }

        BattleState battle = ConditionEvaluator2.findBattleState(context);
        if (battle == null) {
            return -1;
        }

        Point3 effectCell = null;
        // With direct targeting, a target that yields no cell is accepted with 0 rather than
        // rejected.
        if (useDirectTarget) {
            if (target instanceof Context6) {
                effectCell = ((Context6) target).getCell();
            } else if (target instanceof Point3) {
                effectCell = (Point3) target;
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
