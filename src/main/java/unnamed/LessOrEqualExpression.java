/*
 * Criterion comparing two formula values with <=, reading each one directly or through its
 * computed value, as that value reports. create folds two constant operands into a ConstantBool
 * when the criterion is built and otherwise returns a new expression, and the constructor is
 * private so that all construction goes through create.
 */
package unnamed;

public class LessOrEqualExpression extends ComparisonCriterion {
	
	private FormulaValue left;
	private FormulaValue right;
	
	private LessOrEqualExpression(FormulaValue left, final FormulaValue right) {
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
		// Returns 0 when left <= right and -1 otherwise; for example, 3 and 5 give 0, while 5 and
		// 3 give -1.
		if ((left.isDirect() ? left.getDirectValue(caster, target, content, context) : left.getComputedValue(caster, target, content, context))
				<= (right.isDirect() ? right.getDirectValue(caster, target, content, context) : right.getComputedValue(caster, target, content, context))) {
			return 0;
		}
		return -1;
	}
	
	@Override
	public boolean isConstant() {
		return false;
	}
	
	public static CastCriteria create(final FormulaElement left, final FormulaElement right) {
		// Parameters are checked before the casts, which require both to be FormulaValue.
		checkParameters(new FormulaElement[]{left, right});
		final FormulaValue leftParameter = (FormulaValue)left;
        final FormulaValue rightParameter = (FormulaValue)right;
		if(leftParameter.isConstant() && rightParameter.isConstant()) {
			// Constant operands are evaluated with all four context arguments null.
			return new ConstantBool((leftParameter.isDirect() ? leftParameter.getDirectValue(null, null, null, null) : leftParameter.getComputedValue(null, null, null, null))
					<= (rightParameter.isDirect() ? rightParameter.getDirectValue(null, null, null, null) : rightParameter.getComputedValue(null, null, null, null)));
		}
		return new LessOrEqualExpression(leftParameter, rightParameter);
	}
	
	@Override
	public Enum getOperator() {
		return Operator.INFEQ;
	}
}
