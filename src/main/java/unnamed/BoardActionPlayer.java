package unnamed;

import org.apache.log4j.Logger;

/**
 * Plays the actions of a board map one at a time: an action the board lets run is started, one it
 * can mark waits marked, one it can assign is given to it (PendingActions). Its helpers run in its
 * name: ControllerRunnable plays an action later, ActionDispatchTask plays one with a callback for
 * its end and lets go of the actor's effects when it does not start (releaseListener),
 * StringForwarder posts texts to it.
 * <p>
 * No file shows this class: it is written from the members its helpers use. A text posted to it
 * goes to its log.
 */
public class BoardActionPlayer
{
	private static final Logger logger = Logger.getLogger(BoardActionPlayer.class);

	final BoardMap board;

	public BoardActionPlayer(final BoardMap board)
	{
		this.board = board;
	}

	static void runAction(final BoardActionPlayer owner, final Action action)
	{
		final BoardMap board = owner.board;
		// The order matters: running wins over marking and marking wins over assigning, and an
		// action allowed none of them is left as it is.
		if (board.canExecute(action))
		{
			action.apply();
		}
		else if (board.canMark(action))
		{
			PendingActions.mark(action, true);
		}
		else if (board.canAssign(action))
		{
			PendingActions.assign(action, board.getId());
		}
	}

	static void releaseListener(final BoardActionPlayer owner, final Resource listener)
	{
		// A null listener is skipped, so callers may pass one whether or not the actor has
		// effects.
		if (listener != null)
		{
			listener.release();
		}
	}

	/**
	 * Applies a carry to its characters: the carried one gets its carrier.
	 */
	static void handleCarryInfo(final BoardActionPlayer owner, final CarryInfo info)
	{
		info.getCarried().setCarrier(info.getCarrier());
	}

	public void post(final String text)
	{
		// Posted texts are only logged at info level.
		logger.info(text);
	}
}
