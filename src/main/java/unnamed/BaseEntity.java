package unnamed;

/**
 * An event about an NPC, a nation's protector: its id (a {@link ProtectorEventType} id, which the
 * source that makes the event sets, see AbstractEventSource), the protector character it concerns
 * ({@link #getCharacter()}, e.g. the protector under attack for ProtectorAttackedListener), and the
 * mood the protector shows about it.
 * <p>
 * The mood has two names, {@link #getMood()} and {@link #getEmotion()}: each hands on to the other,
 * so a subclass overrides one of them (NpcState its mood, SurprisedEmote its emotion) and both
 * answer the same.
 */
public abstract class BaseEntity {
	/**
	 * Zero until setEventId is called; getId and getEventId give the same value.
	 */
	private int eventId;
	private CharacterEntity character;

	protected BaseEntity() {
	}

	/** The event's id (its {@link ProtectorEventType}). */
	public int getId() {
		return this.eventId;
	}

	public int getEventId() {
		return this.eventId;
	}

	public void setEventId(final int eventId) {
		this.eventId = eventId;
	}

	/** The protector the event concerns, null when it was not given. */
	public CharacterEntity getCharacter() {
		return this.character;
	}

	public void setCharacter(final CharacterEntity character) {
		this.character = character;
	}

	/** The protector's mood about the event (its emotion). */
	public Mood getMood() {
		return getEmotion();
	}

	/** The protector's emotion about the event (its mood). */
	public Mood getEmotion() {
		// This hands back to getMood, so a subclass overrides one of the two or the call never
		// returns.
		return getMood();
	}
}
