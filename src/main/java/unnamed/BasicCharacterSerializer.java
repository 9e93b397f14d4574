package unnamed;

/**
 * A character serializer with only the parts CharacterSerializer holds itself: every other part
 * is its NULL_INSTANCE.
 */
public class BasicCharacterSerializer extends CharacterSerializer {
}
