package unnamed;

/**
 * Interactive bubble shown over a character or an object of the world: it carries the item it
 * speaks of, and is removed with it.
 */
public class Profile2 extends Panel2 {
    public static final String TAG = "InteractiveBubble";

    Identifiable4 item;

    @Override
    public String getTag() {
        return TAG;
    }

    public Identifiable4 getItem() {
        return item;
    }

    public void setItem(final Identifiable4 item) {
        this.item = item;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        item = null;
    }
}
