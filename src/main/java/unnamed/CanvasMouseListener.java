/*
 * Tracks press and release on an ImageButton through its shared highlighted flag and mode, and
 * fires Selection only when the release lands inside the control's bounds.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Event;

class CanvasMouseListener extends MouseAdapter {
	final ImageButton canvas;

	CanvasMouseListener(ImageButton canvas) {
		super();
		this.canvas = canvas;
	}

	@Override
	public void mouseDown(MouseEvent e) {
		canvas.highlighted = true;
		canvas.mode = 2;
		canvas.redraw();
	}

	@Override
	public void mouseUp(MouseEvent e) {
		canvas.highlighted = false;
		canvas.mode = 1;
		// A release outside the bounds, e.g. x = -3, drops mode to 0, so the Selection below is
		// skipped.
		if (e.x < 0 || e.y < 0 || e.x > canvas.getBounds().width
				|| e.y > canvas.getBounds().height)
			canvas.mode = 0;
		canvas.redraw();

		if (canvas.mode == 1) {
			Event event = new Event();
			canvas.notifyListeners(SWT.Selection, event);
		}
	}
}
