package unnamed;

/**
 * A holder that keeps items in a numbered container: its index names the container's link set
 * (ContainerLinks.getLinkSet) that is told when an empty item it holds changes.
 */
public interface Container3 {
    /**
     * This value picks which link set is told, so another index notifies another container.
     */
    short getIndex();
}
