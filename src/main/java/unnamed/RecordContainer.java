package unnamed;

/**
 * What the records read from a message belong to.
 */
public class RecordContainer {
}
