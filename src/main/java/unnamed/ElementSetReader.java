/*
 * Decodes a versioned binary block into staging lists of element records and, for layouts from
 * 10012 on, link records; nothing reaches the target store until applyTo copies them over. read
 * maps the caller's version onto one of sixteen layout readers by range. Each reader reads a
 * 16-bit unsigned count followed by that many records, and passes its own layout number to each
 * record's read. After a successful read, the post-load stages from the chosen layout's position
 * up to stage 16 run in ascending order, and all sixteen stage bodies are empty.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * One reader serves one target store, and its staging lists persist between calls. A second read
 * replaces the elements list, and for link-bearing layouts the links list too, while an older
 * layout leaves earlier links in place.
 */
final class ElementSetReader {
    /**
     * Store whose elements and links lists applyTo overwrites; read never touches it.
     */
    final ElementStore target;
    /**
     * Element records from the latest read, in buffer order; every layout reader clears this list
     * at its start.
     */
    private final ArrayList<ElementRecord> elements;
    /**
     * Link records; only the readers for layouts 10012 and later clear and refill this list.
     */
    private final ArrayList<LinkRecord> links;

    ElementSetReader(final ElementStore target) {
        super();
        this.target = target;
        // Capacity stays 0 until a read, since each reader calls ensureCapacity with the decoded
        // count before adding.
        this.elements = new ArrayList<ElementRecord>(0);
        this.links = new ArrayList<LinkRecord>(0);
    }

    /**
     * Replaces the target's lists with the staged records rather than appending, so calling it
     * twice leaves the same contents. The record objects are shared by reference between reader
     * and target, so a change to a record after applyTo shows through both.
     */
    public void applyTo() {
        this.target.elements.clear();
        this.target.elements.ensureCapacity(this.elements.size());
        this.target.elements.addAll(this.elements);

        // Links are replaced the same way even when the last read used a layout without links. In
        // that case the staged links are whatever an earlier read left, which is empty for a new
        // reader.
        this.target.links.clear();
        this.target.links.ensureCapacity(this.links.size());
        this.target.links.addAll(this.links);
    }

    /**
     * Layout 0: an unsigned 16-bit element count, then that many element records read with layout
     * number 0, and no link block. It returns false at the first record that fails; the elements
     * already read stay in the list, the buffer stays past them, and the caller runs no stages.
     */
    private boolean readVersion0(final ByteBuffer source) {
        // The mask reads the short as unsigned: bytes FF FE give getShort() == -2, and 0xFFFF & -2
        // == 65534, so counts run from 0 to 65535. A count of 0 leaves the list empty and returns
        // true.
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        // The count is at most 65535, so this reservation is bounded.
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 0)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 1: same shape as layout 0, with 1 handed to each record read; the links list is not
     * touched.
     */
    private boolean readVersion1(final ByteBuffer source) {
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 1)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 313: elements only, each record read given 313.
     */
    private boolean readVersion313(final ByteBuffer source) {
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 313)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 314: elements only, each record read given 314.
     */
    private boolean readVersion314(final ByteBuffer source) {
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 314)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 315, which read also uses for versions 315 to 10002.
     */
    private boolean readVersion315(final ByteBuffer source) {
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 315)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 10003, the last layout without a link block.
     */
    private boolean readVersion10003(final ByteBuffer source) {
        final int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10003)) return false; // error
            this.elements.add(ke);
        }
        return true;
    }

    /**
     * Layout 10012, the first layout with two blocks. The element block is read as before, then a
     * second unsigned 16-bit count gives the number of link records, each read with the same
     * layout number. If an element fails, the links list is left unchanged; if a link fails,
     * elements hold the new records and links hold a partial set.
     */
    private boolean readVersion10012(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10012)) return false; // error
            this.elements.add(ke);
        }

        // The link count starts right after the last element record, so each element record's read
        // must consume exactly its own bytes.
        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10012)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10023: same two-block shape, with 10023 passed to both record readers.
     */
    private boolean readVersion10023(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10023)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10023)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10024001: two blocks, both record readers given 10024001.
     */
    private boolean readVersion10024001(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10024001)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10024001)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10028000: two blocks, both record readers given 10028000.
     */
    private boolean readVersion10028000(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10028000)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10028000)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10029000: two blocks, both record readers given 10029000.
     */
    private boolean readVersion10029000(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10029000)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10029000)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10030002: two blocks, both record readers given 10030002.
     */
    private boolean readVersion10030002(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10030002)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10030002)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10032003: two blocks, both record readers given 10032003.
     */
    private boolean readVersion10032003(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10032003)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10032003)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10035004: two blocks, both record readers given 10035004.
     */
    private boolean readVersion10035004(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10035004)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10035004)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10035007: two blocks, both record readers given 10035007.
     */
    private boolean readVersion10035007(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10035007)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10035007)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Layout 10036004, the newest, which read uses for versions 10036004 to 10036007.
     */
    private boolean readVersion10036004(final ByteBuffer source) {
        int it = 0xFFFF & source.getShort();
        this.elements.clear();
        this.elements.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final ElementRecord ke = new ElementRecord();
            if (!ke.read(source, 10036004)) return false; // error
            this.elements.add(ke);
        }

        it = 0xFFFF & source.getShort();
        this.links.clear();
        this.links.ensureCapacity(it);
        for (int i = 0; i < it; ++i) {
            final LinkRecord le = new LinkRecord();
            if (!le.read(source, 10036004)) return false; // error
            this.links.add(le);
        }
        return true;
    }

    /**
     * Stage 1 runs only after layout 0. In general, stage n runs after a successful read of the
     * layout at position n-1 or older in the sixteen-layout order, so older data passes through
     * more stages.
     */
    public void postLoadStage1() {
    }

    /**
     * Runs for layouts 0 and 1.
     */
    public void postLoadStage2() {
    }

    public void postLoadStage3() {
    }

    public void postLoadStage4() {
    }

    public void postLoadStage5() {
    }

    public void postLoadStage6() {
    }

    public void postLoadStage7() {
    }

    public void postLoadStage8() {
    }

    public void postLoadStage9() {
    }

    /**
     * Runs for layouts up to and including 10028000.
     */
    public void postLoadStage10() {
    }

    public void postLoadStage11() {
    }

    public void postLoadStage12() {
    }

    public void postLoadStage13() {
    }

    public void postLoadStage14() {
    }

    public void postLoadStage15() {
    }

    /**
     * Runs after every successful read, whichever layout was chosen.
     */
    public void postLoadStage16() {
    }

    // Reads the layout matching the given version, then runs every post-load stage from that version on.
    public boolean read(final ByteBuffer source, final int version) {
        // Negative versions are rejected before any byte is read, so the buffer position is
        // unchanged.
        if (version < 0) return false; // invalid
        // The chain picks the first upper bound the version is below, and each branch reads one
        // layout and runs the stages from that layout's position on. Example: version 500 fails
        // the tests < 1, < 313, < 314 and < 315 and passes < 10003, so layout 315 is read and
        // stages 5 to 16 run.
        if (version < 1) {
            if (this.readVersion0(source)) {
                this.postLoadStage1();
                this.postLoadStage2();
                this.postLoadStage3();
                this.postLoadStage4();
                this.postLoadStage5();
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 313) {
            // Versions 1 to 312 all use layout 1 and skip stage 1.
            if (this.readVersion1(source)) {
                this.postLoadStage2();
                this.postLoadStage3();
                this.postLoadStage4();
                this.postLoadStage5();
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 314) {
            // Only version 313 reaches this branch.
            if (this.readVersion313(source)) {
                this.postLoadStage3();
                this.postLoadStage4();
                this.postLoadStage5();
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 315) {
            // Only version 314 reaches this branch.
            if (this.readVersion314(source)) {
                this.postLoadStage4();
                this.postLoadStage5();
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10003) {
            // Versions 315 to 10002 use layout 315.
            if (this.readVersion315(source)) {
                this.postLoadStage5();
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10012) {
            if (this.readVersion10003(source)) {
                this.postLoadStage6();
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10023) {
            // Versions 10012 to 10022; the first branch whose layout also fills links.
            if (this.readVersion10012(source)) {
                this.postLoadStage7();
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10024001) {
            // Example: version 10024000 is below 10024001, so it lands here and gets layout 10023
            // with stages 8 to 16.
            if (this.readVersion10023(source)) {
                this.postLoadStage8();
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10028000) {
            if (this.readVersion10024001(source)) {
                this.postLoadStage9();
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10029000) {
            if (this.readVersion10028000(source)) {
                this.postLoadStage10();
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10030002) {
            if (this.readVersion10029000(source)) {
                this.postLoadStage11();
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10032003) {
            if (this.readVersion10030002(source)) {
                this.postLoadStage12();
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10035004) {
            if (this.readVersion10032003(source)) {
                this.postLoadStage13();
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10035007) {
            if (this.readVersion10035004(source)) {
                this.postLoadStage14();
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10036004) {
            if (this.readVersion10035007(source)) {
                this.postLoadStage15();
                this.postLoadStage16();
                return true;
            }
        } else if (version < 10036008) {
            // Versions 10036004 to 10036007; 10036008 and above match no branch.
            if (this.readVersion10036004(source)) {
                this.postLoadStage16();
                return true;
            }
        }
        // Reached when the version is 10036008 or more, or when the chosen reader returned false.
        // No stage runs in either case, and a failed reader may already have changed the staging
        // lists.
        return false;
    }
}
