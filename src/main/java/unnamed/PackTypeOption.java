package unnamed;

/**
 * A pack a shop entry may be sold by, as its list shows it: enabled or not, selected or not.
 */
public class PackTypeOption {
    private final PackType packType;
    private final boolean enabled;
    /**
     * Only the selection can change after construction. The pack and whether it is enabled stay
     * fixed for the option's life.
     */
    private boolean selected;

    public PackTypeOption(final PackType packType, final boolean enabled, final boolean selected) {
        this.packType = packType;
        this.enabled = enabled;
        this.selected = selected;
    }

    public PackType getPackType() {
        return this.packType;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
