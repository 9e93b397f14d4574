package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.PosixFileAttributes;

/**
 * The POSIX group selector: selects the files owned by the given group. Links are followed unless
 * followsymlinks is false; a file system without POSIX attributes selects nothing.
 */
public class GroupFilter extends BaseSelector {
	private String group;
	private boolean followSymlinks = true;

	public void setGroup(final String group) {
		this.group = group;
	}

	public void setFollowSymlinks(final boolean followSymlinks) {
		this.followSymlinks = followSymlinks;
	}

	@Override
	public void resolveReferences() {
		// Only a missing group is reported; any other name is accepted as given.
		if (this.group == null) {
			setError("the group attribute is required");
		}
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		// A file system without the posix view cannot give an owner group, so its files are never
		// selected.
		if (!file.toPath().getFileSystem().supportedFileAttributeViews().contains("posix")) {
			return false;
		}
		try {
			final PosixFileAttributes attributes = this.followSymlinks
					? Files.readAttributes(file.toPath(), PosixFileAttributes.class)
					: Files.readAttributes(file.toPath(), PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
			// Compares by exact, case-sensitive group name; a file with no group never matches.
			return attributes.group() != null && this.group.equals(attributes.group().getName());
		} catch (final IOException e) {
			// A file whose attributes cannot be read is simply not selected; no error is raised.
			return false;
		}
	}
}
