package unnamed;

import java.util.ArrayList;

/**
 * The popup (Popup) under another name: the radial menu (RadialMenu) shown on a target of the
 * world. Its items come in groups, one group per target; each item is a button that runs its
 * action when clicked. Shown, the groups are laid around the point at the menu's radius, one
 * direction each, their items outward by priority. The pointer entering an item of another group
 * tells the listeners the group changed (RadialGroupChangedEvent).
 */
public class MruElement extends Popup {
    /** Distance, in pixels, from the menu's point to the first item of each group. */
    private int radius;
    /** The items of each group, lower priority first, in the order the groups were started. */
    private final ArrayList<ArrayList<ButtonWidget>> groups = new ArrayList<ArrayList<ButtonWidget>>();
    /**
     * Kept in step with groups: the same indexes hold each item's priority, so the two lists are
     * always changed together.
     */
    private final ArrayList<ArrayList<Integer>> priorities = new ArrayList<ArrayList<Integer>>();
    /** The group the pointer was last in, -1 before any. */
    private int currentGroup = -1;

    public void setRadius(final int radius) {
        this.radius = radius;
    }

    /** Starts a new group: the items added next belong to it. */
    public void startGroup() {
        this.groups.add(new ArrayList<ButtonWidget>());
        this.priorities.add(new ArrayList<Integer>());
    }

    /**
     * Adds an item to the current group (a first group is started if none is). Its text is the
     * given one or else the tooltip; a disabled item is shown but clicking it runs nothing.
     */
    public void addItem(final String text, final String tooltip, final int icon, final String iconUrl, final String style, final int priority, final ClickAction action, final boolean enabled) {
        if (this.groups.isEmpty()) {
            startGroup();
        }
        // The item belongs to the group that is current now; the pointer handler below keeps this
        // index.
        final int groupIndex = this.groups.size() - 1;
        final ButtonWidget item = ButtonWidget.checkOut();
        item.setText(text != null ? text : tooltip);
        item.setEnabled(enabled);
        // A disabled item, or one without an action, gets no click listener.
        if (enabled && action != null) {
            item.addEventListener(DragType.MOUSE_CLICKED, action, false);
        }
        item.addEventListener(DragType.MOUSE_ENTERED, event -> {
            selectGroup(groupIndex);
            return true;
        }, false);
        final ArrayList<ButtonWidget> group = this.groups.get(groupIndex);
        final ArrayList<Integer> order = this.priorities.get(groupIndex);
        // Walks back only past higher priorities, so an equal priority goes after those already
        // there: with [1, 3, 3], priority 3 goes at index 3 and priority 2 at index 1.
        int at = order.size();
        while (at > 0 && order.get(at - 1) > priority) {
            --at;
        }
        group.add(at, item);
        order.add(at, priority);
        addChild(item);
    }

    /** The number of groups started. */
    public int getGroupSize() {
        return this.groups.size();
    }

    /** The pointer is in the group: the listeners hear of it when the group is another one. */
    public void selectGroup(final int groupIndex) {
        // Entering another item of the same group sends no second event.
        if (groupIndex == this.currentGroup) {
            return;
        }
        this.currentGroup = groupIndex;
        dispatchEvent(new RadialGroupChangedEvent(this, groupIndex));
    }

    @Override
    public void showAt(final int x, final int y) {
        super.showAt(x, y);
        final int count = this.groups.size();
        for (int g = 0; g < count; ++g) {
            // The groups share the circle evenly: with 4 groups they point at 0, 90, 180 and 270
            // degrees. With no group the loop does not run.
            final double angle = 2.0 * Math.PI * g / count;
            final ArrayList<ButtonWidget> group = this.groups.get(g);
            int distance = this.radius;
            for (final ButtonWidget item : group) {
                item.setPosition((int) Math.round(Math.cos(angle) * distance), (int) Math.round(Math.sin(angle) * distance));
                // Each item lies one item height further out than the one before; a height of 0
                // still moves the next item 1 pixel, so no two items of a group sit on one spot.
                distance += Math.max(item.getHeight(), 1);
            }
        }
    }
}
