/*
 * Immutable record of two long ids and three short codes; serialize hands the whole record to
 * PackedRecordSerializer.
 */
package unnamed;

public class PackedRecord {
	private final long idA;
	private final long idB;
	private final short codeA;
	private final short codeB;
	private final short codeC;

	public PackedRecord(long idA, long idB, short codeA, short codeB, short codeC) {
		this.idA = idA;
		this.idB = idB;
		this.codeA = codeA;
		this.codeB = codeB;
		this.codeC = codeC;
	}

	public long getIdA() {
		return this.idA;
	}

	public long getIdB() {
		return this.idB;
	}

	public short getCodeA() {
		return this.codeA;
	}

	public short getCodeB() {
		return this.codeB;
	}

	public short getCodeC() {
		return this.codeC;
	}

	/**
	 * Any byte layout is decided by PackedRecordSerializer, not here.
	 */
	public byte[] serialize() {
		return PackedRecordSerializer.serialize(this);
	}
}
