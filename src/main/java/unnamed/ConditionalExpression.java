/*
 * Chooses between two formula values by testing a criterion against the caster, target, content
 * and context, then returns the chosen branch's value with an optional sign flip. The expression
 * counts as integral only when both branches are, and evaluateLong refuses to run otherwise.
 */
package unnamed;

public class ConditionalExpression extends FormulaValue {
    private CastCriteria condition;
    private FormulaValue trueBranch;
    private FormulaValue falseBranch;
    /**
     * Toggled by negate; while set, every result is multiplied by -1.
     */
    private boolean negated = false;

    public ConditionalExpression(CastCriteria condition, FormulaValue trueBranch, FormulaValue falseBranch) {
        this.condition = condition;
        this.trueBranch = trueBranch;
        this.falseBranch = falseBranch;
    }

    @Override
    public double evaluateDouble(Object caster, Object target, Object content, Object context) {
        if (condition.isValid(caster, target, content, context)) {
            // An integral branch is read through evaluateLong and widened to double, so a true
            // branch yielding 7 with negation set returns -7.0.
            return (negated? -1 : 1) * (trueBranch.isIntegral() ? trueBranch.evaluateLong(caster, target, content, context) : trueBranch.evaluateDouble(caster, target, content, context));
        }
        return  (negated? -1 : 1) * (falseBranch.isIntegral() ? falseBranch.evaluateLong(caster, target, content, context) : falseBranch.evaluateDouble(caster, target, content, context));
    }

    @Override
    public long evaluateLong(Object caster, Object target, Object content, Object context) {
        // Checks both branches up front, so a double branch throws even when the condition would
        // have picked the integral one.
        if (!isIntegral()) {
            throw new UnsupportedOperationException("Cant't get integer value of a double");
        }
        if (condition.isValid(caster, target, content, context)) {
            return  (negated? -1 : 1) * trueBranch.evaluateLong(caster, target, content, context);
        }
        return  (negated? -1 : 1) * falseBranch.evaluateLong(caster, target, content, context);
    }

    @Override
    public boolean isIntegral() {
        return trueBranch.isIntegral() && falseBranch.isIntegral();
    }

    @Override
    public void negate() {
        // Flips rather than sets, so two calls cancel out.
        negated = !negated;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public Enum getType() {
        return Operator.IF;
    }

    @Override
    public ArgType getOutputType() {
        return trueBranch.getOutputType();
    }

}
