package unnamed;

/**
 * The data of a pet that a PetChange is applied to.
 */
public interface PetData {

	/**
	 * The only setter a PetChange can use on a pet's data.
	 */
	void setXp(int xp);
}
