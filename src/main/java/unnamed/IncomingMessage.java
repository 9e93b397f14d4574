package unnamed;

import java.nio.ByteBuffer;

/**
 * A message being received: where it stands (its row, state, world id and the time it started),
 * how its rolls are made, its context and queue options, the id of the message it turned out to
 * be and the last part received. A subclass says when it is complete, how long its payload is and
 * how it is cleared.
 */
public abstract class IncomingMessage
{
	protected final int messageRow;
	protected final byte state;
	protected final CritSource critSource;
	protected final boolean critRare;
	protected final MessageContext context;
	protected final int worldId;
	protected final long startTime;
	protected final boolean preSend;
	protected final boolean forceRandomInQueue;
	protected final boolean preProcess;
	/**
	 * Zero until setMessageId is called; nothing here sets it otherwise.
	 */
	private int messageId;
	/**
	 * Null until the first part is handled.
	 */
	private ReceivedMessage lastReceived;

	protected IncomingMessage(final int messageRow, final byte state, final CritSource critSource, final boolean critRare,
			final MessageContext context, final int worldId, final long startTime, final boolean preSend,
			final boolean forceRandomInQueue, final boolean preProcess)
	{
		this.messageRow = messageRow;
		this.state = state;
		this.critSource = critSource;
		this.critRare = critRare;
		this.context = context;
		this.worldId = worldId;
		this.startTime = startTime;
		this.preSend = preSend;
		this.forceRandomInQueue = forceRandomInQueue;
		this.preProcess = preProcess;
	}

	/**
	 * A part of the message came: it is kept as the last one received.
	 */
	public void handleMessage(final ReceivedMessage message)
	{
		// Only the latest part is kept: each call replaces the previous one, nothing accumulates.
		this.lastReceived = message;
	}

	public ReceivedMessage getLastReceived()
	{
		return lastReceived;
	}

	public int getMessageId()
	{
		return messageId;
	}

	public void setMessageId(final int messageId)
	{
		this.messageId = messageId;
	}

	/**
	 * Called with the header already decrypted; each subclass decides from it whether the message
	 * is whole.
	 */
	public abstract boolean isComplete(ByteBuffer decryptedHeaderBuffer);

	public abstract int getPayloadSize();

	/**
	 * Resetting is left to the subclass; the final fields and lastReceived are not touched here.
	 */
	public abstract void clear();
}
