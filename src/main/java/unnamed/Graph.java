package unnamed;

/**
 * The owner of NodeComparator, which orders construction items by their construction time.
 */
public class Graph {
}
