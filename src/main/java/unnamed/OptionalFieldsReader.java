/*
 * Reads two optional parts from a byte buffer according to a version number, and copyToTarget then
 * writes them into the holder's firstPart and secondPart fields. Versions 1 to 10034000 consume
 * one presence byte and, when it is set, an encoded part for each field; version 0 consumes
 * nothing. copyToTarget should follow read, since until then both parts are null.
 */
package unnamed;

import java.nio.ByteBuffer;

final class OptionalFieldsReader
{
    final PartsHolder target;
    private ByteArrayField firstPart;
    private SecondaryField secondPart;

    OptionalFieldsReader (PartsHolder holder) {
        super();
        this.target = holder;
        this.firstPart = null;
        this.secondPart = null;
    }
    
    public void copyToTarget () {
        this.target.firstPart = this.firstPart;
        this.target.secondPart = this.secondPart;
    }
    
    private boolean readVersion0(ByteBuffer buffer) {
        return true;
    }
    
    private boolean readOptionalParts(final ByteBuffer buffer) {
        // each part is preceded by a presence flag byte
        final boolean hasFirstPart = buffer.get() == 1;
        if (hasFirstPart) {
            this.firstPart = new ByteArrayField();
            if (!this.firstPart.decode(buffer, 1)) {
                return false;
            }
        }
        else {
            this.firstPart = null;
        }
        final boolean hasSecondPart = buffer.get() == 1;
        if (hasSecondPart) {
            this.secondPart = new SecondaryField();
            if (!this.secondPart.decode(buffer, 1)) {
                return false;
            }
        }
        else {
            this.secondPart = null;
        }
        return true;
    }
    
    public void beforeRead () {
    }
    
    public void afterRead () {
    }
    
    public boolean read(final ByteBuffer buffer, final int version) {
        if (version < 0) {
            return false;
        }
        // Example: version 5 reads the optional parts. Version 10034001 or higher reaches the
        // final return false, as does any negative version.
        if (version >= 1) {
            if (version < 10034001) {
                if (this.readOptionalParts(buffer)) {
                    this.afterRead();
                    return true;
                }
                return false;
            }
        }
        else {
            if (this.readVersion0(buffer)) {
                this.beforeRead();
                this.afterRead();
                return true;
            }
            return false;
        }
        return false;
    }
}
