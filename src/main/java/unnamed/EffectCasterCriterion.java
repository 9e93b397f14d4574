/*
 * A formula criterion that needs a caster and takes the default parameter set, and yields the
 * caster's id. A caster that is not a BoardTarget is logged as an error and gives 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EffectCasterCriterion extends AbstractFunction
{
  /**
   * The only accepted signature is the default parameter set.
   */
  private static final List<ArgType[]> PARAM_TYPES = Collections.singletonList(ArgType.DEFAULT_PARAMS);
  
  @Override
  protected List<ArgType[]> getRules()
  {
    return PARAM_TYPES;
  }
  
  public EffectCasterCriterion(ArrayList<FormulaElement> e)
  {
    loadParameters(e);
  }
  
  @Override
  public boolean requiresCaster()
  {
    return true;
  }
  
  @Override
  public long getTargetId(Object caster, Object target, Object content, Object context)
  {
    // Anything that is not a BoardTarget, null included, is logged and gives 0.
    if (!(caster instanceof BoardTarget))
    {
      logger.error("Le critère d'effet est employé pour autre chose qu'un targetFinder.Target : " + caster + " - " + target + " - " + content + " - " + context);
      
      return 0;
    }
    
    if (caster == null)
    {
      return 0;
    }
    
    return ((BoardTarget) caster).getId();
  }
  
  @Override
  public Enum getType()
  {
    return CriterionType.GETEFFECTCASTER;
  }
}
