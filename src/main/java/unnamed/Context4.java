package unnamed;

/**
 * A nation as the client knows it: its id and whether a governor vote is running in it.
 */
public class Context4 {
	private final int id;
	private boolean voteInProgress;
	/** The nation's relations toward the other nations and its unanswered proposals. */
	private final Diplomacy diplomacy = new Diplomacy();
	/** The nation's government: the holders of its government roles, its governor among them. */
	private final NationGovernance government = new NationGovernance();

	public Context4(final int id) {
		this.id = id;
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
}
