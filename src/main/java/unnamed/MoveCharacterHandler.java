/*
 * Buffers move-character payloads for tracked fights. It finds the action by the packet's
 * timestamp and checks that the action's fight is in trackedFightIds. If so, it adds the payload
 * under the action id to that fight's EventBatch and returns false; otherwise it returns true.
 */
package unnamed;

final class MoveCharacterHandler extends FightMessageHandler<ServerInfoPacket2, EventResult> {
    @Override
    public boolean handle(ServerInfoPacket2 serverInfo) {
        final Action action = Registry.getInstance().getAction(serverInfo.getTimestamp());
        if (action != null && action.getFightId() != -1 && ObjectStore.INSTANCE.trackedFightIds.contains(action.getFightId())) {
            // The first payload for a fight creates the batch with fixed header values, and later
            // payloads are appended to it.
            if (ObjectStore.INSTANCE.eventsByFight.get(action.getFightId()) == null) {
                ObjectStore.INSTANCE.eventsByFight.put(action.getFightId(), EventBatch.create(7, FightActionType.MOVE_CHARACTER.getCode(), 0, action.getActionId(), serverInfo.getPayload()));
            }
            else {
                ObjectStore.INSTANCE.eventsByFight.get(action.getFightId()).add(action.getActionId(), serverInfo.getPayload());
            }
            return false;
        }
        return true;
    }
}
