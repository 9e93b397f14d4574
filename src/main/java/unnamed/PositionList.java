package unnamed;

public interface PositionList
{
}
