package unnamed;

public interface ClientDungeonTile
{
}
