/*
 * A criterion with one numeric argument, a nation id, that asks whether the context character's
 * nation sees that nation as an enemy. The context is resolved from the four evaluation arguments
 * and must be an EntityDescriptor, otherwise a FormulaException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IsEnemyNationCriterion extends RuleBasedFunction
{
  private static ArrayList<ArgType[]> PARAM_TYPES = new ArrayList<ArgType[]>();
  private FormulaValue target;
  
  static
  {
    PARAM_TYPES.add(new ArgType[] { ArgType.NUMBER });
  }
  
  @Deprecated
  public IsEnemyNationCriterion()
  {
    
  }
  
  public IsEnemyNationCriterion(ArrayList<FormulaElement> e)
  {
    checkParameters(e);
    target = (FormulaValue) e.get(0);
  }
  
  @Override
  protected List<ArgType[]> getRules()
  {
    return PARAM_TYPES;
  }
  
  @Override
  public Enum getType()
  {
    return CriterionType.IS_ENNEMY_NATION;
  }
  
  @Override
  public int evaluate(Object caster, Object target, Object content, Object context)
  {
    CharacterBase criterionContext = CriterionArguments.resolveContext(caster, target, content, context);
    
    if (criterionContext == null || (!(criterionContext instanceof EntityDescriptor)))
    {
      throw new FormulaException("Impossible de récupérer la cible du critère");
    }
    
    // The parameter named target shadows the field, so this.target is the argument formula; its
    // value is cast to int to give the nation id.
    Relation diplomacyResult = criterionContext.getOwner().getNation().getDiplomacy().getRelation((int) this.target.evaluate(caster, target, content, context));
    
    // 0 means enemy and -1 any other relation.
    return diplomacyResult == Relation.ENEMY ? 0 : -1;
  }
}
