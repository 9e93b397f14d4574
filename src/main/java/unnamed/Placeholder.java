package unnamed;

/**
 * Has no fields or methods, so it carries no behaviour.
 */
class Placeholder {
}
