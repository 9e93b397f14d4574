/*
 * Formula function that takes one boolean argument, a CastCriteria, and evaluates it to 1 when the
 * criteria's validate call returns 0 and to 0 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BooleanExpression extends AbstractFunction
{
  private static ArrayList<ArgType[]> signatures = new ArrayList();

  private CastCriteria condition;

  public BooleanExpression(ArrayList<FormulaElement> resolvers)
  {
    // The condition is kept only when checkArguments returns 0; otherwise it stays null and
    // evaluate yields 0.
    if (checkArguments(resolvers) == 0)
      this.condition = ((CastCriteria)resolvers.get(0));
  }

  protected List<ArgType[]> getSignatures()
  {
    return signatures;
  }

  public boolean isConstant()
  {
    return true;
  }

  public long evaluate(Object caster, Object target, Object content, Object context)
  {
    if (this.condition != null)
    {
      return this.condition.validate(caster, target, content, context) == 0 ? 1L : 0L;
    }
    return 0L;
  }

  public Enum getReturnType()
  {
    return CriterionType.GET_BOOLEAN_VALUE;
  }

  static
  {
    ArgType[] qns = new ArgType[1];
    qns[0] = ArgType.BOOLEAN;
    signatures.add(qns);
  }
}
