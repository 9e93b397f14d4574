package unnamed;

/**
 * Has no members; it is used only as a type.
 */
class EmptyHolder {
}
