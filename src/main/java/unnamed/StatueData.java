package unnamed;

/**
 * What a view tells the element it shows when it is updated.
 */
public class StatueData {
}
