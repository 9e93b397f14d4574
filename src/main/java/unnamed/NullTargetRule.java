/*
 * A Countdown that is never active, does nothing on reset, and reports TARGET_NOT_IN_FIGHT as both
 * its primary and secondary result.
 */
package unnamed;

final class NullTargetRule implements Countdown {
	@Override
	public FightJoinResult getPrimary() {
		return FightJoinResult.TARGET_NOT_IN_FIGHT;
	}
	
	@Override
	public FightJoinResult getSecondary() {
		return FightJoinResult.TARGET_NOT_IN_FIGHT;
	}
	
	@Override
	public void reset() {
		
	}
	
	@Override
	public boolean isActive() {
		return false;
	}
}
