/*
 * Decodes state records stored under older format versions into a staging copy, then moves them
 * into the owning Query when asked. readFrom picks the single layout reader whose version range
 * holds the given version and lets it fill the scalar header and the optional sections. It then
 * runs the empty per-version hooks from that range upward. Nothing reaches the owner until copyTo
 * is called, so a caller should call it only after readFrom returns true. Negative versions and
 * any version of 10036004 or higher are refused with false.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateReader3 {
    /**
     * Header values. Every layout from 313 on reads them first, in this order, as 8, 4 and 2 bytes
     * (14 in all); the base layout leaves them at 0.
     */
    private long timestamp;
    private int count;
    private short flags;

    /**
     * A section stays null unless its presence byte reads 1 and a decoder is created for it; a
     * layout that lacks the section leaves the constructor's null in place.
     */
    private FirstSection firstSection;
    private SecondSection secondSection;
    private ThirdSection thirdSection;
    /**
     * Only the 10023 layout reads this section, and copyTo does not pass it to the owner.
     */
    private NoOpChunkHandler fourthSection;
    private FifthSection fifthSection;
    private SixthSection sixthSection;
    private SeventhSection seventhSection;
    private EighthSection eighthSection;
    private NinthSection ninthSection;

    /**
     * Target of copyTo; readFrom itself never writes to it.
     */
    final Query owner;

    /**
     * Starting every field at zero or null means a base-version read yields an empty state.
     */
    StateReader3(Query query) {
        super();
        this.owner = query;
        this.timestamp = 0;
        this.count = 0;
        this.flags = 0;

        this.firstSection = null;
        this.secondSection = null;
        this.thirdSection = null;
        this.fourthSection = null;
        this.fifthSection = null;
        this.sixthSection = null;
        this.seventhSection = null;
        this.eighthSection = null;
        this.ninthSection = null;
    }

    /**
     * Assigns scalars and section references as they stand, so afterwards the owner shares the
     * section objects with this reader. Fields set before a failed read are not rolled back, so
     * calling this after false would hand over a partial state.
     */
    public void copyTo() {
        owner.timestamp = this.timestamp;
        owner.count = this.count;
        owner.flags = this.flags;

        owner.firstSection = this.firstSection;
        owner.secondSection = this.secondSection;
        owner.thirdSection = this.thirdSection;
        owner.fifthSection = this.fifthSection;
        owner.sixthSection = this.sixthSection;
        owner.seventhSection = this.seventhSection;
        owner.eighthSection = this.eighthSection;
        owner.ninthSection = this.ninthSection;
    }

    /**
     * Consumes nothing from the buffer and cannot fail.
     */
    private boolean readBaseVersion(ByteBuffer buf) {
        // version 0 stores no data
        return true;
    }

    /**
     * Layout for versions 1 to 312: the header, then one presence byte and, if it is 1, the first
     * section decoded as version 1.
     */
    private boolean readVersion313(ByteBuffer buf) {
        // The reads must follow the stored order of long, int, short; swapping them would shift
        // every later byte.
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        // Any flag other than 1, including a corrupt value, reads as absent and consumes just that
        // byte.
        if (buf.get() == 1) {
            firstSection = new FirstSection();
            // Returning on the first failed section leaves later sections as they were. A buffer
            // that runs short throws BufferUnderflowException instead of returning false.
            if (firstSection.decode(buf, 1) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        return true;
    }

    /**
     * Handles version 313 only. It adds a second section after the first and decodes both as 313,
     * the lower bound of this reader's range.
     */
    private boolean readVersion314(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 313) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        // The second flag comes after all of the first section's bytes, so a first-section decoder
        // that consumes the wrong amount misplaces this flag.
        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 313) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        return true;
    }

    /**
     * Handles version 314 only; a third optional section follows the second, each decoded with
     * 314.
     */
    private boolean readVersion315(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 314) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 314) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 314) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        return true;
    }

    /**
     * Covers 315 to 10002 with the same three sections as the 315 reader; the only difference is
     * that it passes 315 to each decoder.
     */
    private boolean readVersion10003(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 315) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 315) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 315) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        return true;
    }

    /**
     * Covers 10003 to 10022 and is the only layout with a fourth section. That section is read
     * after the third with a no-op chunk handler, so four flags follow the header.
     */
    private boolean readVersion10023(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10003) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10003) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10003) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fourthSection = new NoOpChunkHandler();
            if (fourthSection.decode(buf, 10003) == false) {
                return false;
            }
        } else {
            fourthSection = null;
        }

        return true;
    }

    /**
     * Covers 10023 to 10027999. The fourth slot's bytes are gone, and fifthSection follows the
     * third instead.
     */
    private boolean readVersion10028000(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            // Each section decoder receives this range's lower bound, 10023, so it parses its own
            // form as it stood then.
            if (firstSection.decode(buf, 10023) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10023) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10023) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        // The fifth flag sits where the 10023 layout had its fourth flag.
        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10023) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        return true;
    }

    /**
     * Covers 10028000 to 10028999 and appends sixthSection, giving five flags after the header.
     */
    private boolean readVersion10029000(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10028000) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10028000) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10028000) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10028000) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        if (buf.get() == 1) {
            sixthSection = new SixthSection();
            if (sixthSection.decode(buf, 10028000) == false) {
                return false;
            }
        } else {
            sixthSection = null;
        }

        return true;
    }

    /**
     * Covers 10029000 to 10032002 and appends seventhSection. For example, a version-10030000 file
     * decodes all six present sections with 10029000.
     */
    private boolean readVersion10032003(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        if (buf.get() == 1) {
            sixthSection = new SixthSection();
            if (sixthSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            sixthSection = null;
        }

        if (buf.get() == 1) {
            seventhSection = new SeventhSection();
            if (seventhSection.decode(buf, 10029000) == false) {
                return false;
            }
        } else {
            seventhSection = null;
        }

        return true;
    }

    /**
     * Covers 10032003 to 10035003 and appends eighthSection, giving seven flags, the most any
     * layout has.
     */
    private boolean readVersion10035004(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        if (buf.get() == 1) {
            sixthSection = new SixthSection();
            if (sixthSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            sixthSection = null;
        }

        if (buf.get() == 1) {
            seventhSection = new SeventhSection();
            if (seventhSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            seventhSection = null;
        }

        if (buf.get() == 1) {
            eighthSection = new EighthSection();
            if (eighthSection.decode(buf, 10032003) == false) {
                return false;
            }
        } else {
            eighthSection = null;
        }

        return true;
    }

    /**
     * Covers 10035004 to 10035006. The byte layout matches the previous reader; only the version
     * given to each section decoder moves to 10035004.
     */
    private boolean readVersion10035007(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        if (buf.get() == 1) {
            sixthSection = new SixthSection();
            if (sixthSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            sixthSection = null;
        }

        if (buf.get() == 1) {
            seventhSection = new SeventhSection();
            if (seventhSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            seventhSection = null;
        }

        if (buf.get() == 1) {
            eighthSection = new EighthSection();
            if (eighthSection.decode(buf, 10035004) == false) {
                return false;
            }
        } else {
            eighthSection = null;
        }

        return true;
    }

    /**
     * Covers 10035007 to 10036003, the newest range this class reads, and decodes every section
     * with 10035007.
     */
    private boolean readVersion10036004(ByteBuffer buf) {
        this.timestamp = buf.getLong();
        this.count = buf.getInt();
        this.flags = buf.getShort();

        if (buf.get() == 1) {
            firstSection = new FirstSection();
            if (firstSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            firstSection = null;
        }

        if (buf.get() == 1) {
            secondSection = new SecondSection();
            if (secondSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            secondSection = null;
        }

        if (buf.get() == 1) {
            thirdSection = new ThirdSection();
            if (thirdSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            thirdSection = null;
        }

        if (buf.get() == 1) {
            fifthSection = new FifthSection();
            if (fifthSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            fifthSection = null;
        }

        if (buf.get() == 1) {
            sixthSection = new SixthSection();
            if (sixthSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            sixthSection = null;
        }

        if (buf.get() == 1) {
            seventhSection = new SeventhSection();
            if (seventhSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            seventhSection = null;
        }

        if (buf.get() == 1) {
            eighthSection = new EighthSection();
            if (eighthSection.decode(buf, 10035007) == false) {
                return false;
            }
        } else {
            eighthSection = null;
        }

        return true;
    }

    /**
     * The hooks are empty. readFrom calls onStart only for base-version input, then calls in
     * ascending order every onAfter hook from the one matching the decoded range's lower bound.
     */
    public void onStart() {

    }

    public void onAfterBase() {

    }

    public void onAfterV313() {

    }

    public void onAfterV314() {

    }

    public void onAfterV315() {

    }

    public void onAfterV10003() {

    }

    public void onAfterV10023() {

    }

    public void onAfterV10028000() {

    }

    public void onAfterV10029000() {

    }

    public void onAfterV10032003() {

    }

    public void onAfterV10035004() {

    }

    /**
     * Every successful readFrom ends with this hook.
     */
    public void onAfterV10035007() {

    }

    // Reads the layout of the given older version, then runs the hooks of every later version.
    public boolean readFrom(ByteBuffer buf, int version) {
        // Negative versions match no layout and are rejected before any byte is read.
        if (version < 0) {
            return false;
        }

        // Branches test upper bounds in ascending order, so the first bound above the version
        // chooses the reader. For example, 10030000 fails every test up to 10029000 and lands on
        // readVersion10032003.
        if (version < 1) {
            if (readBaseVersion(buf) == false) {
                return false;
            }

            // Only this branch calls onStart; the others begin at the hook for their own lower
            // bound.
            onStart();
            onAfterBase();
            onAfterV313();
            onAfterV314();
            onAfterV315();
            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // A version-100 file reads with the 313 layout and then runs eleven hooks, onAfterBase
        // through onAfterV10035007.
        if (version < 313) {
            if (readVersion313(buf) == false) {
                return false;
            }

            onAfterBase();
            onAfterV313();
            onAfterV314();
            onAfterV315();
            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // Only version 313 itself reaches here, since 314 is the next bound.
        if (version < 314) {
            if (readVersion314(buf) == false) {
                return false;
            }

            onAfterV313();
            onAfterV314();
            onAfterV315();
            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // Likewise only version 314 reaches here.
        if (version < 315) {
            if (readVersion315(buf) == false) {
                return false;
            }

            onAfterV314();
            onAfterV315();
            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // Versions 315 to 10002 start their hooks at onAfterV315.
        if (version < 10003) {
            if (readVersion10003(buf) == false) {
                return false;
            }

            onAfterV315();
            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        if (version < 10023) {
            if (readVersion10023(buf) == false) {
                return false;
            }

            onAfterV10003();
            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // For example, 10025000 is at least 10023 and below 10028000, so the fifth-section layout
        // is read and six hooks run from onAfterV10023.
        if (version < 10028000) {
            if (readVersion10028000(buf) == false) {
                return false;
            }

            onAfterV10023();
            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        if (version < 10029000) {
            if (readVersion10029000(buf) == false) {
                return false;
            }

            onAfterV10028000();
            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        if (version < 10032003) {
            if (readVersion10032003(buf) == false) {
                return false;
            }

            onAfterV10029000();
            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        if (version < 10035004) {
            if (readVersion10035004(buf) == false) {
                return false;
            }

            onAfterV10032003();
            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // Each later branch runs one hook fewer, down to a single hook for the newest range.
        if (version < 10035007) {
            if (readVersion10035007(buf) == false) {
                return false;
            }

            onAfterV10035004();
            onAfterV10035007();
            return true;
        }

        // Versions 10035007 to 10036003 read the newest layout and run only onAfterV10035007.
        if (version < 10036004) {
            if (readVersion10036004(buf) == false) {
                return false;
            }

            onAfterV10035007();
            return true;
        }

        // Version 10036004 and above fall through to false without reading, leaving every field as
        // it was.
        return false;

    }
}
