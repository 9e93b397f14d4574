/*
 * Builds addition nodes for formula expressions. add validates two operands and folds a pair of
 * constants into a single IntValue or ConstantDouble. Otherwise it returns a node that sums its
 * operands each time it is evaluated, and negates the sum when the node is toggled.
 */
package unnamed;

public class AddExpression extends NumericOperation
{
  private FormulaValue left;
  private FormulaValue right;
  
  private AddExpression(FormulaValue left, FormulaValue right)
  {
    this.left = left;
    this.right = right;
  }
  
  public static FormulaValue add(FormulaElement left, FormulaElement right)
  {
    // The operands are checked before the casts below, and each one must also be a FormulaValue or
    // the cast throws.
    checkNumericArgs(left, right);
    
    FormulaValue l = (FormulaValue)left;
    FormulaValue r = (FormulaValue)right;
    
    // Two constant operands are folded into a single constant value
    if ((l.isConstant()) && (r.isConstant()))
    {
      if ((l.isInteger()) && (r.isInteger())) {
        // Both constants are integers here, so 2 and 3 fold to IntValue 5. Constants are read
        // without an evaluation context, hence the null arguments.
        return new IntValue(l.getLongValue(null, null, null, null) + r.getLongValue(null, null, null, null));
      }
      // One non-integer constant is enough to fold in doubles, so 2 and 0.5 give ConstantDouble
      // 2.5.
      return new ConstantDouble(l.getDoubleValue(null, null, null, null) + r.getDoubleValue(null, null, null, null));
    }
    return new AddExpression(l, r);
  }
  
  @Override
  public boolean isInteger()
  {
    // Integer only when both sides are. Adding 1 and 1.5 makes this node non-integer.
    return (this.left.isInteger()) && (this.right.isInteger());
  }
  
  @Override
  public long getLongValue(Object caster, Object target, Object content, Object context)
  {
    // Both operands see the same caster, target, content and context. The long sum wraps on
    // overflow, as Java long addition does.
    long result = this.left.getLongValue(caster, target, content, context) + this.right.getLongValue(caster, target, content, context);
    // A toggled node returns the negated sum, so 2 plus 3 toggled yields -5.
    if (isToggled()) {
      return -1L * result;
    }
    return result;
  }
  
  @Override
  public double getDoubleValue(Object caster, Object target, Object content, Object context)
  {
    double result = this.left.getDoubleValue(caster, target, content, context) + this.right.getDoubleValue(caster, target, content, context);
    if (isToggled()) {
      return -1.0D * result;
    }
    return result;
  }
  
  @Override
  public boolean isConstant()
  {
    // Never constant, because add folds constant pairs before it builds a node and the constructor
    // is private.
    return false;
  }
  
  @Override
  public Enum getType()
  {
    return ValueType.ADD;
  }
  
  public FormulaValue getLeft()
  {
    return this.left;
  }
  
  public FormulaValue getRight()
  {
    return this.right;
  }
}
