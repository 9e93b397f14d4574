package unnamed;

/**
 *
 * Expression boolenne E1 == E2.
 */
public class EqualityExpression extends ComparisonCriterion
{
	/**
	 * Built only through create, which folds constant operands into a value.
	 */
	private EqualityExpression(final FormulaValue exp1, final FormulaValue exp2)
	{
		super();
		
		this.left = exp1;
		this.right = exp2;
	}
	
	private FormulaValue left;

	public FormulaValue getLeft()
	{
		return left;
	}

	private FormulaValue right;

	public FormulaValue getRight()
	{
		return right;
	}

	@Override
	public int compare(Object caster, Object target, Object content,
			Object context)
	{
        // An operand that uses a criterion is tested with isTrue; otherwise with checkSecondary,
        // the truth of its value.
        boolean leftR = this.left.usesCriterion() ? this.left.isTrue(caster,
                     target,
                     content,
                     context) : this.left.checkSecondary(caster,
                               target,
                               content,
                               context);
        boolean rightR = this.right.usesCriterion() ? this.right.isTrue(caster,
                       target,
                       content,
                       context) : this.right.checkSecondary(caster,
                                target,
                                content,
                                context);
		// Returns 0 when both sides give the same boolean and -1 otherwise; it never returns a
		// positive value.
		return (leftR == rightR) ? 0 : -1;
	}

	/* (non-Javadoc)
	 * @see unnamed.ComparisonCriterion#isConstant()
	 */
	@Override
	public boolean isConstant()
	{
		return false;
	}

	/**
	 * Cree l'expression, ou directement sa valeur si les deux operandes sont
	 * constantes.
	 */
	public static CastCriteria create(FormulaElement left, FormulaElement right)
	{
		// Both operands are checked first, then cast to FormulaValue, so each must be a FormulaValue.
		checkArguments(new FormulaElement[] { left, right });

		FormulaValue leftCond = (FormulaValue) left;
		FormulaValue rightCond = (FormulaValue) right;
		// With two constant operands they are evaluated now with null arguments, so constant
		// conditions must not use those arguments.
		if (leftCond.isConstant() && rightCond.isConstant())
		{
			return new ConstantBool((leftCond.usesCriterion() ? leftCond.isTrue(null, null, null,
					null) : leftCond.checkSecondary(null, null, null, null)) == (rightCond.usesCriterion() ? rightCond.isTrue(null,
					null, null, null) : rightCond.checkSecondary(null, null, null, null)));
		}

		// A non-constant result is never constant, as isConstant always returns false.
		return new EqualityExpression(leftCond, rightCond);
	}

	@Override
	public Enum getOperator() {
		return ValueType.EQUAL;
	}
}
