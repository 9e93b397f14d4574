package unnamed;

import java.io.Closeable;
import java.util.List;

/**
 * Owner of the resources a reader is built over (CloseableReader keeps them and releases them when
 * it is closed). No file gives how the resources are opened; only their release.
 */
public class ResourceManager {

	/**
	 * Closes each Closeable of the list, ignoring failures, then empties the list; null is ignored.
	 */
	public static void releaseResources(final List<?> resources) {
		if (resources == null) {
			return;
		}
		for (final Object resource : resources) {
			if (resource instanceof Closeable) {
				// Objects that are not Closeable are only dropped by the clear below.
				IoUtil.closeQuietly((Closeable) resource);
			}
		}
		// Needs a modifiable list; an unmodifiable one throws here, after the closes have run.
		resources.clear();
	}
}
