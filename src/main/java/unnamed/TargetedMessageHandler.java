/*
 * Handles a fight-end packet. If the fight found under the packet's id is an EventResult, a
 * FightEndAction built from the packet's source, target and fight id is sent to that id, which is
 * then released on the network service.
 */
package unnamed;

import org.apache.log4j.Logger;

final class TargetedMessageHandler extends FightMessageHandler<FightEndPacket, EventResult> {
    
    private static final Logger log = Logger.getLogger(TargetedMessageHandler.class);
    @Override
    public boolean handle(FightEndPacket message) {
        ClientFight object = FightManager.getInstance().get(message.getId());
        // A missing object also falls here and is logged as null.
        if (!(object instanceof EventResult)) {
            log.error(String.format("Un message %s concernant le %s id=%s a été adressé à la %s", message.getClass().getSimpleName(), object == null ? null : object.getClass().getSimpleName(), object == null ? null : object.getId(), getClass().getSimpleName()));
            return false;
        }
        FightEndAction temp = new FightEndAction(QueuedFightAction.getInstance(), message.getSource().getId(), message.getTarget(), message.getId());
        temp.setFightId(message.getFightId());
        // send comes before release, and both use the packet's id.
        NetworkService.getInstance().send(message.getId(), temp);
        NetworkService.getInstance().release(message.getId());
        // false is returned on both paths, including after the action has been sent.
        return false;
    }
    
}
