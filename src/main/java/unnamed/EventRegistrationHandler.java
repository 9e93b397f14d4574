/*
 * Handles each Message4124 by sending a HealthSyncAction built from it on the handler's channel,
 * then flushing that channel immediately.
 */
package unnamed;

final class EventRegistrationHandler extends FightMessageHandler<Message4124, BoardMap> {

    EventRegistrationHandler() {
    }

    @Override
    public boolean handle(Message4124 message) {
        NetworkService.getInstance().send(this.channel,
                new HealthSyncAction(message));
        NetworkService.getInstance().flush(this.channel);
        return false;
    }
}
