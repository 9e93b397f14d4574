package unnamed;

/**
 * The companion whose inventory the shortcut bars follow (ShortcutBarManager.onEvent, held by its
 * CompanionBarListener).
 */
public class CompanionContext {
}
