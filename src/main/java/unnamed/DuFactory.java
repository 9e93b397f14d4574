package unnamed;

final class DuFactory
extends
    Factory3<DataItem>
{

    @Override
    public DataItem create()
    {
        return new DataItem();
    }

}
