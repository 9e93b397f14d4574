/*
 * One-shot callback that detaches the charge animation's first attachment and clears it.
 */
package unnamed;

class ReleaseFirstAttachmentHandler implements ActionCallback {
    final ActorModel handler;
    final ChargeAnimation owner;

    ReleaseFirstAttachmentHandler(ChargeAnimation animation, ActorModel actor) {
        this.owner = animation;
        this.handler = actor;
    }

    @Override
    public void handle(ActionResult result) {
        handler.detach(this.owner.firstAttachment);
        this.owner.firstAttachment = null;
        // Unregisters itself so it runs once.
        handler.removeCallback(this);
    }
}
