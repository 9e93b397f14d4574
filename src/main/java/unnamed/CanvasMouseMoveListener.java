/*
 * While a press is held, sets the button's mode to 2 inside its bounds and 0 outside, redrawing on
 * every move.
 */
package unnamed;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;

class CanvasMouseMoveListener implements MouseMoveListener {
	final ImageButton canvas;

	CanvasMouseMoveListener(ImageButton canvas) {
		this.canvas = canvas;
	}

	@Override
	public void mouseMove(MouseEvent e) {
		if (!canvas.highlighted)
			return;
		canvas.mode = 2;
		if (e.x < 0 || e.y < 0 || e.x > canvas.getBounds().width || e.y > canvas.getBounds().height)
			canvas.mode = 0;
		canvas.redraw();
	}
}
