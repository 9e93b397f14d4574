package unnamed;

/**
 * A nation as the client knows it: its id and whether a governor vote is running in it.
 */
public class ClientNation {
	/** The nation's id (NationCursorRefresh reads it as a field). */
	final int id;
	private boolean voteInProgress;
	/** The nation's relations toward the other nations and its unanswered proposals. */
	private final Diplomacy diplomacy = new Diplomacy();
	/** The nation's government: the holders of its government roles, its governor among them. */
	private final NationGovernance government = new NationGovernance();

	public ClientNation(final int id) {
		this.id = id;
	}

	/** The nation's laws and rights. */
	private final ConditionSet conditions = new ConditionSet();

	public ConditionSet getConditions() {
		return this.conditions;
	}

	/** The roles the nation's members hold in its army (UnitRole masks), by member id. */
	private final java.util.Map<Long, Long> memberRoles = new java.util.HashMap<Long, Long>();

	/** The member takes the role in the nation's army (NationTreasuryAction). */
	public synchronized void addRole(final long memberId, final UnitRole role) {
		// Read and put happen under the nation's lock, as in removeRole and getRegistry, so
		// concurrent changes are not lost.
		final Long roles = this.memberRoles.get(memberId);
		// A member without roles starts from 0 and roles are OR-ed in, so adding one twice changes
		// nothing: 0b01 | 0b10 = 0b11.
		this.memberRoles.put(memberId, (roles == null ? 0L : roles) | role.getMask());
	}

	/** The member leaves the role; a member left with none is forgotten. */
	public synchronized void removeRole(final long memberId, final UnitRole role) {
		final Long roles = this.memberRoles.get(memberId);
		// An unknown member has nothing to remove.
		if (roles == null) {
			return;
		}
		final long left = roles & ~role.getMask();
		// A member left with no role bit is removed, so getRegistry counts only members holding a
		// role.
		if (left == 0L) {
			this.memberRoles.remove(memberId);
		} else {
			this.memberRoles.put(memberId, left);
		}
	}

	public int getId() {
		return this.id;
	}

	public int getNationId() {
		return this.id;
	}

	public Diplomacy getDiplomacy() {
		return this.diplomacy;
	}

	/** The nation's relations toward the others: its diplomacy (getDiplomacy). */
	public Diplomacy getRelations() {
		return getDiplomacy();
	}

	/** The nation's alignment toward each other nation: its diplomacy's relations. */
	public NationAlignmentMap getAlignments() {
		// The lambda reads the diplomacy on each call, so later changes to relations show through.
		return this.diplomacy::getRelation;
	}

	/** The nation's government (its governor: getGovernment().getGovernor(), null when none). */
	public NationGovernance getGovernment() {
		return this.government;
	}

	/** While a vote runs, the citizens' opinions of the nation are frozen. */
	public boolean isVoteInProgress() {
		return this.voteInProgress;
	}

	public void setVoteInProgress(final boolean voteInProgress) {
		this.voteInProgress = voteInProgress;
	}

	@Override
	public String toString() {
		return "Nation{id=" + this.id + '}';
	}

	/** The nation's int value, as its codec part (IntFieldCodec) reads and writes it. */
	private int value;

	/** The date of the nation's candidate list and its candidates by id (WeightedItemList loads them). */
	private final AuctionDate date = AuctionDate.fromLong(0L);
	private final LongMap<Candidate> candidates = new LongMap<>();

	public int getValue() {
		return this.value;
	}

	public void setValue(final int value) {
		this.value = value;
	}

	public ConstructionTimeId getDate() {
		return this.date;
	}

	public EntryIterator<Candidate> entryIterator() {
		return new EntryIterator<>(this.candidates);
	}

	/** The same as entryIterator (the vote channel's name). */
	public EntryIterator<Candidate> getEntries() {
		return entryIterator();
	}

	/** The same as getDescriptor (the vote channel's name). */
	public EntityDescriptor getEntity(final long id) {
		return getDescriptor(id);
	}

	/**
	 * Sends the player's answer (ChatChannel.ACCEPT or REFUSE) to the proposal of the target, to the
	 * game server. Guessed: no file gives this request's id or layout; it goes as a plain Packet, id
	 * 16896 (one no other message uses), protocol byte 3, with the sender's id (long), the answer
	 * (byte) and the target's id (long).
	 */
	public void send(final long senderId, final byte answer, final long targetId) {
		final Packet request = new Packet();
		request.setCategory((byte) 3);
		request.setOpcode((short) 16896);
		request.writeLong(senderId);
		request.writeByte(answer);
		request.writeLong(targetId);
		GameContext.getInstance().getConnection().send(request);
	}

	/** The player becomes a citizen of this nation (NationJoin): its nation id is this one's. */
	public void addPlayer(final CharacterData player) {
		player.getNationInfo().setNationId(this.id);
	}

	/**
	 * The entity of the nation's citizen of this id, null when the client knows none: the client
	 * knows only the local player's, when it is a citizen of this nation.
	 */
	public EntityDescriptor getDescriptor(final long id) {
		final EntityDescriptor local = GameContext.getInstance().getLocalEntity();
		// The nation is compared by identity, so only this very object matches the local player's
		// nation.
		if (local.getId() != id || local.getOwner().getNation() != this) {
			return null;
		}
		return local;
	}

	/** The nation's register of citizens: those the client knows (holding an army role). */
	public synchronized NationRegistry getRegistry() {
		// A new registry each call, with the count of members holding a role at this moment.
		return new NationRegistry(this.id, this.memberRoles.size());
	}

	private static final long DAY_MS = 24L * 60L * 60L * 1000L;

	/** The day (ms, at midnight UTC) of the nation's vote date (getDate). */
	public long getBasePosition() {
		// floorDiv rounds down for dates before the epoch too: 90,000,000 gives 86,400,000, and -1
		// gives -86,400,000.
		return Math.floorDiv(this.date.toLong(), DAY_MS) * DAY_MS;
	}

	/** The time of day (ms) of the nation's vote date (getDate). */
	public long getLayer() {
		// floorMod keeps the time of day in 0 to 86,399,999: 90,000,000 gives 3,600,000, and -1
		// gives 86,399,999.
		return Math.floorMod(this.date.toLong(), DAY_MS);
	}
}
