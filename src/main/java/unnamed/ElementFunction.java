package unnamed;

public interface ElementFunction
{
}
