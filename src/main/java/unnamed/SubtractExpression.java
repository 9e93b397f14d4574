/*
 * Builds subtraction nodes for a formula tree. subtract folds two constant operands into one
 * IntValue or ConstantDouble. Otherwise it wraps them in a node that computes left minus right on
 * demand, passing the caller's four arguments to both operands. A toggled node negates its result.
 */
package unnamed;

public class SubtractExpression extends NumericOperation {
  private SubtractExpression(FormulaValue left,
                             FormulaValue right) {
    this.left = left;
    this.right = right;
  }

  private FormulaValue left;
  private FormulaValue right;

  public static FormulaValue subtract(FormulaElement x,
                                    FormulaElement y) {
    checkNumericArgs(x, y);

    FormulaValue xc = (FormulaValue)x;
    FormulaValue yc = (FormulaValue)y;

    // optimizations
    if (xc.isConstant() && yc.isConstant()) {
      if (xc.isInteger() && yc.isInteger()) {
        return new IntValue(xc.longValue(null, null, null, null) - yc.longValue(null, null, null, null));
      } else {
        return new ConstantDouble(xc.doubleValue(null, null, null, null) - yc.doubleValue(null, null, null, null));
      }
    }

    return new SubtractExpression(xc, yc);
  }

  @Override
  public boolean isInteger() {
    return left.isInteger() && right.isInteger();
  }

  @Override
  public long longValue(Object caster, Object target, Object content, Object context) {
    // Only integer when both operands are; mixed operands must go through doubleValue.
    if (!isInteger()) {
      throw new UnsupportedOperationException("Can't take int value of a double");
    }
    long r = left.longValue(caster, target, content, context) - right.longValue(caster, target, content, context);
    // Toggling flips the sign: left 5, right 8 gives -3, returned as 3.
    if (isToggled()) {
      r *= -1L;
    }
    return r;
  }

  @Override
  public double doubleValue(Object caster, Object target, Object content, Object context) {
     double r = left.doubleValue(caster, target, content, context) - right.doubleValue(caster, target, content, context);
    if (isToggled()) {
      r *= -1.0D;
    }
    return r;
  }

  @Override
  public boolean isConstant() {
    // The constructor is private and subtract folds constant pairs before reaching it, so every
    // instance is non-constant.
    return false;
  }

  @Override
  public Enum getType() {
    return Operator.SUB;
  }
}
