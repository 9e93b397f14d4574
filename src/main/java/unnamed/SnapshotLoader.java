/*
 * Decodes a versioned binary snapshot from a ByteBuffer into fourteen fields: an int revision and
 * thirteen optional blocks. It can then publish them to a ProtectorBuilder. load picks one reader
 * by the version number, reads a flag byte before each block and delegates each present block to
 * that block type's own load. After a successful read it runs a tail of stage hooks that starts
 * later for newer formats. Callers are expected to call load and then copyTo; the loader keeps all
 * parsed state in its own fields until copyTo runs.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * One instance holds the state of one decode. Every reader writes straight into the same fields,
 * so a second load on the same instance overwrites what the first one produced.
 */
final class SnapshotLoader {

  /**
   * Starts at 0 and stays 0 for format 0, because readBaseline reads nothing. Every other reader
   * sets it from the first four bytes, in the buffer's current byte order.
   */
  private int revision;

  /**
   * Like the other twelve block fields, this is null when its flag byte was anything but 1, or
   * when no reader has reached it yet. Otherwise it holds an instance whose load returned true, or
   * the instance whose load failed.
   */
  private StatGroup header;

  private LevelGroup index;

  private SnapshotBlock data;

  private FooterBlock footer;

  private TableBlock table;

  private CursorBlock cursor;

  private ChunkBlock chunk;

  private MetaBlock meta;

  private ExtraBlock extra;

  private TrailerBlock trailer;

  private SpellList stats;

  private ActionList summary;

  /**
   * This is the last block in wire order for every reader. Its flag is read only after all twelve
   * earlier blocks have been handled, so an early failure leaves this field as it was before the
   * call.
   */
  private ChecksumBlock checksum;


  /**
   * This is the builder that copyTo writes into. The field is final and set once in the
   * constructor, but only copyTo touches the object, so nothing reaches it while load runs.
   */
  final ProtectorBuilder target;

  /**
   * The constructor only stores the target and sets every decoded field to its empty value.
   * Nothing is read or published until load and copyTo are called.
   */
  SnapshotLoader(final ProtectorBuilder target) {
    this.target = target;
    // The explicit 0 and nulls match Java's defaults. They are the exact values copyTo hands over
    // after a version-0 load, since that path assigns nothing.
    this.revision = 0;
    this.header = null;
    this.index = null;
    this.data = null;
    this.footer = null;
    this.table = null;
    this.cursor = null;
    this.chunk = null;
    this.meta = null;
    this.extra = null;
    this.trailer = null;
    this.stats = null;
    this.summary = null;
    this.checksum = null;
  }

  /**
   * Assigns all fourteen decoded fields to the same-named fields of target by plain assignment, so
   * target ends up sharing the block objects rather than holding separate ones. It does not check
   * whether load ran or succeeded. Call it only after load returns true if target should get a
   * complete, consistent set.
   */
  public void copyTo() {
    // Writing revision first has no special meaning; the fourteen assignments are independent and
    // can be reordered.
    target.revision = this.revision;
    target.header = this.header;
    target.index = this.index;
    target.data = this.data;
    target.footer = this.footer;
    target.table = this.table;
    target.cursor = this.cursor;
    target.chunk = this.chunk;
    target.meta = this.meta;
    target.extra = this.extra;
    target.trailer = this.trailer;
    target.stats = this.stats;
    target.summary = this.summary;
    target.checksum = this.checksum;
  }


  /**
   * {@code 0 <= version < 1}
   */
  private boolean readBaseline(final ByteBuffer buffer) {
    // Format 0 carries no payload here. The method returns true without touching the buffer's
    // position, and the fields keep whatever values they already had: the constructor's zero and
    // nulls on a fresh instance.
    return true;
  }

  /**
   * {@code 1 <= version < 313}
   */
  private boolean readLegacyFormat(final ByteBuffer buffer) {
    // Every non-baseline layout starts with a four-byte revision, which advances the buffer
    // position by 4. If fewer than four bytes remain, ByteBuffer throws BufferUnderflowException
    // rather than making this method return false.
    this.revision = buffer.getInt();
    // Only a flag byte of exactly 1 means present. A 0, a 2 or a negative byte all count as
    // absent, and then no block data is read for that slot.
    final boolean bHeader = (buffer.get() == 1);
    // The block is created before its load is called, so the field holds the new instance even
    // when load reports failure.
    if (bHeader) {
        this.header = new StatGroup();
        // Passes the constant 1, the lowest version in this reader's range, not the caller's
        // actual version. For example, version 200 reaches this line and StatGroup still sees 1,
        // so a block type can only tell formats apart at this reader's granularity.
        if (!this.header.load(buffer, 1)) return false;
      } else {
        // Clearing to null matters when one instance is reused. Without it, a block from an
        // earlier load would survive when this snapshot marks the slot absent.
        this.header = null;
      }
    // Each flag byte sits immediately after the previous block's bytes. This works because the
    // previous block's load has advanced the shared buffer position past its data, and a block
    // that reads too few or too many bytes shifts every later flag.
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
        this.index = new LevelGroup();
        if (!this.index.load(buffer, 1)) return false;
      } else {
        this.index = null;
      }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
        this.data = new SnapshotBlock();
        if (!this.data.load(buffer, 1)) return false;
      } else {
        this.data = null;
      }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 1)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 1)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 1)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 1)) return false;
      } else {
        this.chunk = null;
      }
    final boolean bMeta = (buffer.get() == 1);
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 1)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 1)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 1)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 1)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 1)) return false;
      } else {
        this.summary = null;
      }
    // This is the thirteenth and last flag. The legacy layout is therefore one int followed by
    // thirteen pairs of a flag byte and an optional block body, in a fixed order that the writer
    // must match exactly.
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 1)) return false;
      } else {
        this.checksum = null;
      }

    // Reaching this line means every present block loaded. The buffer is left positioned just past
    // the checksum block's data, or just past its flag when that block is absent.
    return true;
  }

  /**
   * {@code 313 <= version < 314}
   */
  private boolean readFormat313(final ByteBuffer buffer) {
    // The field order and flag rule are identical to readLegacyFormat. Only the version passed
    // down differs, so any layout change between formats 1 and 313 lives inside the block types'
    // own load methods.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
        this.header = new StatGroup();
        // The constant 313 goes to every block here. With the javadoc range admitting only version
        // 313, the caller's version and this constant always coincide for this reader.
        if (!this.header.load(buffer, 313)) return false;
      } else {
        this.header = null;
      }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
        this.index = new LevelGroup();
        if (!this.index.load(buffer, 313)) return false;
      } else {
        this.index = null;
      }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
        this.data = new SnapshotBlock();
        if (!this.data.load(buffer, 313)) return false;
      } else {
        this.data = null;
      }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 313)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 313)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 313)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 313)) return false;
      } else {
        this.chunk = null;
      }

    // The missing parentheses around the comparison do not change the meaning; == still produces
    // the boolean before the assignment.
    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 313)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 313)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 313)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 313)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 313)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 313)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 314 <= version < 315}
   */
  private boolean readFormat314(final ByteBuffer buffer) {
    // This reader serves only version 314 and passes 314 to each block. It exists separately from
    // readFormat313 so that each block type receives a distinct version value.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       // On a false return the method stops here and leaves index through checksum as they were
       // before the call. Those fields are null on a fresh instance, and on a reused one they
       // still hold the previous load's blocks.
       if (!this.header.load(buffer, 314)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 314)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 314)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 314)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 314)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 314)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 314)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 314)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 314)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 314)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 314)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 314)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 314)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 315 <= version < 10003}
   */
  private boolean readFormat315(final ByteBuffer buffer) {
    // This reader covers the wide range 315 to 10002 but always passes 315. A file stamped 9000 is
    // therefore decoded exactly like one stamped 315.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       // A block whose load throws, for example on underflow, propagates the exception out of this
       // reader and load. Only a false return is turned into this method returning false.
       if (!this.header.load(buffer, 315)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 315)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 315)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 315)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 315)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 315)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 315)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 315)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 315)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 315)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 315)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 315)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 315)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10003 <= version < 10023}
   */
  private boolean readFormat10003(final ByteBuffer buffer) {
    // This reader covers 10003 to 10022 and passes 10003 to each block. The jump from the 315
    // range shows the version numbers are not contiguous counters; only the thresholds in load
    // give them meaning.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       // As in every reader, the first failing block aborts the rest. Field values after a failure
       // depend on how far the decode got and therefore must not be used.
       if (!this.header.load(buffer, 10003)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10003)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10003)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10003)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10003)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10003)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10003)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10003)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10003)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10003)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10003)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10003)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10003)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10023 <= version < 10028000}
   */
  private boolean readFormat10023(final ByteBuffer buffer) {
    // This reader covers 10023 up to 10027999 and passes 10023 to each block, one of the widest
    // ranges handled by a single reader.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10023)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10023)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10023)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10023)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10023)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10023)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10023)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10023)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10023)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10023)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10023)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10023)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10023)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10028000 <= version < 10029000}
   */
  private boolean readFormat10028000(final ByteBuffer buffer) {
    // This reader covers 10028000 to 10028999, passing 10028000. Its flags, field order and null
    // handling repeat the other readers line for line.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10028000)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10028000)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10028000)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10028000)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10028000)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10028000)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10028000)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10028000)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10028000)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10028000)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10028000)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10028000)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10028000)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10029000 <= version < 10032003}
   */
  private boolean readFormat10029000(final ByteBuffer buffer) {
    // This reader covers 10029000 to 10032002 and passes 10029000 to each block.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10029000)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10029000)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10029000)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10029000)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10029000)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10029000)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10029000)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10029000)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10029000)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10029000)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10029000)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10029000)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10029000)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10032003 <= version < 10035004}
   */
  private boolean readFormat10032003(final ByteBuffer buffer) {
    // This reader covers 10032003 to 10035003 and passes 10032003 to each block.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10032003)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10032003)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10032003)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10032003)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10032003)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10032003)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10032003)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10032003)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10032003)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10032003)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10032003)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10032003)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10032003)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10035004 <= version < 10035007}
   */
  private boolean readFormat10035004(final ByteBuffer buffer) {
    // This reader covers only three versions, 10035004 to 10035006, all decoded with the constant
    // 10035004.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10035004)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10035004)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10035004)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10035004)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10035004)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10035004)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10035004)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10035004)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10035004)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10035004)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10035004)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10035004)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        if (!this.checksum.load(buffer, 10035004)) return false;
      } else {
        this.checksum = null;
      }

    return true;
  }

  /**
   * {@code 10035007 <= version < 10036004}
   */
  private boolean readFormat10035007(final ByteBuffer buffer) {
    // This is the newest layout this loader accepts, covering 10035007 to 10036003. load rejects
    // anything from 10036004 upward before any reader runs.
    this.revision = buffer.getInt();
    final boolean bHeader = (buffer.get() == 1);
    if (bHeader) {
       this.header = new StatGroup();
       if (!this.header.load(buffer, 10035007)) return false;
     } else {
       this.header = null;
     }
    final boolean bIndex = (buffer.get() == 1);
    if (bIndex) {
       this.index = new LevelGroup();
       if (!this.index.load(buffer, 10035007)) return false;
     } else {
       this.index = null;
     }
    final boolean bData = (buffer.get() == 1);
    if (bData) {
       this.data = new SnapshotBlock();
       if (!this.data.load(buffer, 10035007)) return false;
     } else {
       this.data = null;
     }
    final boolean bFooter = (buffer.get() == 1);
    if (bFooter) {
        this.footer = new FooterBlock();
        if (!this.footer.load(buffer, 10035007)) return false;
      } else {
        this.footer = null;
      }
    final boolean bTable = (buffer.get() == 1);
    if (bTable) {
        this.table = new TableBlock();
        if (!this.table.load(buffer, 10035007)) return false;
      } else {
        this.table = null;
      }
    final boolean bCursor = (buffer.get() == 1);
    if (bCursor) {
        this.cursor = new CursorBlock();
        if (!this.cursor.load(buffer, 10035007)) return false;
      } else {
        this.cursor = null;
      }
    final boolean bChunk = (buffer.get() == 1);
    if (bChunk) {
        this.chunk = new ChunkBlock();
        if (!this.chunk.load(buffer, 10035007)) return false;
      } else {
        this.chunk = null;
      }

    final boolean bMeta = buffer.get() == 1;
    if (bMeta) {
        this.meta = new MetaBlock();
        if (!this.meta.load(buffer, 10035007)) return false;
      } else {
        this.meta = null;
      }
    final boolean bExtra = (buffer.get() == 1);
    if (bExtra) {
        this.extra = new ExtraBlock();
        if (!this.extra.load(buffer, 10035007)) return false;
      } else {
        this.extra = null;
      }
    final boolean bTrailer = (buffer.get() == 1);
    if (bTrailer) {
        this.trailer = new TrailerBlock();
        if (!this.trailer.load(buffer, 10035007)) return false;
      } else {
        this.trailer = null;
      }
    final boolean bStats = (buffer.get() == 1);
    if (bStats) {
        this.stats = new SpellList();
        if (!this.stats.load(buffer, 10035007)) return false;
      } else {
        this.stats = null;
      }
    final boolean bSummary = (buffer.get() == 1);
    if (bSummary) {
        this.summary = new ActionList();
        if (!this.summary.load(buffer, 10035007)) return false;
      } else {
        this.summary = null;
      }
    final boolean bChecksum = (buffer.get() == 1);
    if (bChecksum) {
        this.checksum = new ChecksumBlock();
        // This is the last block read in the newest format. Its success alone decides whether load
        // goes on to run onStageEleven.
        if (!this.checksum.load(buffer, 10035007)) return false;
      } else {
        this.checksum = null;
      }

    // Success here leads load to run only the final stage hook.
    return true;
  }


  /**
   * This hook runs only for version 0, before every stage hook. Like all the hooks here, its body
   * is empty in this final class, so calling it currently changes no state.
   */
  public void onInitDefaults() { }

  /**
   * Stage hooks run in ascending order after a successful read. A snapshot of a given format gets
   * every stage whose number is higher than that format's position in the chain, so older
   * snapshots go through more stages.
   */
  public void onStageOne() { }

  public void onStageTwo() { }

  public void onStageThree() { }

  public void onStageFour() { }

  public void onStageFive() { }

  public void onStageSix() { }

  public void onStageSeven() { }

  public void onStageEight() { }

  /**
   * This is the one stage that a format-10032003 snapshot reaches first. Formats 10035004 and
   * later skip it.
   */
  public void onStageNine() { }

  public void onStageTen() { }

  /**
   * This is the final stage. It is the only one that runs for every successful non-negative
   * version, including the newest accepted format.
   */
  public void onStageEleven() { }


  /**
   * load returns true only when the version is in a known range and the selected reader succeeds.
   * In every other case it returns false and runs no hooks. It never calls copyTo, and on failure
   * the buffer position is not restored.
   */
  public boolean load(final ByteBuffer buffer, final int version) {
    // A negative version is rejected before any byte is read, so the buffer position is unchanged.
    if (version < 0) return false;

    // known formats
    if (version < 1) {
        // The ranges are tested in ascending order and each branch returns. That makes each
        // check's lower bound implicit: reaching the test for 313 already means version is at
        // least 1.
        if (readBaseline(buffer)) {
           // Version 0 is the only path that calls onInitDefaults. It then runs all eleven stages,
           // twelve hook calls in total.
           onInitDefaults();
           onStageOne();
           onStageTwo();
           onStageThree();
           onStageFour();
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 1 to 312 land here. For example, version 42 is read by readLegacyFormat with blocks
    // seeing 1, then stages one through eleven run.
    if (version < 313) {
        if (readLegacyFormat(buffer)) {
           // The legacy format starts at stage one and skips only onInitDefaults.
           onStageOne();
           onStageTwo();
           onStageThree();
           onStageFour();
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Only version 313 reaches this branch, because the earlier check already took everything
    // below 313. It runs stages two to eleven.
    if (version < 314) {
        if (readFormat313(buffer)) {
           onStageTwo();
           onStageThree();
           onStageFour();
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Only version 314 lands here: it fails the tests below 1, 313 and 314, then passes the test
    // below 315. readFormat314 runs, followed by the nine stages three to eleven.
    if (version < 315) {
        if (readFormat314(buffer)) {
           onStageThree();
           onStageFour();
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 315 to 10002 land here and get stages four to eleven.
    if (version < 10003) {
        if (readFormat315(buffer)) {
           onStageFour();
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10003 to 10022 land here and get stages five to eleven.
    if (version < 10023) {
        if (readFormat10003(buffer)) {
           onStageFive();
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10023 to 10027999 land here and get stages six to eleven.
    if (version < 10028000) {
        if (readFormat10023(buffer)) {
           onStageSix();
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10028000 to 10028999 land here and get stages seven to eleven.
    if (version < 10029000) {
        if (readFormat10028000(buffer)) {
           onStageSeven();
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10029000 to 10032002 land here and get stages eight to eleven.
    if (version < 10032003) {
        if (readFormat10029000(buffer)) {
           onStageEight();
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10032003 to 10035003 land here and get stages nine to eleven.
    if (version < 10035004) {
        if (readFormat10032003(buffer)) {
           onStageNine();
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // Versions 10035004 to 10035006 land here. For example, 10035006 fails every earlier test,
    // passes this one, is read by readFormat10035004, and then gets stages ten and eleven.
    if (version < 10035007) {
        if (readFormat10035004(buffer)) {
           onStageTen();
           onStageEleven();
           return true;
        } else return false;
     }

    // This is the last accepted range. Any version of 10036004 or more falls past this branch to
    // the final return false without reading a byte or running a hook.
    if (version < 10036004) {
        // A successful newest-format read needs no stages but the last; a false return skips even
        // that one.
        if (readFormat10035007(buffer)) {
           onStageEleven();
           return true;
        } else return false;
     }

    // newer formats are not supported
    return false;
  }

}
