package unnamed;

/**
 * A widget with two faces that turns over (a card flipped): flip sweeps its rotation, around its
 * vertical axis or, when horizontal, its horizontal one, from 0 to a half turn (AngleSweepTween);
 * the angle is kept in its properties, and past the quarter turn the other face shows.
 */
public class FlipAnimation extends PlacedWidget {
    private static final float HALF_TURN = (float) Math.PI;

    final WidgetProperties properties = new WidgetProperties();
    boolean horizontal;
    private PlacedWidget front;
    private PlacedWidget back;
    private boolean frontShown = true;

    public void setFaces(final PlacedWidget front, final PlacedWidget back) {
        this.front = front;
        this.back = back;
        // New faces always start front up, whatever was shown before.
        this.frontShown = true;
        showFaces();
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isFrontShown() {
        return this.frontShown;
    }

    /** Turns the widget over in duration ms, after delay ms, following the easing. */
    public void flip(final int delay, final int duration, final EasingFunction easing, final int side) {
        // The sweep always runs from 0 to a half turn, whatever face is showing. It starts from
        // the angle 0 each time.
        addTween(new AngleSweepTween(this, 0.0F, HALF_TURN, delay, duration, easing, side));
    }

    /** Past the quarter turn, the face that was hidden shows. */
    void onHalfTurn() {
        // This toggles rather than sets, so each call swaps which face shows.
        this.frontShown = !this.frontShown;
        showFaces();
    }

    /**
     * Either face may be null. Only the faces that are set are shown or hidden.
     */
    private void showFaces() {
        if (this.front != null) {
            this.front.setVisible(this.frontShown);
        }
        if (this.back != null) {
            this.back.setVisible(!this.frontShown);
        }
    }
}
