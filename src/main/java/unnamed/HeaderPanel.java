package unnamed;

/**
 * The container widget (ContainerWidget) under another name.
 */
public class HeaderPanel extends ContainerWidget {
}
