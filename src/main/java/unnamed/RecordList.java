/*
 * Holds a typed, ordered list of PacketFrame records and converts it to and from a ByteBuffer. The
 * layout is a short type, a short count, and then each frame in order; read mirrors write.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** 
 * RecordList is a list of frames.
 */
class RecordList implements Iterable<PacketFrame> {
	
	private final short type;
	/** Represents the type of records in this list. */
	public short getType() {
		return type;
	}
	/** Utility for comparing types. */
	public boolean isTypeBelow(short type) {
		return this.type < type;
	}
		
	private final List<PacketFrame> records;
	public void addRecord(PacketFrame record) {
		records.add(record);
	}
	
	@Override 
	public Iterator<PacketFrame> iterator() {
		if(records == null)
			return Collections.<PacketFrame> emptyList().iterator();
		return records.iterator();
	}
	
	/**
	 * For example, two frames of 10 bytes each give 4 + 10 + 10 = 24.
	 */
	public int getByteSize() {
		// RecordType (Short) + RecordSize (Short) + Descriptions 
		int size = 2 + 2; 
		
		for (PacketFrame description : records) 
			size += description.size();
		
		return size;
	}
	
	public void write(ByteBuffer buffer) {
		buffer.putShort(type);
		// The count is cast to short, so a list must stay within short range to round-trip through
		// read.
		buffer.putShort((short) records.size());
		
		for (PacketFrame packetFrame : records) 
			packetFrame.write(buffer);
		
	}
	
	public static RecordList read(ReadContext context, long fileSize, ByteBuffer buffer) {
		short recordType = buffer.getShort();
		RecordList list = new RecordList(recordType);
	
		// The count is read as a signed short, so a negative value reads no frames.
		short recordSize = buffer.getShort();
		for (int n = 0; n < recordSize; n++) 
			list.addRecord(PacketFrame.read(context, fileSize, buffer));
		
		return list;
	}
	
	RecordList(short type) {
		this.records = new ArrayList<>();	
		this.type = type;
	}
}
