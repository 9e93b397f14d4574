/*
 * Handles the chat input dialog's response. For code 2 it stores the typed text on the panel,
 * sanitizes and filters it, encodes it and refreshes the panel's input for the owner's slot. Other
 * codes do nothing.
 */
package unnamed;

class ChatInputListener implements ResponseListener {

    final Item9 owner;
    final ChatPanel target;

    ChatInputListener(final ChatPanel chatInputWindow, final Item9 owner) {
        this.target = chatInputWindow;
        this.owner = owner;
    }

    @Override
    public void onAction(final int code, final String text) {
        switch (code) {
            case 2: {
                this.target.text = text;
                this.target.text = ChatUtils.sanitize(this.target.text);
                // A null result from sanitizing ends processing without showing any error message.
                if (this.target.text == null) {
                    return;
                }
                this.target.text = ChatFilter.filter(this.target.text);
                if (this.target.text.isEmpty()) {
                    ChatUtils.showError("error.chat.operationNotPermited");
                    return;
                }
                this.target.encodedText = StringCodec.encode(this.target.text);
                this.target.updateInput(this.owner.getSlot());
            }
            default: {}
        }
    }
}
