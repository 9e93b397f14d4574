package unnamed;

/**
 * A fighter the player can select during a fight.
 */
public interface SelectableEntity {
}
