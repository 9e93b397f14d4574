/*
 * Scores a cell 0 when accepted and -1 when rejected. It resolves the acting character and the
 * battle from the arguments, picks the cell to test, and leaves the test itself to matchesCell in
 * subclasses. setNeighborhoodType lets subclasses pick MOORE or VON_NEUMANN by name.
 */
package unnamed;

abstract class NeighborhoodRule extends RuleBasedFunction {
    protected boolean useDirectTarget;
    protected NeighborhoodType neighborhoodType;

    @Override
    public int evaluateCell(Object caster, Object target, Object content, Object context) {
        CharacterBase sourceContext = CriterionArguments.resolveContext(false,
                caster, target, context, content);
        if (sourceContext == null) {
            // No resolvable actor or no battle state rejects the cell outright.
            return -1;
        }

        BattleState battle = CriterionArguments.findBattleState(context);
        if (battle == null) {
            return -1;
        }

        CellPosition effectCell = null;
        // With direct targeting, a target that yields no cell is accepted with 0 rather than
        // rejected.
        if (useDirectTarget) {
            if (target instanceof CharacterBase) {
                effectCell = ((CharacterBase) target).getCell();
            } else if (target instanceof CellPosition) {
                effectCell = (CellPosition) target;
            }
            if (effectCell == null) {
                return 0;
            }
        } else {
            // Without direct targeting, the actor's own position is the cell tested.
            effectCell = sourceContext.getPosition();
        }

        if (matchesCell(sourceContext, battle, effectCell)) {
            return 0;
        }
        return -1;
    }

    /**
     * Decides acceptance for the chosen cell; with direct targeting, subject is never null here.
     */
    protected abstract boolean matchesCell(CharacterBase actor, BattleState battle, CellPosition subject);

    protected void setNeighborhoodType(String val) {
        // Matching ignores case; an unrecognised name leaves neighborhoodType unchanged, and a
        // null name throws NullPointerException.
        if (val.equalsIgnoreCase(NeighborhoodType.MOORE.toString())) {
            this.neighborhoodType = NeighborhoodType.MOORE;
        } else if (val.equalsIgnoreCase(NeighborhoodType.VON_NEUMANN.toString())) {
            this.neighborhoodType = NeighborhoodType.VON_NEUMANN;
        }
    }
}
