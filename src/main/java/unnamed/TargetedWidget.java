package unnamed;

/**
 * Widget following a target of the world on screen (a bubble over a character): it is placed
 * at its target's screen position, moved by its offsets, each time it is laid out.
 */
public class TargetedWidget extends ContainerWidget {
    protected WatcherTarget target;
    protected int targetXOffset;
    protected int targetYOffset;

    public WatcherTarget getTarget() {
        return target;
    }

    public void setTarget(final WatcherTarget target) {
        this.target = target;
        invalidateLayout();
    }

    public void setTargetOffset(final int x, final int y) {
        // Unlike setTarget, this does not invalidate the layout: new offsets apply at the next
        // validate.
        this.targetXOffset = x;
        this.targetYOffset = y;
    }

    @Override
    public void validate() {
        // Without a target, the widget keeps whatever position it last had.
        if (target != null) {
            // Recomputed on every validate, so a moving target is followed only as often as layout
            // runs.
            setPosition(target.getScreenX() + targetXOffset, target.getScreenY() + targetYOffset);
        }
        super.validate();
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        target = null;
        targetXOffset = 0;
        targetYOffset = 0;
    }
}
