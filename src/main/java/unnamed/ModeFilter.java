package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

/**
 * The permissions selector: selects the files whose POSIX permissions are exactly the given ones,
 * written "rwxr-xr-x" or in octal ("755"). Links are followed unless followsymlinks is false; a file
 * system without POSIX permissions selects nothing.
 */
public class ModeFilter extends BaseSelector {
	private String permissions;
	private boolean followSymlinks = true;

	public void setPermissions(final String permissions) {
		// Stored in symbolic form so handle compares one form only: "755" becomes "rwxr-xr-x".
		this.permissions = toSymbolic(permissions);
	}

	public void setFollowSymlinks(final boolean followSymlinks) {
		this.followSymlinks = followSymlinks;
	}

	private static String toSymbolic(final String mode) {
		// Only exactly three octal digits convert. Null, symbolic or malformed text passes through
		// unchanged for resolveReferences to check.
		if (mode == null || !mode.matches("[0-7]{3}")) {
			return mode;
		}
		final StringBuilder sb = new StringBuilder(9);
		for (int i = 0; i < 3; i++) {
			final int digit = mode.charAt(i) - '0';
			// Bits 4, 2 and 1 give r, w and x, so digit 5 gives "r-x".
			sb.append((digit & 4) != 0 ? 'r' : '-').append((digit & 2) != 0 ? 'w' : '-')
					.append((digit & 1) != 0 ? 'x' : '-');
		}
		return sb.toString();
	}

	@Override
	public void resolveReferences() {
		if (this.permissions == null) {
			setError("the permissions attribute is required");
		} else {
			try {
				// Called only to validate: it throws on a malformed string, and its result is
				// discarded.
				PosixFilePermissions.fromString(this.permissions);
			} catch (final IllegalArgumentException e) {
				setError("the permissions attribute " + this.permissions + " is invalid");
			}
		}
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		// Without a posix view, getPosixFilePermissions throws UnsupportedOperationException
		// rather than IOException.
		if (!file.toPath().getFileSystem().supportedFileAttributeViews().contains("posix")) {
			return false;
		}
		try {
			final Set<PosixFilePermission> actual = this.followSymlinks
					? Files.getPosixFilePermissions(file.toPath())
					: Files.getPosixFilePermissions(file.toPath(), LinkOption.NOFOLLOW_LINKS);
			// Only an exact match selects: "rwxr-xr-x" never selects "rwxrwxrwx".
			return PosixFilePermissions.toString(actual).equals(this.permissions);
		} catch (final IOException e) {
			// Files that cannot be read or have vanished are not selected.
			return false;
		}
	}
}
