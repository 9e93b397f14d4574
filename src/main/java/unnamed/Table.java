package unnamed;

/**
 * The table (GridLayout2) under another name.
 */
public class Table extends GridLayout2 {
}
