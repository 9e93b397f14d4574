package unnamed;

/**
 * The fields that the versioned readers fill in once a read succeeded: a reader reads into its
 * own copy, then commits it here (StateCopier: three int values, ParsedStateMessage: the state
 * data, SetFieldAndNotifyTask: a page text). The readers are the inner pieces of several packets
 * whose outer classes the files do not give, so one holder carries the fields of each of them.
 */
public class StateHolder {
	/** The page text a browser panel reloads with (SetFieldAndNotifyTask). */
	public String text;
	/** The values committed by StateCopier (the third is never read from the buffer: it stays 0). */
	public int valueA;
	public int valueB;
	public int valueC;
	/** The state data read by ParsedStateMessage, null when the message carries none. */
	public StateData stateData;
}
