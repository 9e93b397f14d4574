package unnamed;

/**
 * Looks up a widget by both a name and an integer id.
 */
public interface WidgetProvider {
   Widget2 getWidget(String name, int id);
}
