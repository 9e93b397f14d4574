package unnamed;

/**
 * The sheet of a pet as the pet window shows it: the value of the "pet" property (the shared one
 * and one per pet dialog or pet model). It holds the pet and an int value, -1 when the sheet holds
 * no pet (what {@code PetReleaser} writes when it empties a model's sheet).
 * <p>
 * Callers read the pet under two names, {@link #getPet()} and {@link #getInfo()}, and both only
 * ask its id: they are one member. GUESSED: the pet is the pet's item ({@link Item9}, its id the
 * item's unique id); no file names the pet's type.
 */
public class CharacterSheet {
    private Item9 pet;
    /**
     * -1 means no pet, which is the same value clean restores.
     */
    private int intValue = -1;

    /** The pet shown, null when none. */
    public Item9 getPet() {
        return this.pet;
    }

    /** The pet shown (the name some callers use for {@link #getPet()}). */
    public Item9 getInfo() {
        // This is the same member as getPet, under the other name.
        return this.getPet();
    }

    /** Sets the pet shown; null empties the sheet's pet. */
    public void setValue(final Item9 pet) {
        this.pet = pet;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public void setIntValue(final int intValue) {
        this.intValue = intValue;
    }

    /** Empties the sheet: no pet, int value -1. */
    public void clean() {
        // Both fields are reset together, so an emptied sheet always reads pet null and value -1.
        this.pet = null;
        this.intValue = -1;
    }
}
