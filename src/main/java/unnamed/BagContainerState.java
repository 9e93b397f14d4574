package unnamed;

import java.nio.ByteBuffer;

/**
 * The bags of a {@link BagContainerMessage} read from older data by {@link VersionDispatcher},
 * before they are copied: each version's list goes through {@link VersionedListReader2}.
 */
final class BagContainerState extends BagListPart {
    boolean readVersion(final ByteBuffer buffer, final int version) {
        final VersionedListReader2 reader = new VersionedListReader2(this);
        if (!reader.readVersioned(buffer, version)) return false;
        // The bags are published only after the whole version has been read; a failed read
        // publishes nothing.
        reader.publishTo();
        return true;
    }
}
