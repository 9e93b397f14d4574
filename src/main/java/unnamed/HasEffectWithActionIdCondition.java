/*
 * A criterion that checks whether a chosen participant has an effect with a given action id. It
 * takes two arguments, a string that selects the participant and a number expression for the id.
 * The constructor stores them by position. Evaluation picks an evaluator, computes the id and
 * returns 0 on a match and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasEffectWithActionIdCondition extends RuleBasedFunction
{
    /**
     * Only one signature is accepted: a string followed by a number.
     */
    private static ArrayList<ArgType[]> argumentTypes;
    private boolean targetOnly;
    private FormulaValue valueExpression;
    
    static {
        HasEffectWithActionIdCondition.argumentTypes = new ArrayList<ArgType[]>();
        HasEffectWithActionIdCondition.argumentTypes.add(new ArgType[] { ArgType.STRING, ArgType.NUMBER });
    }
    
    public HasEffectWithActionIdCondition(final ArrayList<FormulaElement> values) {
        super();
        this.targetOnly = false;
        this.evaluate(values);
        // Only the string "target", in any letter case, sets targetOnly; any other string leaves
        // it false.
        this.targetOnly = ((ParamValue)values.get(0)).getValue().equalsIgnoreCase("target");
        this.valueExpression = (FormulaValue)values.get(1);
    }
    
    @Override
    protected List<ArgType[]> getRules() {
        return HasEffectWithActionIdCondition.argumentTypes;
    }
    
    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        // context and content are passed in swapped order relative to this method's parameters.
        final IConditionEvaluator cEval = CriterionArguments.selectEvaluator(this.targetOnly, caster, target, context, content);
        // The id expression is computed with the same four arguments on every evaluation, and the
        // cast narrows the result to int.
        final int effectActionId = (int)this.valueExpression.computeValue(caster, target, content, context);
        return cEval.hasEffectWithActionId(effectActionId) ? 0 : -1;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.HAS_EFFECT_WITH_ACTION_ID;
    }
}
