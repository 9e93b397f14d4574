package unnamed;

/**
 * What lays out a panel's children (a panel's ContentLayout, a SpringLayout).
 */
public interface LayoutManager {
    void layoutContent(ContainerWidget panel);
}
