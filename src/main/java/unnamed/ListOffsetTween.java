/*
 * Tween that moves a GridList's list offset from a start value to an end value over its duration.
 * It writes the exact end value when the tween ends.
 */
package unnamed;

public class ListOffsetTween extends WidgetTween {
    private float startOffset;
    private float endOffset;

    public ListOffsetTween(final float startOffset, final float endOffset, final GridList widget, final int delay, final int duration, final TweenFunction tweenFunction) {
        // Null start and end values go to the base class, because this tween keeps its own float
        // offsets.
        super(null, null, widget, delay, duration, tweenFunction);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public boolean update(final int delta) {
        // When the base update reports false, the offset is left as it was.
        if (!super.update(delta)) {
            return false;
        }
        // With no tween function, the offset changes only at onEnd.
        if (this.tweenFunction != null) {
            final float offset = this.tweenFunction.interpolate(this.startOffset, this.endOffset, this.elapsedTime, this.duration);
            ((GridList) this.getWidget()).setListOffset(offset);
        }
        return true;
    }

    @Override
    public void onEnd() {
        ((GridList) this.getWidget()).setListOffset(this.endOffset);
        super.onEnd();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[ListOffsetTween] (").append(this.startOffset).append(") -> (").append(this.endOffset).append(")");
        return sb.toString();
    }
}
