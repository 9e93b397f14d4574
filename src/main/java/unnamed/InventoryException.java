package unnamed;

public interface InventoryException
{
}
