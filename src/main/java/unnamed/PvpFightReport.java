/*
 * Collects one PlayerReportInfo per player for a single fight, keyed by player id. Every setter
 * goes through getOrCreateReport, so the first write for a player creates its entry and later
 * writes update that entry.
 */
package unnamed;

public final class PvpFightReport {
	private final long fightId;
	private final LongMap<PlayerReportInfo> playersReports = new LongMap<PlayerReportInfo>();

	public PvpFightReport(long fightId) {
		super();
		this.fightId = fightId;
	}

	private PlayerReportInfo getOrCreateReport(long playerId) {
		PlayerReportInfo report = this.playersReports.get(playerId);
		if (report == null) {
			report = new PlayerReportInfo();
			this.playersReports.put(playerId, report);
		}

		return report;
	}

	/**
	 * The numbered setters map to report fields out of order: first sets previous strength, second
	 * current strength, third current ranking, fourth previous ranking, fifth the extra value.
	 */
	public void setFirstStat(long playerId, int strength) {
		this.getOrCreateReport(playerId).setPreviousStrength(strength);
	}

	public void setSecondStat(long playerId, int strength) {
		this.getOrCreateReport(playerId).setCurrentStrength(strength);
	}

	public void setThirdStat(long playerId, int ranking) {
		this.getOrCreateReport(playerId).setCurrentRanking(ranking);
	}

	/**
	 * The event methods store rank bits: the first as current rank, the second as previous rank.
	 */
	public void addFirstEvent(long playerId, Bits bits) {
		this.getOrCreateReport(playerId).setCurrentRank(bits);
	}

	public void setFourthStat(long playerId, int ranking) {
		this.getOrCreateReport(playerId).setPreviousRanking(ranking);
	}

	public void addSecondEvent(long playerId, Bits bits) {
		this.getOrCreateReport(playerId).setPreviousRank(bits);
	}

	public void setFifthStat(long playerId, int value) {
		this.getOrCreateReport(playerId).setExtraValue(value);
	}

	public long getFightId() {
		return this.fightId;
	}

	public LongMap<PlayerReportInfo> getPlayersReports() {
		return this.playersReports;
	}

	@Override
	public String toString() {
		return "PvpFightReport{m_fightId=" + this.fightId + ", m_playersReportsInfos="
				+ this.playersReports + '}';
	}
}
