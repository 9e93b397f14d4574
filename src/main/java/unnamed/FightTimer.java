package unnamed;

public interface FightTimer
{
	/**
	 * Methods to let go of the timer and stop it, and two called with the fighter's action when it
	 * is selected and when it is updated.
	 */
	void dispose();

	void onFighterSelected(Action action);

	void onFighterUpdated(Action action);

	void stop();
}
