/*
 * Container contract over Item9 subtypes: acceptance test, per-item bounds, renderer and style.
 */
package unnamed;

public interface ItemContainer3<ItemType extends Item9>
{
    CountTracker getRenderer();

    boolean accepts(ItemType item);

    ItemBounds getBounds(ItemType item);

    ItemStyle getStyle();
}
