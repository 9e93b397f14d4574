/*
 * One-shot callback that detaches both of the charge animation's attachments from the actor.
 */
package unnamed;

class ReleaseAttachmentsHandler implements ActionCallback {
    final ActorModel handler;
    final ChargeAnimation owner;

    ReleaseAttachmentsHandler(ChargeAnimation animation, ActorModel actor) {
        this.owner = animation;
        this.handler = actor;
    }

    @Override
    public void handle(ActionResult result) {
        // Detaches before clearing the fields, since detach needs the references.
        handler.detach(this.owner.firstAttachment);
        handler.detach(this.owner.secondAttachment);
        this.owner.firstAttachment = null;
        this.owner.secondAttachment = null;
        // Unregisters itself so a later action does not run it again.
        handler.removeCallback(this);
    }
}
