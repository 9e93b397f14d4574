/*
 * A less-than criterion between two formula values. The static create factory folds two constant
 * operands into a ConstantBool right away; otherwise it returns an expression that evaluates both
 * operands on every call with caster, target, content and context. Integer operands are read as
 * long and widened to double, so every comparison is done in double arithmetic.
 */
package unnamed;

public class ComparisonExpression extends ComparisonCriterion {
    private FormulaValue left;
    private FormulaValue right;

    private ComparisonExpression(final FormulaValue left, final FormulaValue right) {
        this.left = left;
        this.right = right;
    }

    public FormulaValue getLeft() {
        return left;
    }

    public FormulaValue getRight() {
        return right;
    }

    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        final double leftValue;
        if (left.isInteger()) {
            // Longs beyond 2^53 lose precision when widened, so two large distinct values can
            // compare as equal.
            leftValue = left.getLong(caster, target, content, context);
        } else {
            leftValue = left.getDouble(caster, target, content, context);
        }

        final double rightValue;
        if (right.isInteger()) {
            rightValue = right.getLong(caster, target, content, context);
        } else {
            rightValue = right.getDouble(caster, target, content, context);
        }

        // Result codes: 0 when left is strictly less than right, otherwise -1; e.g. 3 vs 5 gives
        // 0, 5 vs 5 gives -1, and NaN on either side gives -1.
        if (leftValue < rightValue) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public boolean isConstant() {
        // Instances come only from create, which builds one only when at least one operand is
        // non-constant.
        return false;
    }

    public static CastCriteria create(final FormulaElement leftArg, final FormulaElement rightArg) {
        checkArguments(new FormulaElement[]{leftArg, rightArg});
        // Casts after checkArguments; a non-FormulaValue argument throws ClassCastException here.
        final FormulaValue left = (FormulaValue) leftArg;
        final FormulaValue right = (FormulaValue) rightArg;

        // Constant operands are evaluated with all-null arguments, and the folded result uses the
        // same strict less-than as evaluate.
        if (left.isConstant() && right.isConstant()) {
            final double leftValue;
            if (left.isInteger()) {
                leftValue = left.getLong(null, null, null, null);
            } else {
                leftValue = left.getDouble(null, null, null, null);
            }

            final double rightValue;
            if (right.isInteger()) {
                rightValue = right.getLong(null, null, null, null);
            } else {
                rightValue = right.getDouble(null, null, null, null);
            }

            return new ConstantBool(leftValue < rightValue);
        } else {
            return new ComparisonExpression(left, right);
        }
    }

    @Override
    public Enum getType() {
        return ValueType.INF;
    }
}
