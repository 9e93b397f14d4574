package unnamed;

public interface StringValueElement
{
}
