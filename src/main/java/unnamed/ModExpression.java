/*
 * Formula node for the remainder of two numeric operands. create checks the arguments. When both
 * are constant, create folds them at build time into a ConstantDouble; otherwise it keeps them for
 * evaluation on each call. An operand is read with getLong when its isMutable is true and with
 * getDouble otherwise. Evaluated results are negated when isToggled is set.
 */
package unnamed;

public class ModExpression extends NumericOperation
{
  private FormulaValue dividend;
  private FormulaValue divisor;

  private ModExpression(FormulaValue dividende, FormulaValue diviseur)
  {
    this.dividend = dividende;
    this.divisor = diviseur;
  }


  public static FormulaValue create(FormulaElement dividende, FormulaElement diviseur)
  {
    checkNumericArgs(dividende, diviseur);
    FormulaValue dividendCondition = (FormulaValue) dividende;
    FormulaValue divisorCondition = (FormulaValue) diviseur;

    if (dividendCondition.isConstant() && divisorCondition.isConstant())
    {
      long longVA = 0;
      double doubleVA = 0;
      long longVB = 0;
      double doubleVB = 0;

      if (dividendCondition.isMutable())
      {
        // Constants are read with all four context arguments null.
        longVA = dividendCondition.getLong(null, null, null, null);
        doubleVA = longVA;
      }
      else
      {
        doubleVA = dividendCondition.getDouble(null, null, null, null);
      }

      if (divisorCondition.isMutable())
      {
        longVB = divisorCondition.getLong(null, null, null, null);
        doubleVB = longVB;
      }
      else
      {
        doubleVB = divisorCondition.getDouble(null, null, null, null);
      }

      // Java's double remainder keeps the dividend's sign, so -7 % 3 folds to -1.0, and a zero
      // divisor gives NaN.
      return new ConstantDouble(doubleVA % doubleVB);
    }
    else
    {
      return new ModExpression(dividendCondition, divisorCondition);
    }
  }


  @Override
  public boolean isMutable()
  {
    // Reporting false makes callers using the same rule read this node through getDouble.
    return false;
  }


  @Override
  public double getDouble(Object caster, Object target,
                          Object content, Object context)
  {
    double vA = (dividend.isMutable()) ? (double) dividend.getLong(caster, target,
      content, context) : dividend.getDouble(caster, target,
      content, context);

    double vB = (divisor.isMutable()) ? (double) divisor.getLong(caster, target,
      content, context) : divisor.getDouble(caster, target,
      content, context);

    // For 7.9 and 3.5 this gives about 0.9, while getLong gives 1.
    double r = vA % vB;
    if (isToggled())
    {
      r *= -1.0D;
    }

    return r;
  }


  @Override
  public long getLong(Object caster, Object target, Object content,
                      Object context)
  {
    // Double operands are truncated toward zero before the remainder: 7.9 and 3.5 become 7 % 3 =
    // 1. A divisor that truncates to 0 throws ArithmeticException.
    long vA = (long) ((dividend.isMutable()) ? dividend.getLong(caster, target,
      content, context) : dividend.getDouble(caster,
      target, content, context));

    long vB = (long) ((divisor.isMutable()) ? divisor.getLong(caster, target,
      content, context) : divisor.getDouble(caster,
      target, content, context));

    long r = vA % vB;
    if (isToggled())
    {
      r *= -1L;
    }

    return r;
  }


  @Override
  public boolean isConstant()
  {
    return false;
  }


  @Override
  public Enum getType()
  {
    return Operator.MOD;
  }
}
