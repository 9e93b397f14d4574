package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The states an interactive element can be put in, one per id (ObjectSyncReader reads the ids the
 * server sends); the same id always gives the same state.
 */
public final class StateRegistry {
	private static final Map<Byte, ElementStateData> STATES = new HashMap<Byte, ElementStateData>();

	private StateRegistry() {
	}

	/**
	 * Synchronized so that two callers asking for a new id get the same instance.
	 */
	public static synchronized ElementStateData byId(final byte id) {
		ElementStateData state = STATES.get(id);
		if (state == null) {
			state = new ElementStateData();
			state.stateId = id;
			STATES.put(id, state);
		}
		return state;
	}
}
