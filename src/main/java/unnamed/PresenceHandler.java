/*
 * Handles message 2074. When its request id matches ResetTimer's last time, its text is sent to
 * Translator as a DialogMessage, with a TimedReplyListener on the reply. It returns false either
 * way.
 */
package unnamed;

final class PresenceHandler implements ModuleMessageHandler<Message2074> {
    @Override
    public boolean handle(Message2074 e) {

        // Request id
        final long requestId = ResetTimer.INSTANCE.getLastTime();

        // Ignore messages that answer another request
        if (requestId != e.getRequestId()) {
            return false;
        }

        final DialogMessage message = new DialogMessage(102, 0, e.getText(), 65542L);
        Translator.getInstance()
                .request(message)
                .onReply(new TimedReplyListener(this, requestId));
        return false;
    }

    @Override
    public int getMessageId() {
        return 2074;
    }
}
