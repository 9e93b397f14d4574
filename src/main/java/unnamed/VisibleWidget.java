/*
 * A TextLinePiece with a visibility flag that stays false until setVisible(true).
 */
package unnamed;

public class VisibleWidget extends TextLinePiece {

	private boolean visible = false;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
