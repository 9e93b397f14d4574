/*
 * Formula criterion that takes one numeric argument and returns the target's craft level for it.
 * evaluate resolves the target through CriterionArguments.resolveTarget, requires a CraftHolder
 * and evaluates the argument to an int. It then asks the holder's craft handler for that level.
 * getConstantLevel yields the argument's value without any target when the argument is constant,
 * and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CraftLevelCriterion extends AbstractFunction
{
    /**
     * Holds the single accepted signature: one NUMBER argument.
     */
    private static ArrayList<ArgType[]> argumentTypes;
    private FormulaValue valueExpression;
    
    static {
        (CraftLevelCriterion.argumentTypes = new ArrayList<ArgType[]>()).add(new ArgType[] { ArgType.NUMBER });
    }
    
    @Deprecated
    public CraftLevelCriterion() {
    }
    
    /**
     * checkParameters runs before the cast, so the first parameter is taken as a FormulaValue.
     */
    public CraftLevelCriterion(final ArrayList<FormulaElement> parameters) {
        this.checkParameters(parameters);
        this.valueExpression = (FormulaValue)parameters.get(0);
    }
    
    @Override
    protected List<ArgType[]> getArgumentTypes() {
        return CraftLevelCriterion.argumentTypes;
    }
    
    @Override
    public Enum getCriterionType() {
        return CriterionType.GET_CRAFT_LEVEL;
    }
    
    @Override
    public boolean isEvaluable() {
        return true;
    }
    
    public int getConstantLevel() {
        // A constant expression needs no caster or target, so it is evaluated with nulls; a
        // constant 3 yields 3, a non-constant expression yields -1.
        return (this.valueExpression.isConstant() && this.valueExpression.isEvaluable()) ? ((int)this.valueExpression.evaluate(null, null, null, null)) : -1;
    }
    
    @Override
    public long evaluate(final Object caster, final Object target, final Object content, final Object evaluationContext) {
        final Context context = CriterionArguments.resolveTarget(caster, target, content, evaluationContext);
        // A missing target or one that is not a CraftHolder ends evaluation with a
        // FormulaException.
        if (context == null || !(context instanceof CraftHolder)) {
            throw new FormulaException("Impossible de récupérer la cible du critère");
        }
        // The long result is narrowed to int, keeping only its low 32 bits.
        final int level = (int)this.valueExpression.evaluate(caster, target, content, evaluationContext);
        return ((CraftHolder)context).getCraftHandler().getLevel(level);
    }
}
