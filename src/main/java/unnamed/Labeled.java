package unnamed;

/**
 * Something that carries a name, set through its label.
 */
public interface Labeled {
    String getName();

    void setLabel(String label);
}
