/*
 * Moves a slider by its button jump when a button event arrives: id 1 adds the jump and id 2
 * subtracts it.
 */
package unnamed;

class SliderButtonListener implements ClockListener
{
  final SliderElement slider;

  SliderButtonListener(SliderElement element)
  {
    this.slider = element;
  }

  @Override
  public boolean handleEvent(BaseMessage event) {
    // Any event that is not a ButtonEvent throws ClassCastException here.
    ButtonEvent evt = (ButtonEvent) event;

    if (evt.getButtonId() == 1)
      this.slider.setValue(this.slider.getValue() + this.slider.getButtonJump());
    else if (evt.getButtonId() == 2) {
      this.slider.setValue(this.slider.getValue() - this.slider.getButtonJump());
    }

    // Fires for every button id, including ones that left the value unchanged.
    this.slider.fireValueChanged();

    return false;
  }

  @Override
  public long getId() {
    return 1L;
  }

  @Override
  public void setId(long id) {
  }
}
