/*
 * Criterion that tests whether the resolved context is a character raised by an effect, reporting
 * 0 for yes and -1 otherwise. Its one rule is a single string argument: "target" in any letter
 * case passes targetMode true to CriterionArguments.resolveContext, and any other string passes
 * false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasBeenRaisedCondition extends RuleBasedFunction {
    private static final ArrayList<ArgType[]> PARAM_SPECS;
    private boolean targetMode;

    public HasBeenRaisedCondition(final ArrayList<FormulaElement> list) {
        this.setArguments(list);
        // list.get(0) must exist and be a ParamValue with a non-null value, or construction
        // throws.
        targetMode = ((ParamValue) list.get(0)).getValue().equalsIgnoreCase("target");
    }

    @Override
    protected List<ArgType[]> getRules() {
        return HasBeenRaisedCondition.PARAM_SPECS;
    }

    @Override
    public int evaluate(Object caster, final Object target, final Object content, Object evaluationContext) {
        final Context context = CriterionArguments.resolveContext(targetMode, caster, target, evaluationContext, content);
        if (context instanceof CharacterBase) {
            // Returns 0 for true and -1 for false, and -1 for any context that is not a CharacterBase.
            return ((CharacterBase) context).hasBeenRaisedByEffect() ? 0 : -1;
        }
        return -1;
    }

    @Override
    public Enum getEventType() {
        return CriterionType.HAS_BEEN_RAISED_BY_EFFECT;
    }

    static {
        PARAM_SPECS = new ArrayList<ArgType[]>();
        HasBeenRaisedCondition.PARAM_SPECS.add(ArgTypeConstants.STRING_ARGS);
    }
}
