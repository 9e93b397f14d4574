/*
 * Starts a fight when the creation message arrives. With a board context, it marks the fight
 * session as started, pushes the fight frame and sends a fight-creation message. Without one, it
 * logs the fight type and id.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Creation d'un combat.
 */
final class FightCreationAction extends FightMessageHandler<Message8000, BoardMap>
{
	// constantes
	private static Logger logger = Logger.getLogger(FightCreationAction.class);

	@Override
	public boolean execute(final Message8000 message)
	{
		if (context != null)
		{
			FightSession.INSTANCE.started = true;
			FightSession.INSTANCE.fightHolder.setFight(context);

			GameContext.getInstance().pushFrame(FightFrame.getInstance());

			final FightMessage msg = new FightMessage(QueuedFightAction.nextId(),
					FightActionType.FIGHT_CREATION.getCode(),
					0, context, message, FightSession.INSTANCE.fightHolder);
			// Flushing right after the send makes the creation message go out at once.
			NetworkService.getInstance().send(context, msg);
			NetworkService.getInstance().flush(context);
		}
		else
		{
			logger.error(String.format("Impossible de crer le fight typeId=%d fightId=%d !", message.getFightType(), message.getFightId()));
		}

		return false;
	}
}
