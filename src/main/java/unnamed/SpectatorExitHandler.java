/*
 * Handles a frame that ends spectating. If the frame's fight id matches the inherited fight, the
 * handler refreshes that fight's fighters and timeline from the frame, dispatches an exit message
 * with exiting set, and then unregisters the fight.
 */
package unnamed;

import org.apache.log4j.Logger;

final class SpectatorExitHandler extends FightMessageHandler<FrameEvent, Creature2>
{
    private static final Logger logger = Logger.getLogger(SpectatorExitHandler.class);

    /**
     * Envoie le message de sortie du mode spectateur pour le client
     * 
     * @param frame frame envoyé
     */
    @Override
    public boolean handle(FrameEvent frame)
    {
        final int id = frame.getFightId();
        if (fight != null && fight.getId() == id)
        {
            SpectatorExitMessage spectatorExitMessage = new SpectatorExitMessage(frame.getSourceId(), frame.getContext().getKey(), frame.getTimestamp(), fight.getId(),
                    false);
            spectatorExitMessage.setExiting(true);
            fight.setFighters(frame.getFighters());
            fight.setTimeline(frame.getTimeline());
            NetworkService.getInstance().dispatch(fight, spectatorExitMessage);
            NetworkService.getInstance().unregister(fight);
        }
        else
        {
            logger.error("Pas de combat associé a la frame pour sortir du mode spectateur");
            // A null fight or a mismatched id is logged and returns true; the matched path returns
            // false.
            return true;
        }
        return false;
    }
}
