package unnamed;

/**
 * A haven-world building definition as the catalogue lists it: its type and its place in the
 * list.
 */
public interface Ordered {
    int getTypeId();

    int getOrder();
}
