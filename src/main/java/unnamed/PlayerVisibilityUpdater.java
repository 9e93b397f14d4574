/*
 * Registers itself with a visibility record's change support at construction and applies that
 * record to the owner's actor on stop. Calling start throws, so this handler only applies incoming
 * state.
 */
package unnamed;

final class PlayerVisibilityUpdater extends AbstractNationHandler {

    final CharacterData owner;
    private final VisibilityData visibility;


    PlayerVisibilityUpdater(CharacterData owner, VisibilityData visibility) {
        this.owner = owner;
        this.visibility = visibility;
        this.visibility.getChangeSupport().addListener(this);
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Pas de serialisation dans le client (Server->Client only)");
    }

    @Override
    public void stop() {
        ActiveManager localPlayer = GameContext.getInstance().getLocalPlayer();
        if (this.owner == localPlayer) {
            // The local player is never hidden. Visible restores the actor's base alpha and hidden
            // fades it to 0.5, while any other character is shown or hidden outright.
            if (this.visibility.visible) {
                this.owner.getActor().setAlpha(this.owner.getActor().getBaseAlpha());
            } else {
                this.owner.getActor().fadeTo(0.5f);
            }
        } else {
            this.owner.getActor().setVisible(this.visibility.visible);
        }
    }
}
