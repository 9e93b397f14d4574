package unnamed;

public interface ElementMatcher
{
}
