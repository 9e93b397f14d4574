package unnamed;

public interface Expression
{
}
