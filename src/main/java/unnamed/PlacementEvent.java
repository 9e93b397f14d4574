package unnamed;

public interface PlacementEvent
{
}
