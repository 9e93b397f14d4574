package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fight as the nation laws see it (PveProtectedFight, ProtectorWinCondition): its type, the eco
 * protection of the place it is fought on, its fighters and the one whose turn it is. The battle
 * itself is {@link Fight}.
 */
public class NationFight extends BaseElement {
	private final FightType fightType;
	private final Protection protection;
	private final List<CharacterBase> fighters;
	private final CharacterBase currentFighter;
	/**
	 * Null, with defenders left empty, when the five-argument constructor is used.
	 */
	private EntityDescriptor attacker;
	private EntityDescriptor target;
	private final List<EntityDescriptor> defenders = new ArrayList<EntityDescriptor>();

	public NationFight(final EntityDescriptor initiator, final FightType fightType, final Protection protection,
			final List<CharacterBase> fighters, final CharacterBase currentFighter) {
		super(initiator);
		this.fightType = fightType;
		this.protection = protection;
		// Copied, so later changes to the caller's list leave this fight as it was; a null list
		// throws NullPointerException.
		this.fighters = new ArrayList<CharacterBase>(fighters);
		this.currentFighter = currentFighter;
	}

	/**
	 * A fight between an attacker and the defenders of a target (GovernmentFightZone), seen by the
	 * character whose laws are checked (the subject).
	 */
	public NationFight(final EntityDescriptor subject, final FightType fightType, final Protection protection,
			final List<CharacterBase> fighters, final CharacterBase currentFighter, final EntityDescriptor attacker,
			final EntityDescriptor target, final List<EntityDescriptor> defenders) {
		// The subject is passed as the initiator, which is why getSubject returns the source.
		this(subject, fightType, protection, fighters, currentFighter);
		this.attacker = attacker;
		this.target = target;
		// Copied into the fight's own list; a null list throws NullPointerException.
		this.defenders.addAll(defenders);
	}

	/** The fight's model: its type. */
	public FightType getModel() {
		return getFightType();
	}

	/** The character whose laws are checked: the source. */
	public EntityDescriptor getSubject() {
		return getSource();
	}

	public EntityDescriptor getAttacker() {
		return this.attacker;
	}

	public EntityDescriptor getTarget() {
		return this.target;
	}

	public List<EntityDescriptor> getDefenders() {
		// The fight's own list, not a copy; changes made through it change the fight.
		return this.defenders;
	}

	public FightType getFightType() {
		return this.fightType;
	}

	/** The protection of the fight's place, null where none stands. */
	public Protection getProtection() {
		return this.protection;
	}

	public List<CharacterBase> getFighters() {
		// The copy made at construction; callers can still modify it.
		return this.fighters;
	}

	public CharacterBase getCurrentFighter() {
		return this.currentFighter;
	}
}
