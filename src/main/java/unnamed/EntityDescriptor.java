package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only view of an entity; getOwner is declared never to return null.
 */
public interface EntityDescriptor extends ParamInfo
{
    @NotNull
    EntityOwner getOwner();
    
    long getId();
    
    long getTimestamp();
    
    String getName();
    
    short getLevel();
    
    short getRarity();
    
    byte getType();

    /**
     * Whether the entity currently takes part in the game; the nation laws ignore what an inactive
     * entity does.
     */
    boolean isActive();

    /** The citizen the entity is: its owner. */
    default EntityOwner getCitizen() {
        return getOwner();
    }
}
