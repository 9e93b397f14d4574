package unnamed;

public interface ItemPlacementException
{
}
