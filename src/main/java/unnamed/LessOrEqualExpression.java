package unnamed;

public class LessOrEqualExpression extends Expression2 {
	
	private Condition2 left;
	private Condition2 right;
	
	private LessOrEqualExpression(Condition2 left, final Condition2 right) {
		this.left = left;
		this.right = right;
	}
	
	public Condition2 getLeft() {
		return left;
	}
	
	public Condition2 getRight() {
		return right;
	}
	
	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
		// Each side is read directly or computed, per its isDirect flag. Returns 0 when left <=
		// right, else -1, so 3 and 5 give 0.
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
	
	public static CastCriteria create(final TextElement4 left, final TextElement4 right) {
		// Parameters are checked before the casts, which require both to be Condition2.
		checkParameters(new TextElement4[]{left, right});
		final Condition2 leftParameter = (Condition2)left;
        final Condition2 rightParameter = (Condition2)right;
		// Two constant operands are folded at creation, evaluated with null arguments, into a
		// ConstantBool.
		if(leftParameter.isConstant() && rightParameter.isConstant()) {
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
