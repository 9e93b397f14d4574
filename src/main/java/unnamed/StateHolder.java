package unnamed;

import java.util.ArrayList;

/**
 * The fields that the versioned readers fill in once a read succeeded: a reader reads into its
 * own copy, then commits it here (StateCopier: three int values, ParsedStateMessage: the state
 * data, SetFieldAndNotifyTask: a page text, StateReader4: an enabled flag with its layers and
 * extras). The readers are the inner pieces of several packets whose outer classes the files do
 * not give, so one holder carries the fields of each of them.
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
	/** The extra data read by ParsedStateMessage, null when the message carries none. */
	public ExtraData extraData;
	/** Committed by StateReader4: whether the state is enabled, and its layers and extras. */
	public boolean enabled;
	/**
	 * Final, so a commit must change the content of these lists rather than replace them.
	 */
	public final ArrayList<EntryHolder> layers = new ArrayList<EntryHolder>();
	public final ArrayList<Extra> extras = new ArrayList<Extra>();
	/** The persistent data StateCopier3 commits (a PersistentDataBlock's own data). */
	public PersistentState state;
}
