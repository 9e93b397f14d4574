package unnamed;

/**
 * The list renderer (ListItemRenderer) under another name.
 */
public class ItemRenderer extends ListItemRenderer {
}
