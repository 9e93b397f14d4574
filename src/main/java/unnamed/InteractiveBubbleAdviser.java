package unnamed;

/**
 * Interactive bubble shown over a character or an object of the world: it carries the item it
 * speaks of, and is removed with it. It is the root of the bubble dialogs (ChatBubbleBuilder's
 * "bubbleDialog", InteractiveBubbleBuilder's "petBubbleDialog"), an adviser.
 */
public class InteractiveBubbleAdviser extends Adviser implements PetBubbleDialog {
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

    /**
     * Its positioner places the bubble: side, offset and target change nothing more here.
     */
    @Override
    protected void transform() {
    }

    @Override
    public void resetDefaults() {
        // The adviser's own defaults come back first. The item is then dropped, so a reused bubble
        // no longer points at the item it spoke of before.
        super.resetDefaults();
        item = null;
    }
}
