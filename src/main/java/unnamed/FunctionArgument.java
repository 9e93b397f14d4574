package unnamed;

public interface FunctionArgument
{
}
