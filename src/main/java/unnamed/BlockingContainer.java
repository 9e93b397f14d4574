package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class BlockingContainer extends ContainerWidget {
}
