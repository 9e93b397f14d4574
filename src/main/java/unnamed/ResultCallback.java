/*
 * Single-method callback that is handed an IdSet through onResult.
 */
package unnamed;

public interface ResultCallback {
	public void onResult(IdSet ids);
}
