/*
 * During the placement phase, shows or hides the actor named by the message; the actor model
 * itself is toggled only for CharacterData.
 */
package unnamed;

final class PlacementVisibilityHandler extends FightMessageHandler<Message8150, BoardMap> {
	@Override
	public boolean onMessage(final Message8150 msg) {
		final Action action = FightManager.findActor(msg.getActorId());
		if (action != null && FightManager.getCurrentPhase() == FightPhase.PLACEMENT) {
			final ActorModel model = action.getActorModel();
			if (msg.isVisible()) {
				if (action instanceof CharacterData) {
					model.show();
				}
				FightManager.showActor(action);
			} else {
				if (action instanceof CharacterData) {
					model.hide();
				}
				FightManager.hideActor(action);
			}
		}
		// Returns false in every case.
		return false;
	}
}
