package unnamed;

/**
 * How a smiley (SmileyDisplay) is shown over its character.
 */
public interface DisplayType {
}
