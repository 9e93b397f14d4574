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

    /** How the target is shown: its definition. */
    ComponentDefinition getDefinition();

    /** Whether the target's look has that animation. */
    boolean hasAnimation(String animation);
}
