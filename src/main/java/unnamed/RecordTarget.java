package unnamed;

/**
 * What a VersionedRecordReader reads into: the record's id, type, amount, start and end times
 * (no end: -1) and its details.
 */
public class RecordTarget
{
	public short recordId;
	public byte type;
	public int amount;
	public long startTime;
	/**
	 * -1 marks no end, so a new target has none.
	 */
	public long endTime = -1L;
	public final RecordDetails details = new RecordDetails();
}
