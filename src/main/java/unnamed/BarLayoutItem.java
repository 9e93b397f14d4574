package unnamed;

import java.util.ArrayList;

/**
 * Animation moving each slot of a bar from its old place and size to its new ones.
 */
public class BarLayoutItem extends UiElement {
    /** Time of the move, in milliseconds. */
    public static final int DURATION = 300;

    private final BarView owner;
    private final ArrayList<HandSlotElement> slots;
    /**
     * Each array holds a pair per slot, x or width at i * 2 and y or height at i * 2 + 1, so it
     * needs twice as many entries as there are slots.
     */
    private final int[] newPositions;
    private final int[] oldPositions;
    private final int[] newSizes;
    private final int[] oldSizes;
    private final TweenFunction tween;
    private int elapsed;

    public BarLayoutItem(final BarView owner, final ArrayList<HandSlotElement> slots, final int[] newPositions, final int[] oldPositions, final int[] newSizes, final int[] oldSizes, final TweenFunction tween) {
        this.owner = owner;
        this.slots = slots;
        this.newPositions = newPositions;
        this.oldPositions = oldPositions;
        this.newSizes = newSizes;
        this.oldSizes = oldSizes;
        this.tween = tween;
    }

    public void update(final int delta) {
        // Clamped, so the last frame lands exactly on the new places: 280 + 50 gives 300.
        elapsed = Math.min(DURATION, elapsed + delta);
        // The content width is read on every frame, so the move follows a resize of the bar.
        final int parentWidth = owner.getAppearance().getContentWidth();
        for (int i = 0; i < slots.size(); i++) {
            final HandSlotElement slot = slots.get(i);
            final int x = Math.round(tween.interpolate(oldPositions[i * 2], newPositions[i * 2], elapsed, DURATION));
            final int y = Math.round(tween.interpolate(oldPositions[i * 2 + 1], newPositions[i * 2 + 1], elapsed, DURATION));
            final int w = Math.round(tween.interpolate(oldSizes[i * 2], newSizes[i * 2], elapsed, DURATION));
            final int h = Math.round(tween.interpolate(oldSizes[i * 2 + 1], newSizes[i * 2 + 1], elapsed, DURATION));
            // Stored x values are offsets from the content width, not from the left edge.
            slot.setPosition(parentWidth + x, y);
            slot.setSize(w, h);
        }
        if (elapsed >= DURATION) {
            owner.onAnimationDone(this);
        }
    }
}
