package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public interface BoardMap
{
	boolean canAssign(Action action);

	boolean canExecute(CharacterBase context6);

	boolean canMark(Action action);

	boolean contains(long id);

	/**
	 * Takes the element or entity of that id out of the fight.
	 */
	void unregister(long id);

	/**
	 * Puts the fight action of that id (a delayed element removal) in the fight's action queue.
	 */
	void assignId(int actionId);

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

	Collection<Action> getCharacters();

	Iterator<BoardTarget> getCombatantIterator();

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
		// -1 marks a map without a board, so callers can tell that case apart from a world id.
		return board != null ? board.getWorldId() : -1;
	}

	Object getMainArea();

	/** The cells the map covers in the world: a fight's board (the dimensional bag hides under it). */
	Board getMask();

	byte getMode();

	Action getOccupant(int value, int value1);

	BoardTarget getOccupantAt(int value, int value1);

	List<Action> getPointEffectActions();

	TextureSet getTextures();

	Object getTimeline();

	FightTimer getTimer();

	FightType getType();

	/**
	 * The fight the map is the board of (ActionSendHandler asks it whether it is in its action phase).
	 */
	BattleState<?> getFight();

	/**
	 * Where the fight stands on the map: the cell it was started from (null when none is known).
	 */
	CellPosition getPosition();

	boolean onMessage(Message8150 msg);

	/** A character of the map changed (BattleState's). */
	void onUnitUpdated(BoardTarget unit);

	/**
	 * Shows a fighter that moved (WalkAction), with the path and move mode of the move when they
	 * are known: the fighter is updated on the map.
	 */
	default void show(final Action fighter, final CellPath path, final MoveMode mode)
	{
		// The path and mode are not used here; an implementation must override this to act on
		// them.
		this.onUnitUpdated(fighter);
	}
}
