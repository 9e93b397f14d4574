package unnamed;

/**
 * Handler de nation qui recopie les données nation de la source sur le
 * personnage du propriétaire.
 */
final class NationSnapshotSender extends AbstractNationHandler {
	final CharacterData owner;
	private final NationSnapshot source;

	/**
	 * Attache le handler à un character et une source de données nation,
	 * puis l'enregistre auprès de la source.
	 *
	 * @param owner personnage propriétaire
	 * @param source holder des fields nation
	 */
	NationSnapshotSender(final CharacterData owner, final NationSnapshot source) {
		this.owner = owner;
		this.source = source;
		// Registration happens in the constructor, so the source already holds this handler as
		// soon as it is built.
		this.source.getHandlers().register(this);
	}

	@Override
	public void start() {
		// TODO : Gérer la sérialisation de la nation PUBLIC dans le client
		CharacterData.logger.error("[NATION] Pas de s\u00ef\u00bf\u00bdrialization de la nation PUBLIC dans le client pour " +
				"l'instant", new UnsupportedOperationException());
	}

	@Override
	public void stop() {
		final CharacterData character = this.owner.getCharacterInfo();
		// Read before any setter runs, so the final comparison sees the old state and not the new
		// one.
		final PvpState previousState = character.getPvpState();

		character.setPvpState(PvpState.fromId(this.source.pvpStateId));
		character.setDate(AuctionDate.fromValue(this.source.dateValue));
		character.setBits(Bits.fromValue(this.source.bitsValue));
		character.setPvpValue(this.source.pvpValue);
		character.setPvpCounter(this.source.pvpCounter);
		// True only when the state built from the source id differs from the previous one,
		// compared by reference.
		character.setPvpStateChanged(previousState != character.getPvpState());
	}
}
