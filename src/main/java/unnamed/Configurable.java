package unnamed;

/**
 * Settings for a target with a byte level and enabled, locked and visible flags.
 */
public interface Configurable extends TargetType2
{
    void setLevel(final byte level);
    
    byte getLevel();
    
    boolean isEnabled();
    
    boolean isLocked();
    
    boolean isVisible();
}
