/*
 * One-shot listener: on detach it removes its owner from the HighlightManager, then unregisters
 * itself from that owner.
 */
package unnamed;

final class OwnerRemovalListener implements PathStartListener {

    final ActorModel owner;

    OwnerRemovalListener(ActorModel owner) {

        this.owner = owner;
    }

    @Override
    public void onDetach(Mobile args, CellPath moveAction) {

        HighlightManager.getInstance().remove(owner);
        owner.removeListener(this);
    }
}
