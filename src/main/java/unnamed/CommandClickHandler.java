package unnamed;

import java.awt.event.InputEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.KeyStroke;

import org.apache.log4j.Logger;

/**
 * Singleton input handler. A click runs its command text through the shell, or failing that runs
 * its action.
 */
public final class CommandClickHandler extends InputHandler {
  private static final Logger logger = Logger.getLogger(CommandClickHandler.class);
  private static final CommandClickHandler instance = new CommandClickHandler();

  /**
   * The key bindings shipped with the client, one a line: "id = type, key, command", the key as
   * KeyStroke reads it ("F12", "ctrl F4"), the command a line of the console shell.
   */
  public static final String BINDINGS_RESOURCE = "/shortcuts.properties";

  /** The key bindings whose clicks this handler runs (ShortcutManager lists them). */
  private final java.util.ArrayList<ShortcutBinding> clickEvents = new java.util.ArrayList<ShortcutBinding>();

  public static CommandClickHandler getInstance() {
    return instance;
  }

  public java.util.List<ShortcutBinding> getClickEvents() {
    return this.clickEvents;
  }

  /**
   * Reads the bindings' file again, each binding on the key kept for it in the preferences
   * ("binding.&lt;id&gt;" = key code:modifiers) when there is one, and hands them to ShortcutManager.
   */
  public void loadBindings(final ConfigStore preferences) {
    final Properties file = new Properties();
    try (InputStream in = CommandClickHandler.class.getResourceAsStream(BINDINGS_RESOURCE)) {
      if (in != null) {
        file.load(in);
      }
    } catch (IOException e) {
      logger.error("Raccourcis illisibles : " + BINDINGS_RESOURCE, e);
    }
    this.clickEvents.clear();
    for (final String id : file.stringPropertyNames()) {
      final String[] binding = file.getProperty(id).split(",", 3);
      final KeyStroke key = KeyStroke.getKeyStroke(binding[1].trim());
      add(id, binding[0].trim(), key.getKeyCode(), key.getModifiers(), binding[2].trim(), null, preferences);
    }
    // The player's own bindings: ShortcutManager's 20 slots (createBinding: "bindingN", type
    // "binding", no key until one is chosen), each sending the text kept for it.
    final ShortcutManager shortcuts = ShortcutManager.getInstance();
    shortcuts.initialize();
    for (ShortcutBinding slot; (slot = shortcuts.createBinding(null)) != null;) {
      final Object text = preferences.getFieldValue(OptionsActions.BINDING_PREFIX + slot.getId() + ".text");
      add(slot.getId(), slot.getType(), slot.getKeyCode(), slot.getModifiers(), slot.getCommand(), text == null ? null : text.toString(), preferences);
    }
    shortcuts.reload();
  }

  /**
   * Adds a binding, on the key kept for it in the preferences ("binding.&lt;id&gt;" = key
   * code:modifiers) when there is one.
   */
  private void add(final String id, final String type, int keyCode, int modifiers, final String command, final String suffix, final ConfigStore preferences) {
    final Object rebound = preferences.getFieldValue(OptionsActions.BINDING_PREFIX + id);
    if (rebound != null) {
      final String[] kept = rebound.toString().split(":");
      keyCode = Integer.parseInt(kept[0]);
      modifiers = Integer.parseInt(kept[1]);
    }
    final ShortcutBinding event = new ShortcutBinding(id, keyCode, command, (modifiers & InputEvent.SHIFT_DOWN_MASK) != 0,
        (modifiers & InputEvent.CTRL_DOWN_MASK) != 0, (modifiers & InputEvent.ALT_DOWN_MASK) != 0, (modifiers & InputEvent.META_DOWN_MASK) != 0,
        (modifiers & InputEvent.ALT_GRAPH_DOWN_MASK) != 0, suffix);
    event.setType(type);
    event.setCategory(type);
    this.clickEvents.add(event);
  }

  @Override
  public boolean handle(ShortcutBinding event) {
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
