package unnamed;

/**
 * The combo box (ListBox) under another name.
 */
public class ComboBox extends ListBox {
}
