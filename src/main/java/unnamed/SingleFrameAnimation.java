/*
 * Models an animation with exactly one frame and one sprite. load reads the sprite index and wraps
 * the rest of the reader as an instruction stream. beginFrame calls begin(0) on that stream, and
 * each applyNextTransform decodes one instruction and applies it to the two transform states. load
 * must run before beginFrame or applyNextTransform, because the stream stays null until then.
 */
package unnamed;

import java.util.ArrayList;

public class SingleFrameAnimation extends AnimationBase
{

	private final ActionList2 owner;
	
	private InputReader stream;
	private short frameIndex;
	
	public SingleFrameAnimation(ActionList2 owner)
	{
		super();
		this.owner = owner;
	}
	
	@Override public final int getFrameCount()
	{
		return 1;
	}
	
	@Override public final int getTotalSpriteCount()
	{
		return 1;
	}
	
	@Override public final int getSingleSpriteCount()
	{
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#load(unnamed.ByteReader)
	 */
	@Override public final void load(ByteReader reader)
	{
		super.load(reader);
		
		// The short after the base fields is the single sprite index, returned for every frame.
		frameIndex = reader.readShort();
		
		stream = InputReader.of(reader);
		
		// Sets the inherited frame count to one after the base load has run.
		frameCount = 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#collectActions(int,
	 * java.util.ArrayList)
	 */
	@Override public final void collectActions(int index, ArrayList<FrameAction> frames)
	{
		// With a single frame, only index 0 is expected and no actions are collected.
		assert index == 0;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#getSpriteIds(int)
	 */
	@Override public final short[] getSpriteIds(int offset)
	{
		// A fresh one-element array is built on each call, so callers cannot alter frameIndex
		// through it.
		short[] indices = new short[1];
		indices[0] = frameIndex;
		return indices;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#isSingle()
	 */
	@Override public final boolean isSingle()
	{
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#getSingleSpriteId()
	 */
	@Override public final short getSingleSpriteId()
	{
		return frameIndex;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#nextSprite()
	 */
	@Override public final void nextSprite()
	{
	}
	
	@Override public final int beginFrame(int index)
	{
		stream.begin(0);
		// Returns 1 whatever index is passed.
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see unnamed.AnimationBase#applyNextTransform(unnamed.TransformState,
	 * unnamed.TransformState)
	 */
	@Override public final short applyNextTransform(TransformState context0, TransformState context1)
	{
		// Reads one instruction id and applies the matching TransformInstruction, giving it the
		// stream, the owner and both states.
		TransformInstruction.fromId(stream.read()).apply(stream, owner, context0, context1);
		
		return frameIndex;
	}

	
}
