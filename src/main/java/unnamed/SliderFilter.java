/*
 * When a slider event names the owning list's scroll slider as its source or target, recomputes
 * the list offset from the event value and applies it. It always returns false.
 */
package unnamed;

class SliderFilter implements ElementFilterListener {

    final GridList owner;

    SliderFilter(GridList owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(final ActionEvent event) {
        final CharacterSlider sliderEvent = (CharacterSlider) event;
        final Slider slider = owner.scrollContainer.getSlider();
        if (sliderEvent.getSourceSlider() == slider || sliderEvent.getTargetSlider() == slider) {
            owner.setListOffset(owner.computeListOffset(sliderEvent.getValue()));
        }
        return false;
    }
}
