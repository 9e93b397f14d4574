/*
 * Decodes a byte array into records: after recordCache.cleanup it reads and validates a leading
 * int, then repeatedly reads a Query from the remaining bytes and adds the provider's Item9 result
 * until none remain.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RecordBufferLoader extends RecordLoaderBase implements ByteLoader {

	public RecordBufferLoader(ResourceSource resourceSource) {
		super(resourceSource);
	}
	
	/**
	 * Loads records from the given bytes.
	 */
	@Override
	public void load(byte[] data) {
		recordCache.cleanup();
		ByteBuffer buffer = ByteBuffer.wrap(data);
		Provider2 records = recordCache.getProvider();
		Query query = new Query();
		// Read big-endian, the ByteBuffer.wrap default; fewer than four bytes throw
		// BufferUnderflowException.
		int header = buffer.getInt();
		Validator.validate(header);
		while(buffer.hasRemaining()) {
			query.clear();
			query.read(buffer);
			Item9 record = (Item9)records.provide(query);
			addRecord(record);
		}
	}

	public ContentHolder<Item9> getRecords() {
		return recordCache;
	}

}
