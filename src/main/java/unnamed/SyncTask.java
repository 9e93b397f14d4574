package unnamed;

/**
 * Applies a part of synced state (ListSyncTask: a channel's list) received from the server: a
 * fresh part is made to read it into, then it is merged into what is kept or replaces it.
 */
public abstract class SyncTask<T> {

	/**
	 * Must give a fresh instance each call, never a shared one.
	 */
	protected abstract T createNew();

	protected abstract void merge(T field);

	protected abstract void replace(T field);
}
