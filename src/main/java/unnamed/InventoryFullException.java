package unnamed;

public interface InventoryFullException
{
}
