/*
 * Holds a building placement: a reference id at a short x/y position, plus a uid and creation
 * date. It travels as a WorldAction of type BUILDING_CREATE. writeTo and readFields handle the
 * same five fields in the same order after the base class's fields, so the two must change
 * together. The public constructor leaves uid and date at zero until their setters are called.
 * handleClient and handleServer hand this object back to the matching handler.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BuildingCreateCommand extends WorldAction
{
    private long buildingUid;
    private long creationDate;
    private short buildingRefId;
    private short posX;
    private short posY;

    /**
     * Leaves every field at zero, so the content comes only from readFields or the setters.
     */
    BuildingCreateCommand()
    {
    }

    public BuildingCreateCommand(final short buildingRefId, final short x, final short y)
    {
        this.buildingRefId = buildingRefId;
        this.posX = x;
        this.posY = y;
    }

    @Override
    public CommandType createMessage()
    {
        return CommandType.BUILDING_CREATE;
    }

    /**
     * The order is base fields, uid, date, ref id, x, y; readFields consumes two longs and three
     * shorts in exactly this sequence.
     */
    @Override
    protected void writeTo(ByteArrayBuilder stream)
    {
        super.writeTo(stream);
        stream.writeLong(this.buildingUid);
        stream.writeLong(this.creationDate);
        stream.writeShort(this.buildingRefId);
        stream.writeShort(this.posX);
        stream.writeShort(this.posY);
    }

    @Override
    protected void readFields(ByteBuffer stream)
    {
        // The base fields must be read first so the buffer position sits at the uid when the
        // getLong calls run.
        super.readFields(stream);
        this.buildingUid = stream.getLong();
        this.creationDate = stream.getLong();
        this.buildingRefId = stream.getShort();
        this.posX = stream.getShort();
        this.posY = stream.getShort();
    }

    @Override
    public void handleClient(ClientWorldActionHandler client)
    {
        // The handler's overload for BuildingCreateCommand is chosen at compile time from the
        // static type of this.
        client.handle(this);
    }

    @Override
    public void handleServer(ServerWorldActionHandler server)
    {
        server.handle(this);
    }

    public long getBuildingUid()
    {
        return this.buildingUid;
    }

    public void setBuildingUid(long uid)
    {
        this.buildingUid = uid;
    }

    public long getCreationDate()
    {
        return this.creationDate;
    }

    public void setCreationDate(final long creationDate)
    {
        this.creationDate = creationDate;
    }

    public short getBuildingRefId()
    {
        return this.buildingRefId;
    }

    public short getPosX()
    {
        return this.posX;
    }

    public short getPosY()
    {
        return this.posY;
    }

    @Override
    public String toString()
    {
        return "BuildingCreate{m_buildingRefId=" + this.buildingRefId + ", m_buildingUid=" + this.buildingUid + ", m_creationDate=" + this.creationDate + ", m_x=" + this.posX + ", m_y=" + this.posY + "} " + super.toString();
    }
}
