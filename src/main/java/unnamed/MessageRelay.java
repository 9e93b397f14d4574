/*
 * Listens for responses and acts only on event id 8. For that event it sends a HavenBidRequest,
 * built from the owner's haven world id and user id, through the current game context's network.
 */
package unnamed;

class MessageRelay implements ResponseListener {

    final HavenWorldView owner;

    MessageRelay(HavenWorldView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int eventLocalId, String eventData) {
        if (eventLocalId == 8) {
            final HavenBidRequest request = new HavenBidRequest(owner.havenData.getWorldId(),
                    owner.havenData.getUserId());
            GameContext.current().getNetwork().send(request);
        }
    }
}
