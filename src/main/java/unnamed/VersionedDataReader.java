/*
 * Accepts a data format from 1 up to 10028999 when its header check passes, calling onValid on
 * acceptance; syncState copies the experience value from a private record into the owner's record.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedDataReader {
    private final ExperienceRecord localState;
    final SeventhSection owner;

    VersionedDataReader(SeventhSection owner) {
        this.owner = owner;
        this.localState = new ExperienceRecord();
    }

    public void syncState() {
        this.owner.experienceRecord.experience = this.localState.experience;
    }

    private boolean checkHeader(ByteBuffer buffer) {
        return true;
    }

    public void onValid() { }

    public boolean validate(ByteBuffer buffer, int format) {
        if (format < 1) {
            return false;
        }
        // only formats below 10029000 are read by this reader
        if (format < 10029000) {
            // checkHeader as shown returns true for any buffer, so every in-range format is
            // accepted.
            if (this.checkHeader(buffer)) {
                this.onValid();
                return true;
            }
            return false;
        }
        return false;
    }
}
