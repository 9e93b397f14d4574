package unnamed;

/**
 * The item field binding (FieldBinding) under another name.
 */
public class ItemDataBinding extends FieldBinding {
}
