/*
 * Handles a fight-end packet only when it belongs to the current frame, then sends that frame a
 * fighter-fled message and detaches the frame from the network service.
 */
package unnamed;

import org.apache.log4j.Logger;

final class FighterFledHandler extends FightMessageHandler<FightEndPacket, BoardMap>
{
	private static Logger logger = Logger.getLogger(FighterFledHandler.class);

	
	@Override
	public boolean handle(final FightEndPacket msg)
	{
		final int frameFightId = msg.getFrameId();

		// A missing frame, or a frame whose id differs from the packet's frame id, is logged and
		// the packet is dropped.
		if(frame == null || frame.getId() != frameFightId)
		{
			FighterFledHandler.logger.error("[_FL_] Frame invalide à la réception d'un message "+FightEndPacket.class.getSimpleName());
			return (false);
		}
		else
		{
			final FighterFledMessage fleeMessage = new FighterFledMessage(msg.getId(),FightActionType.FIGHTER_FLED.getCode(),0,frameFightId,msg.getFightId());
			// The frame is sent the message before it is detached; this path also returns false.
			NetworkService.getInstance().dispatch(frame, fleeMessage);
			NetworkService.getInstance().detach(frame);
		}

		return (false);
	}
}
