package unnamed;

public interface ElementPredicate
{
}
