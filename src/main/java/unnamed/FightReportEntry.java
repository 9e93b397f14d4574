package unnamed;

/**
 * One character's line of a fight's report (ElementRegistry's winners and losers): its result
 * record and its spell gains, and the PvP report of the fight once one arrives for it (receive).
 */
public class FightReportEntry {
	private final FileRecord record;
	private final BaseEventHandler payload;
	/** Null until the fight's PvP report reaches the character. */
	private PlayerReportInfo pvpReport;

	public FightReportEntry(final FileRecord record, final BaseEventHandler payload) {
		this.record = record;
		this.payload = payload;
	}

	public FileRecord getRecord() {
		return this.record;
	}

	public BaseEventHandler getPayload() {
		return this.payload;
	}

	public long getCharacterId() {
		// Needs the record given to the constructor; a null record fails here.
		return this.record.getCharacterId();
	}

	/** Keeps the character's PvP report, in place of an earlier one. */
	public void receive(final PlayerReportInfo report) {
		// A later report replaces the earlier one; passing null clears it.
		this.pvpReport = report;
	}

	public PlayerReportInfo getPvpReport() {
		return this.pvpReport;
	}
}
