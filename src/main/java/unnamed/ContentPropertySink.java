package unnamed;

/**
 * Receives properties of a content item.
 */
public interface ContentPropertySink {
    /**
     * Set sub-property of content item
     */
    void setContentProperty(String name, ElementMap map);
}
