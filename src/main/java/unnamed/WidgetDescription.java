package unnamed;

/**
 * Lays out extra content of a timed widget: given the extra cell data of a node (a copy), the
 * widget's panel and the parent panel it sits in, it dresses the panel (called by the text
 * element's build once its label is in place).
 */
public interface WidgetDescription {
    /**
     * data is a copy, so changes made to it do not reach the node.
     */
    void apply(CellRect data, ContainerWidget panel, ContainerWidget parent);
}
