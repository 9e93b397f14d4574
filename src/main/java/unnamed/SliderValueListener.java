/*
 * Copies a slider's value into the scroll area's horizontal value and returns false; an event that
 * is not a CharacterSlider fails the cast.
 */
package unnamed;

class SliderValueListener implements ElementFilterListener
{
    final ScrollArea scrollArea;
    
    SliderValueListener(final ScrollArea scrollArea) {
        this.scrollArea = scrollArea;
    }
    
    @Override
    public boolean accepts(final ActionEvent actionEvent) {
        this.scrollArea.setHorizontalValue(((CharacterSlider)actionEvent).getValue());
        return false;
    }
}
