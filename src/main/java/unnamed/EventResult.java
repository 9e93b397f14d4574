package unnamed;

import java.util.Collection;

/**
 * A fight that has ended, as the client keeps it: its type, id, mode and board, the characters
 * that took part, and the store their fight effects were moved to.
 */
public class EventResult extends ClientFight
{
	private final EffectStore owner = new EffectStore();
	private byte mode;

	public EventResult(final FightType type)
	{
		// Id 0 until setFightId is called; the board starts as a fresh Board.
		super(0, type, new Board());
	}

	public void setFightId(final int id)
	{
		this.setId(id);
	}

	public byte getMode()
	{
		return this.mode;
	}

	public void setMode(final byte mode)
	{
		this.mode = mode;
	}

	public void setBoard(final Board board)
	{
		// Assigned as given. A null board is kept and gets no occupants.
		this.board = board;
		if (board != null)
		{
			// The new board's occupants are the fight's units at this moment.
			board.setOccupants(this.getUnits());
		}
	}

	public Collection<Action> getParticipants()
	{
		return this.getAllUnits();
	}

	public void removeFighter(final Action fighter)
	{
		this.deleteUnit(fighter.getId());
	}

	/**
	 * Takes the fighter among the participants, out of the ended fight it was in before (a
	 * fighter is in one ended fight at a time). Only characters (Action) take part.
	 */
	public void addFighterResult(final Fighter<?> fighter, final EventResult previous)
	{
		// Fighters that are not Action are ignored without error.
		if (!(fighter instanceof Action))
		{
			return;
		}
		final Action character = (Action) fighter;
		// Removal is skipped when there is no previous fight or it is this one.
		if (previous != null && previous != this)
		{
			previous.removeFighter(character);
		}
		this.addUnit(character);
	}

	/**
	 * The store the participants' fight effects belong to once the fight is over.
	 */
	public EffectStore getOwner()
	{
		return this.owner;
	}
}
