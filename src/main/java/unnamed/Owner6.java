package unnamed;

/**
 * Owner of delayed spells: the context a DelayedSpell waits in.
 */
public interface Owner6 extends ValueOwner {
}
