package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the protectors (characters of the protector cache) whose non-player character is the
 * given one.
 */
public class OwnerFilter implements Predicate<CharacterEntity> {
	private final NonPlayerCharacter owner;

	public OwnerFilter(final NonPlayerCharacter owner) {
		this.owner = owner;
	}

	@Override
	public boolean test(final CharacterEntity entity) {
		return entity != null && entity.getProtector() == this.owner;
	}
}
