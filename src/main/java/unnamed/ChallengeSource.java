package unnamed;

import java.io.File;

/**
 * Names of files under a base directory, as ChallengeItemIterator walks them: its id is that
 * directory, each name becomes a file record under it.
 */
public interface ChallengeSource {
	/**
	 * A directory, not a single file; each name is resolved under it.
	 */
	File getId();
}
