package unnamed;

/**
 * Picks one of two branches per call, depending on the condition, and flips its sign when negated.
 */
public class ConditionalExpression extends Condition2 {
    private CastCriteria condition;
    private Condition2 trueBranch;
    private Condition2 falseBranch;
    private boolean negated = false;

    public ConditionalExpression(CastCriteria condition, Condition2 trueBranch, Condition2 falseBranch) {
        this.condition = condition;
        this.trueBranch = trueBranch;
        this.falseBranch = falseBranch;
    }

    @Override
    public double evaluateDouble(Object origin, Object possibleTarget, Object attacker, Object param) {
        if (condition.isValid(origin, possibleTarget, attacker, param)) {
            // Integral branches are read via evaluateLong and then widened. With negation set, a
            // true condition and a branch value of 5, the result is -5.
            return (negated? -1 : 1) * (trueBranch.isIntegral() ? trueBranch.evaluateLong(origin, possibleTarget, attacker, param) : trueBranch.evaluateDouble(origin, possibleTarget, attacker, param));
        }
        return  (negated? -1 : 1) * (falseBranch.isIntegral() ? falseBranch.evaluateLong(origin, possibleTarget, attacker, param) : falseBranch.evaluateDouble(origin, possibleTarget, attacker, param));
    }

    @Override
    public long evaluateLong(Object origin, Object possibleTarget, Object attacker, Object param) {
        // Only allowed when both branches are integral, since either one may be chosen at run
        // time.
        if (!isIntegral()) {
            throw new UnsupportedOperationException("Cant't get integer value of a double");
        }
        if (condition.isValid(origin, possibleTarget, attacker, param)) {
            return  (negated? -1 : 1) * trueBranch.evaluateLong(origin, possibleTarget, attacker, param);
        }
        return  (negated? -1 : 1) * falseBranch.evaluateLong(origin, possibleTarget, attacker, param);
    }

    @Override
    public boolean isIntegral() {
        return trueBranch.isIntegral() && falseBranch.isIntegral();
    }

    @Override
    public void negate() {
        negated = !negated;
    }

    /**
     * Never constant, because the condition is evaluated again on every call.
     */
    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public Enum getType() {
        return Operator.IF;
    }

    /**
     * Reports the true branch's type only; the false branch is assumed to match it.
     */
    @Override
    public ArgType getOutputType() {
        return trueBranch.getOutputType();
    }

}
