/*
 * Turns an Enter or Space press on an ImageButton into a Selection event, so the keyboard fires
 * the same listeners as a click.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Event;

class CanvasKeyListener extends KeyAdapter {
	final ImageButton canvas;

	CanvasKeyListener(ImageButton canvas) {
		super();
		this.canvas = canvas;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Enter is matched by key code and Space by the typed character.
		if ((e.keyCode == '\r') || (e.character == ' ')) {
			Event event = new Event();
			canvas.notifyListeners(SWT.Selection, event);
		}
	}
}
