package unnamed;

public interface StringArgument
{
}
