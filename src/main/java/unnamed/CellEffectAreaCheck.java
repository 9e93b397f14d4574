/*
 * Checks whether a target cell lies inside an active effect area with a given base id, returning 0
 * when it does and -1 otherwise. The constructor validates the arguments and keeps a number
 * expression plus an optional boolean owner filter. evaluate resolves the cell, the battle state
 * and, when the filter holds, an owner, then scans the state's active effect areas for the first
 * match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CellEffectAreaCheck extends RuleBasedFunction {
    private final NumberExpression valueSource;
    private final ConstantBool filter;
    /**
     * Allowed argument layouts, handed to the rule base through getRules: a number alone, or a
     * number followed by a boolean.
     */
    private static ArrayList<ArgType[]> SIGNATURES = new ArrayList();

    static {
        SIGNATURES.add(new ArgType[] {ArgType.NUMBER});
        // the second signature has an unused third slot
        SIGNATURES.add(new ArgType[] {ArgType.NUMBER, ArgType.BOOLEAN, null});
    }

    @Override
    protected List<ArgType[]> getRules() {
        return SIGNATURES;
    }

    public CellEffectAreaCheck(ArrayList<FormulaElement> args) {
        // Validation runs before the casts below, which assume argument 0 is a number expression
        // and argument 1, if present, a constant boolean.
        parseArguments(args);
        this.valueSource = (NumberExpression) args.get(0);
        if (args.size() >= 2) {
            this.filter = (ConstantBool) args.get(1);
        } else {
            this.filter = null;
        }
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        CellPosition position = CriterionArguments.getTargetCell(true, caster, target, context, content);
        if (position == null) {
            return -1;
        }
        long value = this.valueSource.getLongValue(caster, target, content, context);
        BattleState state = null;
        // The battle state comes either from the context directly or through a delegate; any other
        // context type fails the check.
        if (context instanceof BattleState) {
            state = (BattleState) context;
        } else if (context instanceof BattleStateDelegate) {
            state = ((BattleStateDelegate) context).getDelegate();
        }
        if (state == null) {
            return -1;
        }
        BoardTarget owner = null;
        // Only when the filter evaluates true is the search narrowed to areas sharing the owner of
        // the target's context; with no filter, areas of any owner count.
        if (this.filter != null && this.filter.isTrue(caster, content, content, context)) {
            Context effectContext = CriterionArguments.getTargetContext(false, caster, target, context, content);
            if (effectContext == null) {
                return -1;
            }
            owner = CriterionArguments.getOwner(effectContext);
        }
        Iterator it = state.getEffectAreaManager().getActiveEffectAreas().iterator();
        while (it.hasNext()) {
            EffectArea effectArea = (EffectArea) it.next();
            // With value 12, an area of base id 5 is skipped, while one of base id 12 goes on to
            // the owner and cell tests.
            if (effectArea.getBaseId() != value) {
                continue;
            }
            // Owners are compared by reference, not with equals.
            if (owner != null && CriterionArguments.getOwner(effectArea) != owner) {
                continue;
            }
            if (effectArea.contains(position)) {
                return 0;
            }
        }
        return -1;
    }

    @Override
    public Enum getCheckType() {
        return CriterionType.CELL_CONTAINS_SPECIFIC_EFFECT_AREA;
    }
}
