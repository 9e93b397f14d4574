/*
 * Contract exposing an item's name, level, color, index, id and target matching.
 */
package unnamed;

public interface ColoredNamedItem {
    String getName();

    int getLevel();

    String getColor();

    int getIndex();

    boolean matches(final Target2 target);

    int getId();
}
