package unnamed;

/**
 * Slider made of three parts laid out by TripleSplitLayout along its axis: the first part, the
 * fill part (the track) and the second part. Its buttons move the value by the button jump
 * (SliderButtonListener).
 */
public class SliderElement extends Slider {
    ContainerWidget firstPart;
    ContainerWidget secondPart;
    ContainerWidget fillPart;

    /**
     * Sets the three parts, adds them as children and lays them out with a TripleSplitLayout.
     */
    public void setParts(final ContainerWidget firstPart, final ContainerWidget secondPart, final ContainerWidget fillPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.fillPart = fillPart;
        // Added as children in axis order: first, fill, second.
        addChild(firstPart);
        addChild(fillPart);
        addChild(secondPart);
        setLayoutManager(new TripleSplitLayout(this));
        // Invalidated so the new layout runs on the next layout pass.
        invalidateLayout();
    }

    /**
     * Places the sized parts one after the other along the axis: first, fill, second.
     */
    public void placeParts() {
        // All three parts must be set and sized first. Each starts where the one before ends:
        // widths 10, 80 and 10 put the fill at 10 and the second part at 90.
        if (horizontal) {
            firstPart.setX(0);
            fillPart.setX(firstPart.getWidth());
            secondPart.setX(firstPart.getWidth() + fillPart.getWidth());
            firstPart.setY(0);
            fillPart.setY(0);
            secondPart.setY(0);
        } else {
            firstPart.setY(0);
            fillPart.setY(firstPart.getHeight());
            secondPart.setY(firstPart.getHeight() + fillPart.getHeight());
            firstPart.setX(0);
            fillPart.setX(0);
            secondPart.setX(0);
        }
        placeThumb();
    }

    /**
     * Sends the current value to the listeners as a SLIDER_MOVED event.
     */
    public void fireValueChanged() {
        // Unlike setValue, this sends the event even when the value has not changed.
        final CharacterSlider event = new CharacterSlider(this);
        event.setValue(value);
        dispatchEvent(event);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        firstPart = null;
        secondPart = null;
        fillPart = null;
    }
}
