package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fight as the rules see it (nation laws, PvP checks, placement on the map): the battle state
 * of BaseBattle with the fighters sorted by team and the team that started it.
 */
public abstract class Fight<F extends CharacterBase> extends BaseBattle<F>
{
	/** Team of the fighters who started the fight; -1 until known. */
	protected byte initiatorTeamId = -1;

	/**
	 * Only the id, fight type and board are given here. The IE position and the initiating team
	 * stay unset until their setters are called.
	 */
	protected Fight(final int id, final FightType fightType, final Board board)
	{
		super(id, fightType, board);
	}

	/** Where the interactive element the fight started on stands; null for none. */
	private CellPosition iePosition;

	public CellPosition getIePosition()
	{
		return this.iePosition;
	}

	public void setIePosition(final CellPosition iePosition)
	{
		this.iePosition = iePosition;
	}

	public byte getInitiatorTeamId()
	{
		return this.initiatorTeamId;
	}

	public void setInitiatorTeamId(final byte initiatorTeamId)
	{
		this.initiatorTeamId = initiatorTeamId;
	}

	/** Every registered fighter of the given team, in registration order. */
	public List<F> getFightersInTeam(final byte teamId)
	{
		// Builds a new list on each call, which is empty when no fighter is in the team, so
		// callers may change it freely.
		final List<F> fighters = new ArrayList<F>();
		for (final F fighter : this.getAllUnits())
		{
			// A fighter counts only when getTeam returns exactly this team byte.
			if (this.getTeam(fighter) == teamId)
			{
				fighters.add(fighter);
			}
		}
		return fighters;
	}
}
