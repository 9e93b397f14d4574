package unnamed;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;

class CanvasMouseTrackListener extends MouseTrackAdapter {
	final ToggleCanvas canvas;

	CanvasMouseTrackListener(ToggleCanvas o) {
		super();
		this.canvas = o;
	}

	/**
	 * Hover sets state 1 and leaving resets to 0, repainting each time.
	 */
	@Override
	public void mouseEnter(MouseEvent e) {
		canvas.state = 1;
		canvas.redraw();
	}

	@Override
	public void mouseExit(MouseEvent e) {
		canvas.state = 0;
		canvas.redraw();
	}
}
