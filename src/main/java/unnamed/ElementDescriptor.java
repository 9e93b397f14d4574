package unnamed;

/**
 * An element scheduled by an ElementEntry and handed to its Target4 at the entry's moment.
 */
public interface ElementDescriptor {
}
