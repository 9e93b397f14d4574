package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * A character as it takes part in fights: who controls it, the fighters bound to it (buffs) and
 * its companions, the fight it is in and the result it ended in, and the store its effects
 * belonged to during the fight.
 */
public abstract class Fighter<T extends CharacterBase> extends CharacterBase implements CharacterInfo
{
	public final UnitList buffs = new UnitList();
	public CompanionSet companions;
	private EventResult fightResult;
	private FightOwner fightOwner;
	/**
	 * -1 means the fighter has no owner's fight.
	 */
	private int ownerFightId = -1;

	/**
	 * The fighter that controls this one, itself when no other does.
	 */
	public abstract Fighter<?> getController();

	/**
	 * One tick of the world's renderables (WorldUpdater.tickRenderables): the fighter shows what
	 * changed since the last one. A fighter keeps nothing to show by itself; characters do
	 * (Action).
	 */
	public void tick()
	{
	}

	/**
	 * The combatants of the fight the fighter is in; none out of fights.
	 */
	public Iterator<BoardTarget> combatantIterator()
	{
		final BattleState<?> fight = this.getCurrentFight();
		// Out of fights an empty iterator is returned, never null.
		return fight == null ? Collections.<BoardTarget>emptyIterator() : fight.entityIterator();
	}

	/**
	 * The id is the fighter's or its owner's.
	 */
	public boolean matchesOwner(final long id)
	{
		// True when the id matches either one, so a summoner's id also matches its summons.
		return this.getId() == id || this.getOwnerId() == id;
	}

	public Iterable<ActiveEffect> getEffects()
	{
		return this.getOwners();
	}

	/**
	 * The fighter's shortcut bar of that kind and number; none unless a subclass has bars.
	 */
	public ShortcutBar getBar(final ShortcutBarType type, final byte number)
	{
		return null;
	}

	public EffectAreaManager getEffectAreaManager()
	{
		final BattleState<?> fight = this.getCurrentFight();
		// Null out of fights.
		return fight == null ? null : fight.getEffectAreaManager();
	}

	public EventResult getFightResult()
	{
		return this.fightResult;
	}

	/**
	 * The ended fight the fighter is in (getFightResult), null when none.
	 */
	public EventResult getResult()
	{
		// Same value as getFightResult.
		return this.getFightResult();
	}

	/**
	 * The fight ended in this result.
	 */
	public void setFight(final EventResult result)
	{
		// Only stores the result; the fighter's fight itself is not changed.
		this.fightResult = result;
	}

	public FightOwner getFightOwner()
	{
		return this.fightOwner;
	}

	public void setFightOwner(final FightOwner fightOwner)
	{
		this.fightOwner = fightOwner;
	}

	public int getOwnerFightId()
	{
		return this.ownerFightId;
	}

	public void setOwnerFightId(final int ownerFightId)
	{
		this.ownerFightId = ownerFightId;
	}

	/** The skills the fighter has learnt; none until given. */
	private final SkillInventory skillInventory = new SkillInventory();

	/** The nation of the fighter's guild; 0 (no nation) until given. */
	private int guildNationId;

	/** The fighter as a citizen: its nation standing and PvP tag (the PvP rules read it). */
	@Override
	public CitizenInfo getCitizenInfo()
	{
		// A new view each call that reads the fighter live, so it always shows the fighter's
		// current standing.
		return new FighterCitizenInfo(this);
	}

	/** The fighter's guild; 0 (none) unless a subclass knows one. */
	@Override
	public long getGuildId()
	{
		// Subclasses that know the guild override this; 0 means none.
		return 0L;
	}

	@Override
	public int getGuildNationId()
	{
		return this.guildNationId;
	}

	public void setGuildNationId(final int guildNationId)
	{
		this.guildNationId = guildNationId;
	}

	@Override
	public SkillInventory getSkillInventory()
	{
		return this.skillInventory;
	}

	/** The state of the fighter's PvP tag: off unless a subclass keeps one. */
	public PvpState getPvpState()
	{
		// Subclasses that track a PvP tag override this and getPvpStateDate together.
		return PvpState.PVP_OFF;
	}

	/** When the PvP tag entered its state; EMPTY (no date) unless a subclass keeps one. */
	public ConstructionTimeId getPvpStateDate()
	{
		return ConstructionTimeId.EMPTY;
	}

	/**
	 * The fighter as a spell's criteria are checked against it (SpellCastValidator): itself.
	 */
	public CharacterBase getCriterionTarget()
	{
		// Subclasses can point the criteria at another character.
		return this;
	}
}
