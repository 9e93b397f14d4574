package unnamed;

/**
 * The list widget (ColumnLayout) under another name.
 */
public class ColumnBox extends ColumnLayout {
}
