package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
* Criterion whose value is the id of the combatant found in the context
* when that combatant is a Context6, or -1 otherwise.
*/
public final class TriggerEffectTarget extends AbstractFunction {

static private ArrayList<ArgType[]> emptyArgLists = new ArrayList<ArgType[]>();
static {
  // One empty signature, so this criterion takes no parameters.
  emptyArgLists.add(new ArgType[0]);
}

  public TriggerEffectTarget(final List<TextElement4> elems)
  {
    super();
    setArguments(elems);
  }

  @Override
  protected final ArrayList<ArgType[]> getParamSets()
  {
    return TriggerEffectTarget.emptyArgLists;
  }

  @Override
  public long getTargetId(@Nullable final Object caster, @Nullable final Object target, @Nullable final Object content, @Nullable final Object evaluationContext)
  {
    Context6 context = null;

    {
      Combatant2 combatant = ConditionEvaluator2.getCombatant(content);
      if (combatant == null)
      {
        return -1;
      }
      if (!(combatant instanceof Context6))
      {
        return -1;
      }
      context = (Context6) combatant;
    }

    return context.getId();
  }

  @Override
  public boolean isTargetable()
  {
    return true;
  }

  @Override
  public Enum getTargetType()
  {
    return CriterionType.GET_TRIGGERING_EFFECT_TARGET;
  }
}
