/*
 * Version-2 serializer singleton for ParticleBoundaryTest. write emits a changed flag, the
 * relative flag, a section marker and the comparison ordinal (both taken from lastObject), then
 * hands the offset to writeValue. read consumes the flags, comparison and offset in that order and
 * rebuilds the test from them.
 */
package unnamed;

import java.io.IOException;

public class FlagStateSerializer extends AbstractCondition<ParticleBoundaryTest>
{
	public static final FlagStateSerializer INSTANCE = new FlagStateSerializer();
	
    private FlagStateSerializer()
    {
    }
    
    @Override
    protected byte getVersion()
    {
        return 2;
    }
    
    @Override
    protected void write(DataWriter dataWriter, ParticleBoundaryTest lastObject, ParticleBoundaryTest object) throws IOException
    {
        boolean write = !this.equals(lastObject, object);
        dataWriter.writeBoolean(write);
        dataWriter.writeBoolean(lastObject.relative);
        dataWriter.beginSection();
        dataWriter.writeByte((byte)lastObject.comparison.ordinal());
        this.writeValue(dataWriter, write, lastObject.offset, object.offset);
    }
    
    @Override
    public ParticleBoundaryTest read(ByteReader byteReader, float minVersion)
    {
        boolean readValue = byteReader.readBoolean();
        boolean relative = byteReader.readBoolean();
        byte comparisonIndex = byteReader.readByte();
        // The stored byte indexes AxisBound.values(), so reordering that enum changes what saved
        // data decodes to.
        AxisBound comparison = AxisBound.values()[comparisonIndex];	
        int offset = this.readValue(byteReader, readValue, minVersion);        
        return new ParticleBoundaryTest(offset, comparison, relative);
    }
    
    @Override
    protected boolean equals(ParticleBoundaryTest lastObject, ParticleBoundaryTest object)
    {
    	// Only offset is compared, so relative and comparison never set the changed flag.
    	return object.offset == lastObject.offset;
    }
}
