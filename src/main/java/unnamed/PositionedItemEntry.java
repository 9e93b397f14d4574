/*
 * Binds PositionedEntry to Item9 values and adds no members.
 */
package unnamed;

public class PositionedItemEntry extends PositionedEntry<Item9> {
}
