package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class Box extends ContainerWidget {
}
