/*
 * Schedules itself on the shared TimerService for the given interval. On each ButtonEvent whose
 * timer id matches, it refreshes the element's element map through the Translator when the element
 * is a map root that has one, and resets the element otherwise.
 */
package unnamed;

/**
 * Refreshes an element's element map when its timer fires.
 */
public class ElementMapRefresher implements ClockListener {

  private PlacedWidget element;
  private long timerId;

  public ElementMapRefresher(PlacedWidget element, int interval) {
    this.element = element;
    this.timerId = TimerService.getInstance().schedule(this, interval, 0, 1);
  }

  @Override
  public long getId() {
    return 1;
  }

  @Override
  public void onTimer(long delta) {
  }

  public void stop() {
    TimerService.getInstance().cancel(this.timerId);
    this.timerId = 0;
  }

  @Override
  public boolean onEvent(BaseMessage event) {
    if (event instanceof ButtonEvent && ((ButtonEvent) event).getTimerId() == this.timerId) {
      if (this.element.isElementMapRoot() && this.element.getElementMap() != null) {
        Translator.getInstance().refresh(this.element.getElementMap().getId());
      } else {
        this.element.reset();
      }
    }
    // False is returned in every case, whether the event was handled or not.
    return false;
  }

}
