/*
 * Holds a sequence number and a short counter, but only the counter goes into the bytes, as a
 * single two-byte short. A record read back therefore has a sequence number of 0, and the alias
 * methods forward to the base members.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SerializedRecord
{
    long sequenceNumber;
    /**
     * A short, so incrementCounter wraps from 32767 to -32768.
     */
    short counter;


    SerializedRecord()
    {
    }


    //<editor-fold defaultstate="collapsed" desc="Gestion du sequence number">
    long getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    void setSequenceNumber(long sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Gestion du counter">
    public void incrementCounter()
    {
        this.counter++;
    }

    public short getCounter()
    {
        return this.counter;
    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Serialisation">
    public int getByteSize()
    {
        // Two bytes, the one short that writeTo puts; the sequence number is not serialized.
        return 2;
    }

    public void writeTo(ByteBuffer buffer)
    {
        // Advances the buffer position by 2 and throws BufferOverflowException when fewer than 2
        // bytes remain.
        buffer.putShort( this.counter );
    }

    protected void readFrom(AreaResolver loader, ByteBuffer buffer)
    {
        // The loader is not used here; two bytes are read at the buffer's current position.
        this.counter = buffer.getShort();
    }

    public static SerializedRecord read(AreaResolver loader, ByteBuffer buffer)
    {
        SerializedRecord msg = new SerializedRecord();

        // The sequence number keeps its default of 0, since the bytes hold only the counter.
        msg.readFrom( loader, buffer );

        return msg;
    }

    public SerializedRecord(long sequenceNumber, short counter)
    {
        this();
        this.counter = counter;
        this.sequenceNumber = sequenceNumber;
    }
    //</editor-fold>

    // the names the timeline gives to the same members: the sequence number is the fighter's id,
    // the counter its turn

    void setFighterId(long fighterId)
    {
        this.setSequenceNumber(fighterId);
    }

    public void incrementTurn()
    {
        this.incrementCounter();
    }

    public short getTurn()
    {
        return this.getCounter();
    }

    public int serializedSize()
    {
        return this.getByteSize();
    }

    public void serialize(ByteBuffer buffer)
    {
        this.writeTo(buffer);
    }

    public static SerializedRecord deserialize(AreaResolver loader, ByteBuffer buffer)
    {
        return read(loader, buffer);
    }
}
