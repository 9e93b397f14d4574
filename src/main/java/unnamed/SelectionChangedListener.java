package unnamed;

import org.apache.log4j.Logger;

/** 
 * Listener triggered when a list selection changes.
 */
public class SelectionChangedListener extends AbstractMapTask
{
	private static Logger logger = Logger.getLogger(SelectionChangedListener.class);

	@Override
	public DragType createNode()
	{
		// Every instance reports the list-selection-changed event type.
		return DragType.LIST_SELECTION_CHANGED;
	}
}
