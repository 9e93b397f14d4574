package unnamed;

public interface CostSource
{
}
