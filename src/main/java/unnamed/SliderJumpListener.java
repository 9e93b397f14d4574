/*
 * On a drag event, moves the ScrollArea's vertical slider, or its horizontal one when vertical
 * scrolling is off, by button jump times the event delta. It always reports the event accepted.
 */
package unnamed;

class SliderJumpListener implements ElementFilterListener
{
    final ScrollArea scrollArea;
    
    SliderJumpListener(final ScrollArea scrollArea) {
        this.scrollArea = scrollArea;
    }
    
    @Override
    public boolean accepts(final ActionEvent actionEvent) {
        // Throws ClassCastException if the event is not a DragEvent.
        final DragEvent dragEvent = (DragEvent)actionEvent;
        if (this.scrollArea.verticalScrollEnabled) {
            // Vertical subtracts while horizontal adds, so a positive delta lowers the vertical
            // value: value 10, jump 2 and delta 3 give 4.
            this.scrollArea.verticalSlider.setValue(this.scrollArea.verticalSlider.getValue() - this.scrollArea.verticalSlider.getButtonJump() * dragEvent.getDelta());
        }
        else if (this.scrollArea.horizontalScrollEnabled) {
            this.scrollArea.horizontalSlider.setValue(this.scrollArea.horizontalSlider.getValue() + this.scrollArea.horizontalSlider.getButtonJump() * dragEvent.getDelta());
        }
        return true;
    }
}
