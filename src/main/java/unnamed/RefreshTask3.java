/*
 * Refreshes the fighter's shortcut bar weapon properties and then the current bar, and redraws the
 * fighter's actor only while the fight is active and an actor exists.
 */
package unnamed;

class RefreshTask3 implements Runnable
{
	final ActiveManager	fighter;
	final Action	fight;

	RefreshTask3(Action fight, ActiveManager fighter)
	{
		this.fight = fight;
		this.fighter = fighter;
	}

	@Override
	public void run()
	{
		ShortcutBarManager barManager = fighter.getShortcutBarManager();
		barManager.refreshWeaponProperties();
		barManager.refreshCurrentBar();
		if (this.fight.isActive() && fighter.getActor() != null)
			fighter.getActor().updateDisplay();
	}
}
