/*
 * Boolean OR over two CastCriteria, built only through the static or, which folds constant
 * operands before any node is created. evaluate returns 0 when either side is valid and -1
 * otherwise.
 */
package unnamed;

public class LogicalOrCondition extends BooleanOperators {

    private CastCriteria first;
    private CastCriteria second;


    private LogicalOrCondition(CastCriteria first, CastCriteria second) {
        this.first = first;
        this.second = second;
    }

    public CastCriteria getFirst() {
        return this.first;
    }

    public CastCriteria getSecond() {
        return this.second;
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        // Short-circuits: second is not evaluated when first is already valid.
        if ((this.first.isValid(caster, target, content, context)) || (this.second.isValid(caster, target, content, context))) {
            return 0;
        }
        return -1;
    }

    @Override
    public boolean isConstant() {
        // A node is built only when neither operand was constant, so the result is never constant.
        return false;
    }

    public static CastCriteria or(FormulaElement e1, FormulaElement e2) {
        checkBooleanArguments(new FormulaElement[]{
                e1, e2});

        CastCriteria c1 = (CastCriteria) e1;
        CastCriteria c2 = (CastCriteria) e2;

        // A constant is probed with all-null arguments. For example, or(true, x) yields
        // ConstantBool(true), while or(false, x) returns x itself.
        if (c1.isConstant()) {
            if (c1.isValid(null, null, null, null)) {
                return new ConstantBool(true);
            }
            return c2;
        }
        // Reached only when c1 is not constant, so the same folding runs with the roles swapped.
        if (c2.isConstant()) {
            if (c2.isValid(null, null, null, null)) {
                return new ConstantBool(true);
            }

            return c1;
        }


        return new LogicalOrCondition(c1, c2);
    }

    @Override
    public Enum getOperator() {
        return Operator.OR;
    }
}
