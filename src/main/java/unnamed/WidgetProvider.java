/*
 * Lookup contract returning the placed widget for a given name and numeric id.
 */
package unnamed;

public interface WidgetProvider {
   PlacedWidget getWidget(String name, int id);
}
