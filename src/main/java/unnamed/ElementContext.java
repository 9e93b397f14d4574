package unnamed;

public interface ElementContext
{
}
