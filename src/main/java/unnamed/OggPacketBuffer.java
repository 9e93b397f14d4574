/*
 * Reassembles packets from the Ogg pages of one stream: ingestPage appends a page's body bytes and
 * lacing values, and nextPacket hands back one finished packet at a time as a view into the shared
 * byte array. Each segment entry keeps its lacing value in the low 8 bits, plus flags for the
 * first segment of a BOS page (256), end of stream (512) and a sequence gap (1024). Only segments
 * up to the last lacing value below 255 are committed and readable. Pages are accepted only when
 * their serial equals the one set by init(int).
 */
package unnamed;

public class OggPacketBuffer {

	// Données brutes des pages Ogg
	private byte[] data;
	/**
	 * Bytes in data before dataOffset belong to packets already returned; ingestPage shifts the
	 * rest down to index 0 before appending.
	 */
	private int dataSize;
	private int dataOffset;

	// Segments de pages
	private int[] segmentFlags;
	private long[] segmentGranules;
	private int segmentCapacity;
	private int segmentCount;
	/**
	 * Invariant: segmentReadIndex <= committedSegmentCount <= segmentCount; entries from
	 * committedSegmentCount up form a packet still waiting for its final segment.
	 */
	private int committedSegmentCount;
	private int segmentReadIndex;

	// État du stream
	private int serialNumber;
	/**
	 * Sequence number expected on the next page, the last one seen plus one; -1 after
	 * rewindCursors means no page yet, so no gap marker is inserted.
	 */
	private int lastPageSequence;
	private long packetCounter;

	public OggPacketBuffer() {
		init();
	}

	private void init() {
		data = new byte[0x4000];
		segmentCapacity = 0x400;
		segmentFlags = new int[segmentCapacity];
		segmentGranules = new long[segmentCapacity];
	}

	public void resetPositions() {
		rewindCursors();
	}

	/**
	 * Sets the serial number pages must carry and zeroes the arrays, or allocates them after
	 * clear; it leaves the cursors alone, and rewindCursors resets those.
	 */
	public void init(int pSerialNumber) {
		if (data == null) {
			init();
		} else {
			for (int i = 0; i < data.length; i++) {
				data[i] = 0;
			}
			for (int i = 0; i < segmentFlags.length; i++) {
				segmentFlags[i] = 0;
			}
			for (int i = 0; i < segmentGranules.length; i++) {
				segmentGranules[i] = 0;
			}
		}
		serialNumber = pSerialNumber;
	}

	public void clear() {
		data = null;
		segmentFlags = null;
		segmentGranules = null;
	}

	/**
	 * Grows when the free space is not strictly larger than the request, by the request plus 1024
	 * bytes: 16384 capacity, 16000 used and 500 requested gives 17908.
	 */
	private void ensureDataCapacity(int additionalElements) {
		int capacity = data.length;
		if (capacity <= dataSize + additionalElements) {
			byte[] newBuffer = new byte[capacity + (additionalElements + 1024)];
			System.arraycopy(data, 0, newBuffer, 0, data.length);
			data = newBuffer;
		}
	}

	private void ensureSegmentCapacity(int additionalElements) {
		if (segmentCapacity <= segmentCount + additionalElements) {
			segmentCapacity += additionalElements + 32;

			int[] newFlags = new int[segmentCapacity];
			System.arraycopy(segmentFlags, 0, newFlags, 0, segmentFlags.length);
			segmentFlags = newFlags;

			long[] newGranules = new long[segmentCapacity];
			System.arraycopy(segmentGranules, 0, newGranules, 0, segmentGranules.length);
			segmentGranules = newGranules;
		}
	}

	/**
	 * Returns 0 when no committed packet is left, -1 for a gap marker (counted in packetCounter so
	 * numbering shows the hole) and 1 after filling packet. packet.data is the shared buffer, so
	 * its bytes stay valid only until the next ingestPage compacts or regrows it.
	 */
	public int nextPacket(ReusableBuffer packet) {
		int segmentIndex = segmentReadIndex;
		if (committedSegmentCount <= segmentIndex) {
			return 0;
		} else if ((segmentFlags[segmentIndex] & 1024) != 0) {
			// Segment gap - skip and continue
			segmentReadIndex++;
			packetCounter++;
			return -1;
		} else {
			int firstSegmentSize = segmentFlags[segmentIndex] & 255;

			// Setup packet metadata
			packet.data = data;
			packet.width = dataOffset;
			packet.offsetY = segmentFlags[segmentIndex] & 512;
			packet.offsetX = segmentFlags[segmentIndex] & 256;

			// Lacing values 255, 255, 10 give 520 bytes, with the granule taken from the third
			// segment; the loop cannot leave the committed range, which always ends on a value
			// below 255 or a gap entry whose low bits are 0.
			int packetLength = 0 + firstSegmentSize;

			// Accumulate segments (255 = continuation)
			while (firstSegmentSize == 255) {
				int segmentFlagValue = segmentFlags[++segmentIndex];
				int segmentLength = segmentFlagValue & 255;

				if ((segmentFlagValue & 512) != 0) {
					packet.offsetY = 512;
				}

				packetLength += segmentLength;
				firstSegmentSize = segmentLength;
			}

			// Set packet metadata
			packet.lastUsedTime = packetCounter;
			packet.sizeBytes = segmentGranules[segmentIndex];
			packet.height = packetLength;

			// Advance positions
			dataOffset += packetLength;
			segmentReadIndex = segmentIndex + 1;
			packetCounter++;
			return 1;
		}
	}

	public int ingestPage(ArchiveHeader page) {
		// Extract page data
		byte[] pageData = page.data;
		int pageOffset = page.header;
		byte[] packetData = page.extraData;
		int dataPosition = page.extraOffset;
		int remainingLength = page.extraLength;

		// Extract page metadata
		int pageVersion = page.version();
		int continuationFlag = page.getFlagOne();
		int bosFlag = page.getFlagTwo();
		int eosFlag = page.getFlagFour();
		long granulePosition = page.getLongSize();
		int streamSerial = page.getCompressedSize();
		int pageSequence = page.getChecksum();
		int segmentCountInPage = pageData[pageOffset + 26] & 255;

		// Compact buffers if needed
		int dataWritePos = segmentReadIndex;
		int oldDataOffset = dataOffset;
		// Compaction runs before the serial and version checks, so even a rejected page discards
		// consumed data and segments.
		if (oldDataOffset != 0) {
			dataSize -= oldDataOffset;
			if (dataSize != 0) {
				System.arraycopy(data, oldDataOffset, data, 0, dataSize);
			}
			dataOffset = 0;
		}

		if (dataWritePos != 0) {
			if (segmentCount - dataWritePos != 0) {
				System.arraycopy(segmentFlags, dataWritePos, segmentFlags, 0, segmentCount - dataWritePos);
				System.arraycopy(segmentGranules, dataWritePos, segmentGranules, 0, segmentCount - dataWritePos);
			}
			segmentCount -= dataWritePos;
			committedSegmentCount -= dataWritePos;
			segmentReadIndex = 0;
		}

		// Validate stream serial number
		if (streamSerial != serialNumber) {
			return -1;
		} else if (pageVersion > 0) {
			return -1;
		} else {
			ensureSegmentCapacity(segmentCountInPage + 1);
			int segmentIndex = 0;

			// Handle page sequence gap
			if (pageSequence != lastPageSequence) {
				// Remove last packet data
				for (int i = committedSegmentCount; i < segmentCount; i++) {
					// The page's sequence is not the expected one, so the unfinished packet's
					// bytes at the tail of data and its segments are dropped.
					dataSize -= segmentFlags[i] & 255;
				}
				segmentCount = committedSegmentCount;

				// Mark gap if stream already started
				if (lastPageSequence != -1) {
					segmentFlags[segmentCount++] = 1024;
					committedSegmentCount++;
				}

				// Skip continuation segments
				if (continuationFlag != 0) {
					// The page begins with the rest of a dropped packet, so its leading segments
					// and their bytes are skipped up to the first lacing value below 255, e.g.
					// 255, 255, 40 skips 550 bytes, and no BOS flag is set.
					bosFlag = 0;
					while (segmentIndex < segmentCountInPage) {
						int segmentSize = pageData[pageOffset + 27 + segmentIndex] & 255;
						dataPosition += segmentSize;
						remainingLength -= segmentSize;
						segmentIndex++;
						if (segmentSize < 255) {
							break;
						}
					}
				}
			}

			// Copy packet data
			if (remainingLength != 0) {
				ensureDataCapacity(remainingLength);
				System.arraycopy(packetData, dataPosition, data, dataSize, remainingLength);
				dataSize += remainingLength;
			}

			// Process segments
			int lastCompleteSegmentIndex = -1;
			while (segmentIndex < segmentCountInPage) {
				int segmentFlagValue = pageData[pageOffset + 27 + segmentIndex] & 255;
				segmentFlags[segmentCount] = segmentFlagValue;
				// Every segment gets granule -1 and only the last one closing a packet on this
				// page gets the page's granule, so earlier packets ending on the page report -1.
				segmentGranules[segmentCount] = -1;

				// Mark BOS on first segment
				if (bosFlag != 0) {
					segmentFlags[segmentCount] |= 256;
					bosFlag = 0;
				}

				// Track complete packet boundary
				if (segmentFlagValue < 255) {
					lastCompleteSegmentIndex = segmentCount;
				}

				segmentCount++;
				segmentIndex++;

				// Commit completed packets
				if (segmentFlagValue < 255) {
					committedSegmentCount = segmentCount;
				}
			}

			// Assign granule position to last complete segment
			if (lastCompleteSegmentIndex != -1) {
				segmentGranules[lastCompleteSegmentIndex] = granulePosition;
			}

			// Mark EOS flag
			if (eosFlag != 0 && segmentCount > 0) {
				segmentFlags[segmentCount - 1] |= 512;
			}

			// Update sequence tracker
			lastPageSequence = pageSequence + 1;
			return 0;
		}
	}

	public int rewindCursors() {
		dataSize = 0;
		dataOffset = 0;
		segmentCount = 0;
		committedSegmentCount = 0;
		segmentReadIndex = 0;
		lastPageSequence = -1;
		packetCounter = 0;
		return 0;
	}
}
