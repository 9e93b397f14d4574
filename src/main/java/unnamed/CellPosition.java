package unnamed;

public interface CellPosition
{
}
