package unnamed;

import org.apache.log4j.Logger;

/**
 * The gem of a dimensional bag's room, standing in the room as an element: it offers no action
 * of its own (its room content wrapper gives the room's).
 */
public class GemElement extends PooledElement {
	public static final Logger logger = Logger.getLogger(GemElement.class);
}
