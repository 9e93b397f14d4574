/*
 * Handles message 13202. On success it updates the game context, resets the active manager and
 * reloads its spell inventory from the response details. It then refreshes the shortcut bar,
 * restores the initial spell points and cleans each spell container element before showing a
 * notification. On failure it shows an error notice instead.
 */
package unnamed;

class RestatSpellsHandler implements ModuleMessageHandler<DropResultMessage>
{
	/**
	 * Compared with the active manager's state id to choose which success notification to show.
	 */
	private static final int RESTAT_SPELLS_SUCCESS_CODE = 487;

	@Override
	public boolean handle(DropResultMessage response) {
		if (response.isSuccess()) {
			GameContext.getInstance().update(NetworkHub.SPELL_RESTAT);
			ActiveManager activeManager = GameContext.getInstance().getActiveManager();

			activeManager.reset();
			activeManager.getSpellInventory().clear();
			activeManager.getSpellInventory().load(response.getDetails());
			activeManager.getShortcutBar().refreshCurrentBar();

			activeManager.setSpellPoints(activeManager.getInitialSpellPoints());
			for (ShortcutBar cleanable : activeManager.getSpellContainer().getElements(false)) {
				cleanable.clean();
			}
			activeManager.refresh();

			// Sets the display to its current value again once the refresh is done.
			activeManager.setDisplay(activeManager.getDisplay());

			if (activeManager.getStateId() == RESTAT_SPELLS_SUCCESS_CODE) {
				showNotification("notification.restatSpellsSuccess");
			} else {
				showNotification("notification.restatSpellsSuccessSimple");
			}
		} else {
			Translator.getInstance().show(
					LocalizationManager.getInstance().getString("notification.restatSpellsFail"),
					MessageBoxIcons.getIconPath(1),
					3L, 102, 1
			);
		}
		// Both branches return false.
		return false;
	}

	private void showNotification(String key) {
		Translator.getInstance().show(
				LocalizationManager.getInstance().getString(key),
				MessageBoxIcons.getIconPath(7),
				2L, 102, 1
		);
	}

	@Override
	public int getMessageId() {
		return 13202;
	}
}
