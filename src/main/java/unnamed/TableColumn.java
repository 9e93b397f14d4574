package unnamed;

/**
 * The table column (Column) under another name.
 */
public class TableColumn extends Column {
}
