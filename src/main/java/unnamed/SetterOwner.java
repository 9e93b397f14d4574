package unnamed;

/**
 * What made an attribute setter (the introspection of an element class); the setter keeps it.
 */
public interface SetterOwner {
}
