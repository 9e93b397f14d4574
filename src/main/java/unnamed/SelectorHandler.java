package unnamed;

/**
 * What a selector thread asks of the code that uses it: the connections to serve and what to do
 * when one opens or has data to read.
 */
public interface SelectorHandler {

	/** A connection object for a new channel; null to refuse the channel. */
	NioConnection obtainRemote();

	/** A new connection is served; false refuses it (it is then closed). */
	boolean handleAccept(NioWorker worker, NioConnection remote);

	/** The connection has data to read; false when it failed (it is then closed). */
	boolean handleRead(NioWorker worker, NioConnection remote);
}
