/*
 * Criterion function with no arguments that finds the combatant through
 * CriterionArguments.getCombatant on the content argument; caster, target and evaluationContext
 * are not read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
* Criterion whose value is the id of the combatant found in the context
* when that combatant is a CharacterBase, or -1 otherwise.
*/
public final class TriggerEffectTarget extends AbstractFunction {

/**
 * Holds a single empty argument signature, which getParamSets returns for every instance.
 */
static private ArrayList<ArgType[]> emptyArgLists = new ArrayList<ArgType[]>();
static {
  emptyArgLists.add(new ArgType[0]);
}

  public TriggerEffectTarget(final List<FormulaElement> elems)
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
    CharacterBase context = null;

    {
      BoardTarget combatant = CriterionArguments.getCombatant(content);
      // A null combatant and one that is not a CharacterBase both give -1 before any id is read.
      if (combatant == null)
      {
        return -1;
      }
      if (!(combatant instanceof CharacterBase))
      {
        return -1;
      }
      context = (CharacterBase) combatant;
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
    // Tags this criterion as GET_TRIGGERING_EFFECT_TARGET.
    return CriterionType.GET_TRIGGERING_EFFECT_TARGET;
  }
}
