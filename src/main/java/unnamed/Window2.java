package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class Window2 extends ContainerWidget {
}
