package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Handles the parameters of a response (names to their values), then takes the adapter that
 * follows the positions for its listener ({@link ResponseCallback} does both, in that order).
 */
public interface MapHandler {

	void process(Map<String, List<String>> parameters);

	/**
	 * Called after process, once the parameters are handled.
	 */
	void attach(PositionAdapter adapter);
}
