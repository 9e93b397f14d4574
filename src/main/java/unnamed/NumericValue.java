package unnamed;

public interface NumericValue
{
}
