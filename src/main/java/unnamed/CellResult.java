package unnamed;

public interface CellResult
{
}
