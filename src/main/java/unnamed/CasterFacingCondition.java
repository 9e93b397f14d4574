/*
 * A condition function taking no arguments that checks whether a fighter stands on the cell
 * directly in front of the caster.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Returns 0 when the target found one step ahead of the caster, in the caster's direction,
 * is a {@link CharacterBase}, and -1 otherwise.
 */
public final class CasterFacingCondition extends RuleBasedFunction {

    /**
     * Shared by every instance; the only rule offered is the empty parameter list.
     */
    private static final ArrayList<ArgType[]> paramSets = new ArrayList<ArgType[]>();

    static{
        paramSets.add(ArgTypeConstants.NO_PARAMS);
    }

    public CasterFacingCondition(ArrayList<FormulaElement> expressions) {
        parseArguments(expressions);
    }

    @Override
    protected ArrayList<ArgType[]> getRules() {
        return paramSets;
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        final FacingEntity origin = CriterionArguments.resolveOrigin(false, caster, target, context, content);

        Direction angle = origin.getDirection();
        // Translating a new CellPosition moves one step along the facing direction without
        // changing the origin's own position object.
        CellPosition point = new CellPosition(origin.getPosition());
        point.translate(angle);

        // Any resolved object that is not a CharacterBase, including null, yields -1.
        Object other = CriterionArguments.resolveTarget("target", null, point, context, content);
        if (other instanceof CharacterBase) {
            return 0;
        }
        return -1;
    }

    @Override
    public Enum getConditionType() {
        return CriterionType.IS_CASTER_FACING_FIGHTER;
    }
}
