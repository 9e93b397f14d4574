package unnamed;

/**
 * A fighter as a citizen (Fighter.getCitizenInfo): its nation and citizen points come from its
 * nation standing (NationInfo), its PvP tag from the fighter.
 */
final class FighterCitizenInfo implements CitizenInfo {
	private final Fighter<?> fighter;

	FighterCitizenInfo(final Fighter<?> fighter) {
		this.fighter = fighter;
	}

	@Override
	public int getNationId() {
		// Read from the fighter on each call; the fighter's nation info must not be null.
		return this.fighter.getNationInfo().getNationId();
	}

	@Override
	public Nation getNation() {
		return NationManager.INSTANCE.getNationById(this.getNationId());
	}

	@Override
	public int getCitizenPoints(final int nationId) {
		return this.fighter.getNationInfo().getScore(nationId);
	}

	/** The rank is held when the fighter holds its role in the nation's army. */
	@Override
	public boolean hasRank(final NationRank rank) {
		// The rank's role is looked up in the fighter's nation info; holding that role means
		// holding the rank.
		return this.fighter.getNationInfo().hasRole(rank.getRole());
	}

	@Override
	public PvpState getPvpState() {
		return this.fighter.getPvpState();
	}

	@Override
	public ConstructionTimeId getPvpStateDate() {
		return this.fighter.getPvpStateDate();
	}
}
