package unnamed;

public interface ItemCheckException
{
}
