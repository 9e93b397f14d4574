package unnamed;

public interface NumericArgument
{
}
