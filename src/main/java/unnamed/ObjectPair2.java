/*
 * Slot holding a button widget and a container widget, each set and read independently; both stay
 * null until their setter is called.
 */
package unnamed;

public class ObjectPair2 extends BaseSlot {
    private ButtonWidget primary;
    private ContainerWidget secondary;

    public void setPrimary(ButtonWidget primary) {
        this.primary = primary;
    }

    public void setSecondary(ContainerWidget secondary) {
        this.secondary = secondary;
    }

    public ButtonWidget getPrimary() {
        return primary;
    }

    public ContainerWidget getSecondary() {
        return secondary;
    }
}
