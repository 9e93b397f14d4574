/*
 * Criterion that yields the IS_OUT_OF_PLAY outcome. It takes either no argument or one string, and
 * "target" in any case selects target mode. evaluate returns 0 when the evaluated context is
 * satisfied and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class OutOfPlayCondition extends RuleBasedFunction {
    /**
     * The two accepted argument lists: none, or a single string.
     */
    private static final ArrayList<ArgType[]> conditionSets = new ArrayList<ArgType[]>();

    static {
        conditionSets.add(ArgTypeConstants.NO_PARAMS);
        conditionSets.add(ArgTypeConstants.STRING_PARAMS);
    }

    private boolean targetMode;

    public OutOfPlayCondition(final ArrayList<FormulaElement> param) {
        super();
        setArguments(param);

        // an optional first argument "target" switches to target mode
        if (param.size() >= 1) {
            final String strMode = ((ParamValue) param.get(0)).getValue();
            targetMode = strMode.equalsIgnoreCase("target");
        }
    }

    @Override
    protected ArrayList<ArgType[]> getRules() {
        return conditionSets;
    }

    public Enum getOutcome() {
        return CriterionType.IS_OUT_OF_PLAY;
    }
    
    /**
     * A null context counts as unsatisfied, the same as a failed check.
     */
    public int evaluate(Object caster, Object target, Object content, Object evaluationContext) {
    	Context context = CriterionArguments.evaluate(this.targetMode, caster, target, evaluationContext, content);
    	if (context == null || !context.isSatisfied()) {
    		return -1;
    	}
        
    	return 0;
    }
}
