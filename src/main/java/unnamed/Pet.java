package unnamed;

/**
 * A pet as the pet events and the pet visits see it, and as the pet factory makes and copies it
 * (PetFactory): where it came from, its name, the items it wears, its health, xp, meals and sleep.
 */
public interface Pet {
	ItemSetLabels getSource();

	String getName();

	int getColorItemRefId();

	int getEquippedItemRefId();

	int getHealth();

	/**
	 * The only setter on this interface; other values are set through the implementation.
	 */
	void setHealth(int health);

	int getXp();

	long getLastMealDate();

	long getLastHungryDate();

	int getSleepItemRefId();

	long getSleepDate();

	/** Brings the pet's state up to date (visited in turn by the pet manager). */
	void update();
}
