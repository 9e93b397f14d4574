/*
 * Criterion that compares the boolean results of two formula operands. Each operand is checked
 * through checkPrimary or checkSecondary, depending on its isPrimary. Instances come only from
 * create. create validates the operands and casts them to FormulaValue. When both operands are
 * constant, it evaluates them once and returns a ConstantBool instead of an EqualityOperation.
 */
package unnamed;

public class EqualityOperation extends ComparisonCriterion {
    private FormulaValue left;
    private FormulaValue right;

    private EqualityOperation(FormulaValue left, FormulaValue right) {
        this.left = left;
        this.right = right;
    }

    public FormulaValue getLeft() {
        return this.left;
    }

    public FormulaValue getRight() {
        return this.right;
    }

    // -1 when both operands give the same result, 0 otherwise
    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        // Both operands are always evaluated; the second does not depend on the first.
        boolean leftResult = this.left.isPrimary()
                ? this.left.checkPrimary(caster, target, content, context)
                : this.left.checkSecondary(caster, target, content, context);

        boolean rightResult = this.right.isPrimary()
                ? this.right.checkPrimary(caster, target, content, context)
                : this.right.checkSecondary(caster, target, content, context);

        return leftResult == rightResult ? -1 : 0;
    }

    @Override
    public boolean isConstant() {
        // Reports false because create builds this object only when at least one operand was not
        // constant.
        return false;
    }

    public static CastCriteria create(FormulaElement leftElement, FormulaElement rightElement) {
        // Validation runs before the casts below, which throw ClassCastException if an element is
        // not a FormulaValue.
        validateOperands(new FormulaElement[]{leftElement, rightElement});

        FormulaValue left = (FormulaValue) leftElement;
        FormulaValue right = (FormulaValue) rightElement;

        // Two constant operands are evaluated here with all four context arguments null, and the
        // result is folded into a ConstantBool.
        if (left.isConstant() && right.isConstant()) {
            boolean leftVal = left.isPrimary()
                    ? left.checkPrimary(null, null, null, null)
                    : left.checkSecondary(null, null, null, null);

            boolean rightVal = right.isPrimary()
                    ? right.checkPrimary(null, null, null, null)
                    : right.checkSecondary(null, null, null, null);

            return new ConstantBool(leftVal != rightVal);
        } else {
            return new EqualityOperation(left, right);
        }
    }

    @Override
    public Enum getType() {
        // Identifies this criterion as the EQUAL operator.
        return Operator.EQUAL;
    }
}
