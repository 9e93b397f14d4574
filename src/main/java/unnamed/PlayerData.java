package unnamed;

/**
 * A player's four item bags, as PlayerDataSync reads them one after the other.
 */
public class PlayerData {

    /**
     * Final fields: the four bags are created with the data and never replaced.
     */
    public final ItemBag itemBagA = new ItemBag();
    public final ItemBag itemBagB = new ItemBag();
    public final ItemBag itemBagC = new ItemBag();
    public final ItemBag itemBagD = new ItemBag();
}
