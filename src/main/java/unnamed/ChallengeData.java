package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The state of a challenge (ChallengeMessage): its revision (int), its entries (a short count, then
 * each entry), its links and tags (a short count each: they hold no field), its markers (a short
 * count, then each marker) and its selection (a byte, 1 when there is one, then the selection).
 */
public class ChallengeData implements BufferDecoder {
	public int revision;
	public final ArrayList<ChallengeItemEntry> entries = new ArrayList<ChallengeItemEntry>(0);
	public final ArrayList<Link> links = new ArrayList<Link>(0);
	public final ArrayList<VarIdLongValue> markers = new ArrayList<VarIdLongValue>(0);
	public final ArrayList<Tag> tags = new ArrayList<Tag>(0);
	public Selection2 selection;

	@Override
	public boolean write(final ByteBuffer buffer) {
		buffer.putInt(this.revision);
		buffer.putShort((short) this.entries.size());
		for (final ChallengeItemEntry entry : this.entries) {
			entry.write(buffer);
		}
		// Links and tags go out as counts alone; read rebuilds that many empty objects.
		buffer.putShort((short) this.links.size());
		buffer.putShort((short) this.markers.size());
		for (final VarIdLongValue marker : this.markers) {
			marker.write(buffer);
		}
		buffer.putShort((short) this.tags.size());
		// Read treats any byte other than 1 as no selection.
		buffer.put(this.selection != null ? (byte) 1 : 0);
		if (this.selection != null) {
			this.selection.serialize(buffer);
		}
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Cleared first so a reused instance keeps no entries, markers or selection from an
		// earlier read.
		clear();
		this.revision = buffer.getInt();
		// Counts are read unsigned, 0 to 65535; write casts each size to short, so lists must stay
		// in that range to read back.
		for (int i = buffer.getShort() & 0xFFFF; i > 0; i--) {
			final ChallengeItemEntry entry = new ChallengeItemEntry();
			entry.read(buffer);
			this.entries.add(entry);
		}
		for (int i = buffer.getShort() & 0xFFFF; i > 0; i--) {
			this.links.add(new Link() {
			});
		}
		for (int i = buffer.getShort() & 0xFFFF; i > 0; i--) {
			final VarIdLongValue marker = new VarIdLongValue();
			marker.read(buffer);
			this.markers.add(marker);
		}
		for (int i = buffer.getShort() & 0xFFFF; i > 0; i--) {
			this.tags.add(new Tag());
		}
		if (buffer.get() == 1) {
			this.selection = new Selection2();
			this.selection.unserialize(buffer);
		}
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored: every version is read with the same layout.
		return read(buffer);
	}

	@Override
	public void clear() {
		this.revision = 0;
		this.entries.clear();
		this.links.clear();
		this.markers.clear();
		this.tags.clear();
		this.selection = null;
	}

	@Override
	public int size() {
		// Must follow write's layout. Example: 2 entries, 1 marker, no selection gives
		// 4+2+16+2+2+2+1 = 29 bytes plus VarIdLongValue.SIZE.
		return 4 + 2 + 8 * this.entries.size() + 2 + 2 + VarIdLongValue.SIZE * this.markers.size() + 2 + 1
				+ (this.selection != null ? Selection2.BYTES : 0);
	}

	@Override
	public void appendTo(final StringBuilder sb, final String indent) {
		sb.append(indent).append("revision=").append(this.revision).append('\n');
		sb.append(indent).append("entries=").append(this.entries.size()).append('\n');
		sb.append(indent).append("links=").append(this.links.size()).append('\n');
		sb.append(indent).append("markers=").append(this.markers.size()).append('\n');
		sb.append(indent).append("tags=").append(this.tags.size()).append('\n');
		sb.append(indent).append("selection=").append(this.selection != null ? this.selection.value : "null").append('\n');
	}
}
