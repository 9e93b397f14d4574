/*
 * Shared single instance that turns a BinaryRecord into a BuildingInfo, returning null instead of
 * a partly loaded object when BuildingInfo.load reports failure.
 */
package unnamed;

public class BuildingInfoFactory
    implements Provider2<BuildingInfo, BinaryRecord>
{
    private static final BuildingInfoFactory INSTANCE = new BuildingInfoFactory();

    private BuildingInfoFactory(){}

    public static BuildingInfoFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public BuildingInfo create(final BinaryRecord record)
    {
        BuildingInfo info = new BuildingInfo();
        if(info.load(record))
        {
            return info;
        }
        return null;
    }
}
