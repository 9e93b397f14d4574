/*
 * Copies the color of the target carried by each filtered event onto one border, and rejects every
 * event.
 */
package unnamed;

class ColorUpdater implements ElementFilterListener {
    final Border target;

    ColorUpdater(Border border) {
        target = border;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        // The event is cast to ScreenTarget, so any other event type throws ClassCastException
        // here; false is returned only after the color is copied.
        target.setColor(((ScreenTarget) event).getTarget().getColor());
        return false;
    }

}
