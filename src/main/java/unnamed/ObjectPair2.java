package unnamed;

/**
 * Holds one button and one panel; both stay null until set.
 */
public class ObjectPair2 extends BaseSlot {
    private Button2 primary;
    private Panel2 secondary;

    public void setPrimary(Button2 primary) {
        this.primary = primary;
    }

    public void setSecondary(Panel2 secondary) {
        this.secondary = secondary;
    }

    public Button2 getPrimary() {
        return primary;
    }

    public Panel2 getSecondary() {
        return secondary;
    }
}
