package unnamed;

/**
 * The list renderer (ItemList3) under another name.
 */
public class ItemRenderer extends ItemList3 {
}
