package unnamed;

public interface StatAttribute
{
}
