package unnamed;

/**
 * A pet as the pet events and the pet visits see it.
 */
public interface Pet {
	void setHealth(int health);

	/** Brings the pet's state up to date (visited in turn by the pet manager). */
	void update();
}
