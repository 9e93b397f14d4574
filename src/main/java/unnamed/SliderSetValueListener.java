/*
 * Copies a slider's value into the scroll area's vertical value and returns false; an event that
 * is not a CharacterSlider fails the cast.
 */
package unnamed;

class SliderSetValueListener implements ElementFilterListener
{
    final ScrollArea scrollArea;
    
    SliderSetValueListener(final ScrollArea scrollArea) {
        this.scrollArea = scrollArea;
    }
    
    @Override
    public boolean accepts(final ActionEvent actionEvent) {
        this.scrollArea.setVerticalValue(((CharacterSlider)actionEvent).getValue());
        return false;
    }
}
