/*
 * Callback that receives a single int value through onValue.
 */
package unnamed;

public interface ProgressListener4 {

	void onValue(int value);
}
