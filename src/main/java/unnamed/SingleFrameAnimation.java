package unnamed;

import java.util.ArrayList;

/**
 * An animation that always has exactly one frame, one column and one row.
 */
public class SingleFrameAnimation extends AnimationBase
{

	private final SpriteOwner owner;
	
	private InputReader stream;
	private short frameIndex;
	
	public SingleFrameAnimation(SpriteOwner owner)
	{
		super();
		this.owner = owner;
	}
	
	@Override public final int getFrameCount()
	{
		return 1;
	}
	
	@Override public final int getColumnCount()
	{
		return 1;
	}
	
	@Override public final int getRowCount()
	{
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#load(unnamed.ByteReader)
	 */
	@Override public final void load(ByteReader reader)
	{
		// The read order must match the data: the base fields first, then a short that fills
		// frameIndex, then everything left in the reader becomes the action stream.
		super.load(reader);
		
		frameIndex = reader.readShort();
		
		stream = InputReader.of(reader);
		
		frameCount = 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#collectFrames(int,
	 * java.util.ArrayList)
	 */
	@Override public final void collectFrames(int index, ArrayList<Action> frames)
	{
		// Adds no frames to the list, since the only valid index is 0.
		assert index == 0;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#getFrameIndices(int)
	 */
	@Override public final short[] getFrameIndices(int offset)
	{
		short[] indices = new short[1];
		indices[0] = frameIndex;
		return indices;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#isLooping()
	 */
	@Override public final boolean isLooping()
	{
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#getDuration()
	 */
	@Override public final short getDuration()
	{
		// Returns the same short that render returns and that getFrameIndices reports.
		return frameIndex;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#reset()
	 */
	@Override public final void reset()
	{
	}
	
	@Override public final int seekFrame(int index)
	{
		// Rewinds the action stream to its start whatever index is asked for, and always reports
		// one frame.
		stream.begin(0);
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#render(unnamed.RenderContext,
	 * unnamed.RenderContext)
	 */
	@Override public final short render(RenderContext context0, RenderContext context1)
	{
		// Reads one action code from the stream and runs that action against the owner and both
		// contexts; each call moves the stream forward.
		ActionFactory.create(stream.read())
			.execute(stream, owner, context0, context1);
		
		return frameIndex;
	}

	
}
