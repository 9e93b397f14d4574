package unnamed;

import java.util.ArrayList;

/**
 * Callback that receives a list of Carrousel items or a reset signal.
 */
public interface ItemListener5 {
	void onItems(ArrayList<Carrousel> items);

	void onReset();
}
