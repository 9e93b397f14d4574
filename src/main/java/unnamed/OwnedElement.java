package unnamed;

/**
 * An element of the world that has an owner: ManageEquipableDummyAction offers its actions to the
 * owner and to the owner's friends.
 */
public interface OwnedElement
{
    /** Who owns the element. */
    Ownable getOwnerInfo();
}
