/*
 * A kill objective that counts a kill only when its payload is valid, its first flag differs from
 * the target's character id, and the target's status is outlaw. onActions does nothing, and the
 * type is reported as KILL_OUTLAW.
 */
package unnamed;

import java.util.List;

public class OutlawKillObjective extends NationLaw<KillAction>
{

	static final ConditionValue NOTHING_TEXT = new ConditionValue(new ParameterName("Nothing"));
	
	public static final Factory<OutlawKillObjective> FACTORY  = new ItemSetFactory();
	


	OutlawKillObjective(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
		super(id,minLevel,maxLevel,locked,statuses);
	}
	
	@Override
	public void onActions( List<FormulaElement> actions ) {
		
	}

	

	
	@Override
	public FilterCategory getType() {
		return FilterCategory.KILL_OUTLAW;
	}


	@Override
	public boolean isEligible(KillAction action) {
		
		// The payload is checked first, so an invalid payload is rejected before the target is
		// read.
		if ( !action.getPayload().isValid() ) {
			return false;
		}
		
		final CharacterBase target = action.getTarget();
		// A kill whose first flag equals the target's character id is rejected.
		if ( action.getFlagOne() == target.getCharacterId() )  
		{
			return false;
		}
		
		return target.getStatus().isOutlaw();		
	}
	


	
}
