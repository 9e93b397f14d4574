package unnamed;

public interface ItemTransferException
{
}
