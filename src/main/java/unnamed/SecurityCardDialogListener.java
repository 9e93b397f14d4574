package unnamed;

/**
 * Told of the player's choice in the security card message box (SecurityCardHandler): with the
 * box's validation (result 2, as for the other question boxes of options 65542) the text typed
 * goes to the server as the answer to the question asked; closing or cancelling the box sends
 * nothing, and the server's question stays unanswered.
 */
class SecurityCardDialogListener implements ResponseListener {
    /** The result of a message box validated by the player. */
    static final int VALIDATED = 2;

    final SecurityCardHandler owner;
    final String question;

    SecurityCardDialogListener(final SecurityCardHandler owner, final String question) {
        this.owner = owner;
        this.question = question;
    }

    @Override
    public void onResult(final int result, final String text) {
        // Any result other than validation, such as closing or cancelling, drops the answer
        // without sending anything.
        if (result != VALIDATED) {
            return;
        }
        final ServerConnection entity = GameContext.getInstance().getNetworkEntity();
        // With no network connection the answer is dropped; it is neither queued nor retried.
        if (entity != null) {
            // A null text becomes an empty answer in the message constructor.
            entity.sendMessage(new SecurityCardAnswerMessage(this.question, text));
        }
    }
}
