package unnamed;

/**
 * A spell's line of a fight's report, from one of the character's cell payloads: the header's int is
 * the spell's id, the quantity's amount the XP the spell gained and its scale the levels it gained.
 * Reports sort by spell id.
 */
public class SpellReport implements Comparable<SpellReport> {
	private final int spellId;
	private final Progress progress;

	/**
	 * The spell's level is the one the player knows it at (its spells as the server gave them), 0
	 * when the player does not know it.
	 */
	public SpellReport(final CellPayload payload, final ActiveManager player) {
		// The header's int carries the spell's id here.
		this.spellId = payload.getHeader().getPreferredTargetHorizon();
		final Quantity gain = payload.getBody();
		this.progress = new Progress(knownLevel(player, this.spellId), gain.getAmount(), gain.getScale());
	}

	private static int knownLevel(final ActiveManager player, final int spellId) {
		// With no player or spell manager the level is 0, as for a spell the player does not know.
		if (player == null || player.spellManager == null) {
			return 0;
		}
		final EventTarget spell = player.spellManager.getSpells().get(spellId);
		// Read when the report is made, so it is the level the player knows the spell at by then.
		return spell == null ? 0 : spell.getLevel();
	}

	public int getSpellId() {
		return this.spellId;
	}

	public Progress getProgress() {
		return this.progress;
	}

	@Override
	public int compareTo(final SpellReport other) {
		// Two reports for the same spell compare as equal.
		return Integer.compare(this.spellId, other.spellId);
	}

	/** What the fight brought the spell: its level, the XP gained and the levels gained. */
	public static final class Progress {
		private final int level;
		/**
		 * The XP comes from the quantity's amount, and the level gain from its scale.
		 */
		private final long xpGained;
		private final int levelGain;

		Progress(final int level, final long xpGained, final int levelGain) {
			this.level = level;
			this.xpGained = xpGained;
			this.levelGain = levelGain;
		}

		public int getLevel() {
			return this.level;
		}

		public long getXpGained() {
			return this.xpGained;
		}

		public int getLevelGain() {
			return this.levelGain;
		}
	}
}
