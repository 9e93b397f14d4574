package unnamed;

/**
 * A panel listing items, one line each (ItemLineRenderer writes the lines).
 */
public class ItemListPanel extends ContainerWidget
{
}
