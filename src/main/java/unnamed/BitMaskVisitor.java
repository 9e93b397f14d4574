package unnamed;

public interface BitMaskVisitor<T>
{
}
