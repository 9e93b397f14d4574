package unnamed;

/**
 * Singleton input handler. A click runs its command text through the shell, or failing that runs
 * its action.
 */
public final class CommandClickHandler extends InputHandler {
  private static final CommandClickHandler instance = new CommandClickHandler();

  /** The key bindings whose clicks this handler runs (ShortcutManager lists them). */
  private final java.util.ArrayList<ClickEvent2> clickEvents = new java.util.ArrayList<ClickEvent2>();

  public static CommandClickHandler getInstance() {
    return instance;
  }

  public java.util.List<ClickEvent2> getClickEvents() {
    return this.clickEvents;
  }

  @Override
  public boolean handle(ClickEvent2 event) {
    // A command takes precedence over an action; when neither is set, false reports the click as
    // not handled.
    if (event.getCommand() != null) {
      String commandInput = event.getCommand();
      if (event.getCommandSuffix() != null) {
        // The suffix is appended directly, with no separator between command and suffix.
        commandInput += event.getCommandSuffix();
      }
      ShellController.getInstance().execute(commandInput, false);
      return true;
    } else if (event.getAction() != null) {
      event.getAction().run();
      return true;
    } else {
      return false;
    }
  }
}
