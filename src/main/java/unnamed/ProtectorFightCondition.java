/*
 * Fight condition that resolves one participant from caster, target, content and context, and
 * returns 0 when any of its value items has a non-null handle, otherwise -1. Two signatures are
 * registered: one string argument, or none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProtectorFightCondition extends RuleBasedFunction
{
  private static ArrayList<ArgType[]> signatures = new ArrayList<>();

  static
  {
    {
      ArgType[] args = new ArgType[1];
      args[0] = ArgType.STRING;
      signatures.add(args);
    }
    {
      ArgType[] args = new ArgType[0];
      signatures.add(args);
    }
  }

  private boolean targetMode;

  @Override
  public Enum getType()
  {
    return CriterionType.IS_PROTECTOR_IN_FIGHT;
  }

  @Override
  protected List<ArgType[]> getRules()
  {
    return signatures;
  }

  public ProtectorFightCondition(ArrayList<FormulaElement> list)
  {
    // The && short-circuits, so get(0) and the cast run only when evaluate returns 0; the string
    // "target", in any case, enables target mode.
    this.targetMode = evaluate(list) == 0 && ((ParamValue)list.get(0)).getValue().equalsIgnoreCase("target");
  }

  @Override
  public int check(Object caster, Object target, Object content, Object context)
  {
    // Returns -1 when either the participant or its values are null, and 0 as soon as one item has
    // a handle.
    FightParticipant lastCheck = ConditionTargetResolver.evaluate(this.targetMode, caster, target, context, content);
    if (lastCheck == null) return -1;
    ValueCollection protectors = lastCheck.getValues();
    if (protectors == null) return -1;
    for (FightParticipant protector : (Collection<FightParticipant>) protectors.getItems())
    {
      if (protector.getHandle() != null)
      {
        return 0;
      }
    }
    return -1;
  }
}
