package unnamed;

import java.io.File;
import java.nio.file.Files;

/**
 * The "symlink" selector: selects the files that are symbolic links.
 */
public class SymlinkFilter extends BaseSelector {

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		// Tests the link itself, not its target, so broken links match.
		return Files.isSymbolicLink(file.toPath());
	}
}
