package unnamed;

public interface Behavior
{
}
