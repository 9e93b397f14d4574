/*
 * Page module holding a ViewController. On entry, after the base class has handled the session, it
 * posts a ControllerViewTask only when the page was not already loaded.
 */
package unnamed;

public class ControllerView extends AbstractPageModule {
  private ViewController controller;

  public ViewController getController() {
    return this.controller;
  }

  public ControllerView(ViewController controller) {
    super();
    this.controller = controller;
  }

  @Override
  public void onEnter(Session session, boolean alreadyLoaded) {
    super.onEnter(session, alreadyLoaded);
    if(!alreadyLoaded) {
      Owner4.INSTANCE.post(new ControllerViewTask(this));
    }

  }

  @Override
  public void logMessage(String message, Object ... args) {
  }
}
