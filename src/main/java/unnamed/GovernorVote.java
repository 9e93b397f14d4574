/*
 * Nation-law condition on a VoteWindow, filed under the vote-for-governor category, that adds no
 * description text.
 */
package unnamed;

import java.util.List;

public class GovernorVote extends NationLaw<VoteWindow>
{
   /**
    * Shared factory instance for building this condition.
    */
   public static final Factory<GovernorVote> FACTORY = new GovernorVoteFactory();
	
    GovernorVote(
        long id,
        int minLevel,
        int maxLevel,
        boolean locked,
        Iterable<CitizenStatus> statuses)
    {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void describe( List<FormulaElement> messageBuilder )
    {

    }

   @Override
   public FilterCategory getCategory()
   {
	   return FilterCategory.VOTE_FOR_GOVERNOR;
   }

   @Override
   public boolean isMet( VoteWindow vote )
   {
      // Each link from owner through citizenship, nation and government must be non-null; only a
      // null governor is handled.
      Governor next = vote.getOwner().getCitizenship().getNation().getGovernment().getGovernor();
      // Met only when a governor exists and its id equals vote.getDeadline(); a null governor
      // yields false.
      return next != null && next.getId() == vote.getDeadline();
   }

   static final ConditionValue NOTHING = new ConditionValue(new ParameterName("Nothing"));
}
