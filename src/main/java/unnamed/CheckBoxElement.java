package unnamed;

/**
 * The check box (CheckBox) under another name.
 */
public class CheckBoxElement extends CheckBox {
}
