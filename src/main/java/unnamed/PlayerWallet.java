package unnamed;

/**
 * The local player's wallet (ActiveManager.getComponent): an amount the server sends (message
 * 5240) becomes the player's kamas, and the views bound to them are told (the flea window's
 * "formatedKamas": the amount written in the language's format).
 */
public final class PlayerWallet {
	private final ActiveManager owner;

	PlayerWallet(final ActiveManager owner) {
		this.owner = owner;
	}

	public void update(final int amount) {
		// The amount replaces the kamas rather than adding to them; listeners on the kamas field
		// are told first, then the formatted text is published.
		this.owner.setKamas(amount);
		PropertyBus.getInstance().firePropertyChanged(this.owner, ActiveManager.KAMAS_FIELD);
		PropertyBus.getInstance().setProperty("formatedKamas", LocalizationManager.getInstance().formatNumber(amount));
	}
}
