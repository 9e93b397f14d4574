/*
 * Callback that receives a selected index through onSelect.
 */
package unnamed;

public interface IndexListener {
	void onSelect(int index);
}
