package unnamed;

import java.util.ArrayList;

/**
 * The labels shown over the world's characters (OverheadNameTags): on each frame every label is
 * stepped with the time since it was shown, and its selection listener (its character's actor)
 * places it over the character.
 */
public final class OverheadLayer {
    private static final OverheadLayer INSTANCE = new OverheadLayer();

    private final ArrayList<PositionedWidget> labels = new ArrayList<PositionedWidget>();

    private OverheadLayer() {
    }

    public static OverheadLayer getInstance() {
        return INSTANCE;
    }

    public synchronized void add(final PositionedWidget label) {
        // A label already present is not added again, so it is stepped only once per frame.
        if (!this.labels.contains(label)) {
            this.labels.add(label);
        }
    }

    /** Takes the label off and releases it. */
    public synchronized void remove(final PositionedWidget label) {
        // The label is cleaned up only if it was in the list, so removing it twice releases it
        // once.
        if (this.labels.remove(label)) {
            label.cleanUp();
        }
    }

    /** Steps each label by the frame's time (WorldRenderer, once a frame). */
    public synchronized void update(final InteractiveScene camera, final int deltaTime) {
        // The loop walks a copy, so a label can add or remove labels from its event; the lock is
        // reentrant for the same thread.
        for (final PositionedWidget label : new ArrayList<PositionedWidget>(this.labels)) {
            // The event gets the label's total time: 400 ms shown plus a 16 ms frame gives 416.
            label.onWidgetEvent(camera, label.getElapsedTime() + deltaTime);
        }
    }
}
