/*
 * Sets the ImageButton's mode to 1 when the pointer enters and 0 when it leaves, repainting each
 * time.
 */
package unnamed;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;

class CanvasMouseTrackListener extends MouseTrackAdapter {
	final ImageButton canvas;

	CanvasMouseTrackListener(ImageButton canvas) {
		super();
		this.canvas = canvas;
	}

	@Override
	public void mouseEnter(MouseEvent e) {
		canvas.mode = 1;
		canvas.redraw();
	}

	@Override
	public void mouseExit(MouseEvent e) {
		canvas.mode = 0;
		canvas.redraw();
	}
}
