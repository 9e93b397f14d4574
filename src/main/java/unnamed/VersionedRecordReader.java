/*
 * Decodes one record from a ByteBuffer according to a numeric format version, and keeps the
 * decoded values until copyTo writes them into the target. readVersioned picks the layout whose
 * range contains the version, reads it with the matching readFormat method, then calls the
 * remaining onStep hooks in ascending order through onStep11. From version 1 on, every layout
 * reads the same fixed header of id, type, amount, start time and end time. The layouts differ
 * only in the version passed on to RecordDetails.readVersioned. If copyTo runs before a successful
 * readVersioned, it writes the constructor defaults.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedRecordReader {
    private short recordId;
    private byte type;
    private int amount;
    private long startTime;
    private long endTime;
    /**
     * Created once and filled again by every readFormat call, so each read overwrites the previous
     * details.
     */
    private final RecordDetails details;
    
    final RecordTarget target;

    VersionedRecordReader(RecordTarget target) {
        this.target = target;
        this.recordId = 0;
        this.type = 0;
        this.amount = 0;
        this.startTime = 0L;
        // Starts at -1 rather than 0, so a copy made before any read gives the target an end time
        // of -1.
        this.endTime = -1L;
        this.details = new RecordDetails();
    }

    /**
     * Writes every scalar, the eleven stats and both tags into the target's existing details
     * object one field at a time. target.details and its stats must therefore already exist, and
     * the target is not reset first.
     */
    public void copyTo() {
        target.recordId = recordId;
        target.type = type;
        target.amount = amount;
        target.startTime = startTime;
        target.endTime = endTime;
        target.details.stats.level = details.stats.level;
        target.details.stats.hp = details.stats.hp;
        target.details.stats.mp = details.stats.mp;
        target.details.stats.str = details.stats.str;
        target.details.stats.agi = details.stats.agi;
        target.details.stats.intl = details.stats.intl;
        target.details.stats.vit = details.stats.vit;
        target.details.stats.dex = details.stats.dex;
        target.details.stats.luck = details.stats.luck;
        target.details.stats.crit = details.stats.crit;
        target.details.stats.armor = details.stats.armor;
        target.details.tagA = details.tagA;
        target.details.tagB = details.tagB;
    }

    /**
     * Reads nothing and accepts every buffer, so a version 0 read consumes no bytes and succeeds.
     */
    private boolean checkHeader(ByteBuffer buffer) {
        return true;
    }

    /**
     * Used for versions 1 to 312. Reads a 23-byte header (short, byte, int, two longs) in the
     * buffer's byte order, then passes version 1 to the details reader. A short buffer makes
     * ByteBuffer throw BufferUnderflowException instead of returning false. Header fields already
     * read keep their new values when the details read fails.
     */
    private boolean readFormat0(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 1)) {
            return false;
        }
        return true;
    }

    /**
     * Used only for version 313.
     */
    private boolean readFormat313(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 313)) {
            return false;
        }
        return true;
    }

    /**
     * Used only for version 314.
     */
    private boolean readFormat314(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 314)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 315 to 10002.
     */
    private boolean readFormat315(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 315)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10003 to 10022.
     */
    private boolean readFormat10003(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10003)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10023 to 10027999.
     */
    private boolean readFormat10023(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10023)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10028000 to 10028999.
     */
    private boolean readFormat10028000(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10028000)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10029000 to 10032002.
     */
    private boolean readFormat10029000(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10029000)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10032003 to 10035003.
     */
    private boolean readFormat10032003(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10032003)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10035004 to 10035006.
     */
    private boolean readFormat10035004(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10035004)) {
            return false;
        }
        return true;
    }

    /**
     * Used for versions 10035007 to 10036003.
     */
    private boolean readFormat10035007(ByteBuffer buffer) {
        recordId = buffer.getShort();
        type = buffer.get();
        amount = buffer.getInt();
        startTime = buffer.getLong();
        endTime = buffer.getLong();
        if (!details.readVersioned(buffer, 10035007)) {
            return false;
        }
        return true;
    }

    /**
     * These hooks run only after a successful read. Each layout skips the steps up to its own
     * position, so onStep11 follows every success and onStart follows only version 0.
     */
    public void onStep11() {
    }
    public void onStep10() {
    }
    public void onStart() {
    }
    public void onStep9() {
    }
    public void onStep8() {
    }
    public void onStep7() {
    }
    public void onStep6() {
    }
    public void onStep5() {
    }
    public void onStep4() {
    }
    public void onStep3() {
    }
    public void onStep2() {
    }
    public void onStep1() {
    }

    // Reads the layout matching the given version, then runs every upgrade step after it.
    public boolean readVersioned(ByteBuffer buffer, int version) {
        // Negative versions fail before any byte is read.
        if (version < 0) {
            return false;
        }
        // Version 0 reads no header fields, so recordId and the other fields keep their earlier
        // values. It then runs onStart and all eleven steps.
        if (version < 1) {
            if (checkHeader(buffer)) {
                onStart();
                onStep1();
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        // Each test is reached only after every earlier bound has failed, so each one selects a
        // half-open range. Example: version 200 fails the test for versions below 1, lands here,
        // reads readFormat0 and runs steps 1 to 11.
        if (version < 313) {
            if (readFormat0(buffer)) {
                onStep1();
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            // A failed read returns false without running any later step.
            return false;
        }
        if (version < 314) {
            if (readFormat313(buffer)) {
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 315) {
            if (readFormat314(buffer)) {
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        // Example: version 9000 fails every earlier bound, so it reads readFormat315 and runs
        // steps 4 to 11.
        if (version < 10003) {
            if (readFormat315(buffer)) {
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 10023) {
            if (readFormat10003(buffer)) {
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 10028000) {
            if (readFormat10023(buffer)) {
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 10029000) {
            if (readFormat10028000(buffer)) {
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        // Example: version 10030000 fails the test for versions below 10029000, so it reads
        // readFormat10029000 and then runs steps 8 to 11.
        if (version < 10032003) {
            if (readFormat10029000(buffer)) {
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 10035004) {
            if (readFormat10032003(buffer)) {
                onStep9();
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        if (version < 10035007) {
            if (readFormat10035004(buffer)) {
                onStep10();
                onStep11();
                return true;
            }
            return false;
        }
        // The highest accepted version, 10036003, lands here and runs only onStep11 after the
        // read.
        if (version < 10036004) {
            if (readFormat10035007(buffer)) {
                onStep11();
                return true;
            }
            return false;
        }
        // Versions 10036004 and above are not supported
        return false;
    }
}
