package unnamed;

import javax.swing.JCheckBox;

/**
 * A check box that tells its state listener, if any, whether it is checked each time its state
 * changes (through a CheckboxStateListener registered at creation).
 */
public class CheckboxOwner extends JCheckBox {
	/** Told the new state of the box: true when checked. */
	public interface StateListener {
		void onStateChange(boolean selected);
	}

	/**
	 * Null until setStateListener is called, since the constructor sets none.
	 */
	StateListener stateListener;

	public CheckboxOwner(final String text) {
		super(text);
		// Added in the constructor, so changes are watched from creation.
		addItemListener(new CheckboxStateListener(this));
	}

	public void setStateListener(final StateListener stateListener) {
		this.stateListener = stateListener;
	}
}
