package unnamed;

import java.util.ArrayList;

/**
 * Vertical bar of slots (the spell or item bars shown at the side of the screen): one slot, the
 * pivot, sits apart at pivotIndex + 1. The bar is laid out by a BarContentLayout when it is
 * dirty; the animations that layout starts (SlotBorder, BarLayoutItem) play one at a time, the
 * others waiting in lateItems and items.
 */
public class BarView extends ContainerWidget {
    public static final String TAG = "BarView";

    /**
     * Guards the slots, the pivot, dirty and forceRefresh, which setSlots changes together.
     */
    final Object lock = new Object();
    ArrayList<RenderableSlot> slots;
    RenderableSlot pivotSlot;
    /**
     * -1 means the bar has no pivot.
     */
    int pivotIndex = -1;
    ButtonWidget closeButton;
    boolean dirty;
    boolean forceRefresh;
    final ArrayList<UiElement> lateItems = new ArrayList<UiElement>();
    final ArrayList<UiElement> items = new ArrayList<UiElement>();

    public BarView() {
        setLayoutManager(new BarContentLayout(this));
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Sets the slots and the pivot; the bar is laid out again, animated when refresh is set.
     */
    public void setSlots(final ArrayList<RenderableSlot> slots, final RenderableSlot pivotSlot, final int pivotIndex, final boolean refresh) {
        synchronized (lock) {
            this.slots = slots;
            this.pivotSlot = pivotSlot;
            this.pivotIndex = pivotIndex;
            this.dirty = true;
            this.forceRefresh = refresh;
        }
        // The new layout is asked for only after all four values are in place.
        invalidateLayout();
    }

    public void setCloseButton(final ButtonWidget closeButton) {
        this.closeButton = closeButton;
    }

    public boolean hasChild(final Class<?> type) {
        for (final UiElement child : children) {
            if (type.isInstance(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An animation ended: it leaves the bar, and the next one waiting of its kind starts.
     */
    public void onAnimationDone(final UiElement animation) {
        removeChild(animation);
        // A SlotBorder that ends starts the next one from lateItems, and any other animation
        // starts the next from items, first in first out.
        final ArrayList<UiElement> waiting = animation instanceof SlotBorder ? lateItems : items;
        if (!waiting.isEmpty()) {
            addChild(waiting.remove(0));
        }
    }

    /**
     * Moves the running animations on by the time elapsed.
     */
    public void updateAnimations(final int elapsed) {
        // Iterates over a copy, because an update can end its animation, and onAnimationDone
        // removes and adds children.
        for (final UiElement child : new ArrayList<UiElement>(children)) {
            if (child instanceof SlotBorder) {
                ((SlotBorder) child).update(elapsed);
            } else if (child instanceof BarLayoutItem) {
                ((BarLayoutItem) child).update(elapsed);
            }
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        slots = null;
        pivotSlot = null;
        pivotIndex = -1;
        closeButton = null;
        dirty = false;
        forceRefresh = false;
        lateItems.clear();
        items.clear();
        // Set after super.resetDefaults, so a reset bar always ends with its own BarContentLayout.
        setLayoutManager(new BarContentLayout(this));
    }
}
