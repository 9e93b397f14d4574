package unnamed;

/**
 * Has no members; only its type carries meaning.
 */
class EmptyMarker {
}
