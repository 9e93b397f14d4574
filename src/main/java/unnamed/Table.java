package unnamed;

/**
 * The table (TableList) under another name.
 */
public class Table extends TableList {
}
