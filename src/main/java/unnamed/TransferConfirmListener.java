/*
 * Handles the answer to a transfer confirmation and clears the owner window's pending flag.
 */
package unnamed;

class TransferConfirmListener implements ResponseListener {
    final TransferWindow owner;

    TransferConfirmListener(final TransferWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResponse(final int type, final String text) {
        // Only response type 2 sends the packet and removes the transfer dialog; any other type
        // leaves both alone.
        if (type == 2) {
            final SimplePacket packet = new SimplePacket();
            GameContext.getTextElement().getNetwork().send(packet);
            GameContext.getTextElement().remove(TransferWindow.createTransferDialog());
        }
        // Reset on every response, whatever its type, so a declined transfer is no longer pending
        // either.
        this.owner.transferPending = false;
    }
}
