/*
 * Declares what a targetable entity exposes: an id, a name and a creation time, a level that can
 * be read and set, equipment checks for a single item, an item at a given level, a guild right, or
 * every item an acceptor allows, and the adding and removing of status effects.
 */
package unnamed;

public interface TargetableEntity
{
    long getId();
    
    String getName();
    
    long getCreationTime();
    
    void setLevel(final short level);
    
    short getLevel();
    
    boolean canEquipAll(final Acceptor<EquipmentItem> acceptor);
    
    boolean canEquip(final EquipmentItem item);

    /** The rank gives its members this right. */
    boolean canEquip(final GuildRight right);
    
    boolean canEquipAtLevel(final EquipmentItem item, final short level);
    
    boolean addStatus(final StatusEffect status);
    
    boolean removeStatus(final StatusEffect status);
}
