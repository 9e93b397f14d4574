package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public interface BoardMap
{
	boolean canAssign(Action action);

	boolean canExecute(Context6 context6);

	boolean canMark(Action action);

	boolean contains(long id);

	void finish();

	Collection<Action> getActions();

	CellRect getArea();

	Object getAreas();

	Board getBoard();

	/**
	 * The rails laid by the owner of that key (its chains of microbots); null when it has none.
	 */
	List<ChainTracker> getRails(long railKey);

	Object getBounds();

	Object getCharacters();

	Iterator<Combatant2> getCombatantIterator();

	Object getCombatants();

	Compound getCompound();

	EffectAreaManager getEffectAreaManager();

	Collection getEffectAreas();

	Object getFighters();

	/**
	 * The fighters the player may select (NextSelectedFighterCommand).
	 */
	Collection<Action> getSelectableFighters(ActiveManager player);

	int getId();

	/**
	 * The id of the world map the board lies on (its board's world id), -1 without a board.
	 * Which id the callers mean by the map id is not said; the board's world is the plainest.
	 */
	default short getMapId()
	{
		final Board board = this.getBoard();
		return board != null ? board.getWorldId() : -1;
	}

	Object getMainArea();

	/** The cells the map covers in the world: a fight's board (the dimensional bag hides under it). */
	Board getMask();

	byte getMode();

	Action getOccupant(int value, int value1);

	Combatant2 getOccupantAt(int value, int value1);

	List<Action> getPointEffectActions();

	Object getTextures();

	Object getTimeline();

	FightTimer getTimer();

	FightType getType();

	boolean onMessage(Message8150 msg);
}
