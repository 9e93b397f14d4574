package unnamed;

/**
 * The clock's handler of the running scenarios (ScenarioState.scheduleWithDeadline schedules it
 * every second): on each of its clock messages the interface's views of the local player, the
 * scenarios' remaining time among them, are brought up to date.
 */
public final class ScenarioUpdateTask implements ClockListener {

  /**
   * A single shared listener; getInstance always gives this instance.
   */
  private static final ScenarioUpdateTask INSTANCE = new ScenarioUpdateTask();

  private ScenarioUpdateTask() {
  }

  public static ScenarioUpdateTask getInstance() {
    return INSTANCE;
  }

  @Override
  public long getId() {
    // The same id on every call, since one instance serves every schedule.
    return 1;
  }

  @Override
  public boolean onEvent(BaseMessage event) {
    // Only the clock's messages refresh; false is always returned.
    if (event instanceof ButtonEvent) {
      UiManager.getInstance().updateUI();
    }
    return false;
  }
}
