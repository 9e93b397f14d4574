package unnamed;

/**
 * The data of a nation's governor as its government keeps it: the record the server sent
 * (a BinaryPayload: the governor's id, then its text), seen by the laws as the Governor (Epic3) of
 * that id.
 */
public class GovernorPayload extends BinaryPayload implements Epic3 {

	public GovernorPayload(final BinaryPayload record) {
		// Copies the record's id, extra and content; the record itself is not kept.
		super(record.getId(), record.getExtra(), record.getContent());
	}
}
