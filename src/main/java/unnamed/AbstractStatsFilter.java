/*
 * Computes a criterion value from a fighter's stats, taking the fighter from the criterion context
 * or, if none is there, from the owner of an Ownable content object, and returning 0 when neither
 * gives one. It accepts no arguments, so its only argument list is the empty array, and it reports
 * itself as always supported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AbstractStatsFilter extends AbstractFunction
{
  /**
   * Shared by every instance and filled once by the static block below with just EMPTY_ARRAY.
   */
  private static final List<ArgType[]> cachedLists;

  public static final ArgType[] EMPTY_ARRAY = new ArgType[0];

  static
  {
    cachedLists = new ArrayList<ArgType[]>();
    cachedLists.add(EMPTY_ARRAY);
  }

  /**
   * The parameter list is ignored, so instances carry no state of their own.
   */
  public AbstractStatsFilter (ArrayList<FormulaElement> p_paramList) 
  {
  }

  @Override
  protected List<ArgType[]> getLists ()
  {
    // Returned read-only so that callers cannot change the list that every instance shares.
    return Collections.unmodifiableList(cachedLists);
  }

  @Override
  public boolean isSupported ()
  {
    return true;
  }

  @Override
  public long computeValue ( Object caster, Object target, Object content, Object context )
  {
    Fighter fighter = CriterionArguments.getFighter(context);
    // fall back on the owner of the original object
    if (fighter == null && content != null) {
       if ( content instanceof Ownable )
       {
          Ownable ownable = (Ownable)content;
          fighter = ownable.getOwnerData().getFighter(  );
       }
    }
    // If both lookups fail, the result is 0 rather than a NullPointerException.
    return fighter == null ? 0 : fighter.getStats().getValue();
  }

  @Override
  public Enum getType ()
  {
    return CriterionType.GET_FIGHT_MODEL;
  }
}
