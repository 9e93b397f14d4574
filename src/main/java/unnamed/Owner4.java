package unnamed;

/**
 * The owner of ForwardingVisitor, which hands it to each element it visits.
 */
public class Owner4 {
}
