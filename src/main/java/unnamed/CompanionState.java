package unnamed;

/**
 * A companion of an account: its own id, the id of the companion it is (its template, the item
 * that stands for it), its breed, its name and what is said of it, and whether the account may
 * use it now.
 */
public class CompanionState {
    private long id;
    private short companionId;
    private short breedId;
    private String name;
    private String info;
    private boolean available;
    /** The items the companion carries: a slot for each equipment slot. */
    private final CompanionInventory inventory = new CompanionInventory((short) EquipSlot.values().length);

    /**
     * Leaves the ids and breed at 0 and the name and info null.
     */
    public CompanionState() {
    }

    public CompanionState(long id, short companionId, short breedId, String name, String info, boolean available) {
        this.id = id;
        this.companionId = companionId;
        this.breedId = breedId;
        this.name = name;
        this.info = info;
        this.available = available;
    }

    public long getId() {
        return this.id;
    }

    public CompanionInventory getInventory() {
        return this.inventory;
    }

    public void setId(long id) {
        this.id = id;
    }

    public short getCompanionId() {
        return this.companionId;
    }

    public void setCompanionId(short companionId) {
        this.companionId = companionId;
    }

    public short getBreedId() {
        return this.breedId;
    }

    public void setBreedId(short breedId) {
        this.breedId = breedId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The companion got a new name (the server's answer to a rename).
     */
    public void rename(String name) {
        // Only the name changes; the other fields stay as they were.
        setName(name);
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Whether the two can be used together: they are the same companion or of the same breed.
     */
    public boolean isCompatibleWith(CompanionState other) {
        // Null is never compatible. Two companions that both keep the default breed 0 count as
        // compatible.
        return other != null && (other.companionId == this.companionId || other.breedId == this.breedId);
    }

    @Override
    public String toString() {
        // Breed, info and availability are left out of the text.
        return "CompanionState{id=" + this.id + ", companionId=" + this.companionId + ", name=" + this.name + '}';
    }
}
