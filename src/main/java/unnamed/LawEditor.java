package unnamed;

/**
 * The editing of the nation laws (NationFieldSource): the local player's nation, whether the
 * player may edit its laws (the player governs it), and the field source of the laws being edited.
 * NationFieldSource named it Game, the name of the game's data ids.
 */
public final class LawEditor {
	/**
	 * Built when the class loads; getInstance always returns it.
	 */
	private static final LawEditor INSTANCE = new LawEditor();

	/** The field source of the laws being edited, none until one is opened. */
	NationFieldSource fieldSource;

	private LawEditor() {
	}

	public static LawEditor getInstance() {
		return INSTANCE;
	}

	/** The local player's nation, null without a player or a known nation. */
	public ClientNation getCurrentNation() {
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		return player == null ? null : LocaleKey.NATIONS.getNation(player.getNationInfo().getNationId());
	}

	/** The local player governs its nation. */
	public boolean canEditLaws() {
		final ClientNation nation = getCurrentNation();
		// Only the GOVERNOR role may edit; any other role in the government, or none, gives false.
		return nation != null
				&& nation.getGovernment().getRole(GameContext.getInstance().getActiveManager().getId()) == Role.GOVERNOR;
	}
}
