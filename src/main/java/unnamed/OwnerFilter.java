package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.UserPrincipal;
import java.util.function.Predicate;

/**
 * Keeps the protectors (characters of the protector cache) whose non-player character is the
 * given one. As a file selector ("ownedBy"), selects the files whose owner has the given user name
 * (links followed unless followsymlinks is false).
 */
public class OwnerFilter extends BaseSelector implements Predicate<CharacterEntity> {
	private final NonPlayerCharacter owner;
	private String ownerName;
	private boolean followSymlinks = true;

	public OwnerFilter() {
		// Without a character the owner is null, so test keeps only entities whose protector is
		// null.
		this(null);
	}

	public OwnerFilter(final NonPlayerCharacter owner) {
		this.owner = owner;
	}

	public void setOwner(final String ownerName) {
		this.ownerName = ownerName;
	}

	public void setFollowSymlinks(final boolean followSymlinks) {
		this.followSymlinks = followSymlinks;
	}

	@Override
	public void resolveReferences() {
		if (this.ownerName == null) {
			// A missing owner name is reported as an error rather than thrown.
			setError("the owner attribute is required");
		}
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		// validate runs first, so a missing owner name is reported before ownerName.equals is
		// reached.
		validate();
		try {
			final UserPrincipal user = this.followSymlinks ? Files.getOwner(file.toPath())
					: Files.getOwner(file.toPath(), LinkOption.NOFOLLOW_LINKS);
			return user != null && this.ownerName.equals(user.getName());
		} catch (final IOException e) {
			// A file whose owner cannot be read is not selected.
			return false;
		}
	}

	@Override
	public boolean test(final CharacterEntity entity) {
		// Protectors are compared by identity, not equals. A null entity is never kept.
		return entity != null && entity.getProtector() == this.owner;
	}
}
