/*
 * Copies a private staging ListBuffer into the owner's rawGems entries, and gates incoming byte
 * buffers through accept by their length argument.
 */
package unnamed;

import java.nio.ByteBuffer;

final class BufferedListCopier {
	final FifthSection owner;
	private final ListBuffer staging;

	BufferedListCopier(final FifthSection owner) {
		this.owner = owner;
		this.staging = new ListBuffer();
	}

	public void copyToOwner() {
		// Clearing first makes the owner hold exactly the staged entries; ensureCapacity then
		// grows the list once before addAll.
		owner.rawGems.entries.clear();
		owner.rawGems.entries.ensureCapacity(this.staging.entries.size());
		owner.rawGems.entries.addAll(this.staging.entries);
	}

    private boolean isValid(final ByteBuffer byteBuffer) {
    	return true;
    }

    public void onAccepted() {

    }

    public boolean accept(final ByteBuffer byteBuffer, final int n) {
        if (n < 1) {
            return false;
        }
        // Only n from 1 to 10022 can pass; isValid returns true for every buffer, so n alone
        // decides.
        if (n < 10023) {
            if (this.isValid(byteBuffer)) {
                this.onAccepted();
                return true;
            }
            return false;
        }
        return false;
    }
}
