package unnamed;

/**
 * Criterion "E1 && E2": holds when both hold. Built through and(), which folds constant operands.
 */
public class LogicalAndCondition extends BooleanOperators {

    private final CastCriteria first;
    private final CastCriteria second;

    /**
     * Private: instances come only from and(), which never wraps a constant operand, so isConstant
     * can return false.
     */
    private LogicalAndCondition(final CastCriteria first, final CastCriteria second) {
        this.first = first;
        this.second = second;
    }

    public CastCriteria getFirst() {
        return this.first;
    }

    public CastCriteria getSecond() {
        return this.second;
    }

    /**
     * 0 when both criteria hold, -1 otherwise; the second is checked only when the first holds.
     */
    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        if (this.first.isValid(caster, target, content, context) && this.second.isValid(caster, target, content, context)) {
            return 0;
        }
        return -1;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    /**
     * A constant false operand makes the result ConstantBool(false); a constant true operand is
     * dropped and the other operand is returned unchanged.
     */
    public static CastCriteria and(final FormulaElement e1, final FormulaElement e2) {
        checkBooleanArguments(e1, e2);

        final CastCriteria c1 = (CastCriteria) e1;
        final CastCriteria c2 = (CastCriteria) e2;

        // A constant is tested with all-null arguments, so a constant criterion must not read
        // them. When both are constant, this branch decides: a true c1 returns c2 as is.
        if (c1.isConstant()) {
            if (!c1.isValid(null, null, null, null)) {
                return new ConstantBool(false);
            }
            return c2;
        }
        if (c2.isConstant()) {
            if (!c2.isValid(null, null, null, null)) {
                return new ConstantBool(false);
            }
            return c1;
        }
        return new LogicalAndCondition(c1, c2);
    }

    @Override
    public String toString() {
        return "(" + this.first + " && " + this.second + ')';
    }
}
