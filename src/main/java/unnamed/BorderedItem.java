/*
 * Read-only view of an item's id, type, text fields and border color, width, visibility and
 * timestamp.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface BorderedItem {
    Color2 borderColor();
    int getId();
    byte getType();
    String getTitle();
    int getBorderWidth();
    String getLabel();
    @Nullable
    String getDescription();
    @Nullable
    String getExtraText();
    boolean isBorderVisible();
    long getBorderTimestamp();
}
