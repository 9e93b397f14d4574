/*
 * Decodes an AptitudeData header and, on finish, copies its id, level and points into the
 * section's aptitude. decode accepts only versions 1 through 10003 and always reads the header as
 * version 1. Any other version, or a failed header read, returns false.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateCopier5 {
    private final AptitudeData header;
    final AptitudeSection section;

    StateCopier5(AptitudeSection section) {
        this.section = section;
        this.header = new AptitudeData();
    }

    public void copyToSection() {
        section.aptitude.id = header.id;
        section.aptitude.level = header.level;
        section.aptitude.points = header.points;
    }

    public void finish() {
        copyToSection();
    }

    private boolean readHeader(ByteBuffer buffer) {
        if (!this.header.decode(buffer, 1)) {
            return false;
        }
        return true;
    }

    public void afterRead() {

    }

    public boolean decode(ByteBuffer buffer, int version) {
        if (version < 1) {
            return false;
        }
        if (version < 10004) {
            if (!this.readHeader(buffer)) {
                return false;
            }
            afterRead();
            return true;
        }
        return false;
    }
}
