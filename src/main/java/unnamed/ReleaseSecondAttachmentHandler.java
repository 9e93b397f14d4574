/*
 * One-shot callback that detaches the charge animation's second attachment and clears it.
 */
package unnamed;

class ReleaseSecondAttachmentHandler implements ActionCallback {
    final ActorModel handler;
    final ChargeAnimation owner;

    ReleaseSecondAttachmentHandler(ChargeAnimation animation, ActorModel actor) {
        this.owner = animation;
        this.handler = actor;
    }

    @Override
    public void handle(ActionResult result) {
        handler.detach(this.owner.secondAttachment);
        this.owner.secondAttachment = null;
        // Unregisters itself so it runs once.
        handler.removeCallback(this);
    }
}
