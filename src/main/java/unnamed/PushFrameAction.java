package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fight action that puts frames in the frame handler, in order, when it runs.
 */
public class PushFrameAction extends Listener2
{
	private final List<GameFrame> frames;

	public PushFrameAction(final int uid, final int type, final int id, final List<GameFrame> frames)
	{
		super(uid, type, id);
		// The list is copied, so later changes to the caller's list do not change the frames
		// pushed.
		this.frames = new ArrayList<GameFrame>(frames);
	}

	/**
	 * Same as the constructor; the list is copied there.
	 */
	public static PushFrameAction createPushFrame(final int uid, final int type, final int id, final List<GameFrame> frames)
	{
		return new PushFrameAction(uid, type, id, frames);
	}

	@Override
	public void run()
	{
		this.execute();
	}

	@Override
	protected void onExecute()
	{
		for (final GameFrame frame : this.frames)
		{
			// Frames are pushed one by one, in the list's order.
			GameContext.getInstance().pushFrame(frame);
		}
	}
}
