package unnamed;

/**
 * A character's standing as a citizen: its nation, citizen points in each nation, ranks and PvP
 * tag state with the date that state was entered.
 */
public interface CitizenInfo {

	int getNationId();

	Nation getNation();

	/**
	 * The citizen points the character holds in the given nation; below 0 it may not enter PvP.
	 */
	int getCitizenPoints(int nationId);

	boolean hasRank(NationRank rank);

	PvpState getPvpState();

	/**
	 * When the PvP tag entered its current state; ConstructionTimeId.EMPTY (isNull) when unknown.
	 */
	ConstructionTimeId getPvpStateDate();

	/** The citizen's nation as the client knows it (registered on first use). */
	default ClientNation getNationInfo() {
		// Looks the nation up from getNationId on every call, so a change of nation shows without
		// caching.
		return LocaleKey.NATIONS.fromId(this.getNationId());
	}
}
