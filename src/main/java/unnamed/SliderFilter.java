package unnamed;

class SliderFilter implements ElementFilterListener {

    final GridList owner;

    SliderFilter(GridList owner) {
        this.owner = owner;
    }

    @Override
    public boolean accepts(final ActionEvent msg) {
        final CharacterSlider scm = (CharacterSlider) msg;
        final Slider slider = owner.scrollContainer.getSlider();
        // Only messages whose source or target is this list's slider move the offset.
        if (scm.getSourceSlider() == slider || scm.getTargetSlider() == slider) {
            owner.setListOffset(owner.computeListOffset(scm.getValue()));
        }
        // Always false, even when the offset was updated.
        return false;
    }
}
