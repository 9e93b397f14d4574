package unnamed;

import java.awt.event.MouseEvent;

/**
 * A component that follows the pointer over it: its hover listeners hand it the mouse events.
 */
public interface HoverAwareComponent {

	/**
	 * Each of these receives the AWT mouse event handed on by the hover listeners.
	 */
	void onMouseEntered(MouseEvent event);

	void onMouseExited(MouseEvent event);

	void onMouseMoved(MouseEvent event);
}
