package unnamed;

public interface NumericalElement
{
}
