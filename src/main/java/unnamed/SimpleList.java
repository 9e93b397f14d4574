package unnamed;

/**
 * The list widget (ColumnLayout) under another name.
 */
public class SimpleList extends ColumnLayout {
}
