/*
 * Reads a saved-progress record from a buffer in the layout that matches a given version, keeping
 * the values in private staging fields until copyTo pushes them into the owner. readVersioned
 * picks the newest layout whose starting version is not above the requested one. It runs the
 * matching readVersion method, then calls the upgrade hooks from that layout's position through
 * onUpgrade14 in order. Every layout except version 0 reads the same sequence: a long, two ints, a
 * short, a byte, the nested stats, then a typed equipment element. Call copyTo only after
 * readVersioned returns true, since a failed read can leave staging fields partly filled.
 */
package unnamed;

import java.nio.ByteBuffer;

final class SaveStateReader {
    private long timestamp;
    private int experience;
    private int gold;
    private short rank;
    private byte flags;
    /**
     * Staging copy whose fields are copied one by one into the owner's stats; the owner's stats
     * object itself is not replaced.
     */
    private final Query stats;
    /**
     * Stays null until a layout reads it; every layout except version 0 treats a null result as
     * failure.
     */
    private PolymorphicElement equipment;
    final SavedProgress owner;

    /**
     * Starts every staged value at zero or null, which is exactly what copyTo hands over after a
     * version-0 read, because that layout reads nothing.
     */
    SaveStateReader(SavedProgress owner) {
        this.owner = owner;
        this.timestamp = 0L;
        this.experience = 0;
        this.gold = 0;
        this.rank = 0;
        this.flags = 0;
        this.stats = new Query();
        this.equipment = null;
    }

    /**
     * Stats are copied field by field, so the owner keeps its own stats instance, while equipment
     * is handed over as the same reference.
     */
    public void copyTo() {
        this.owner.timestamp = this.timestamp;
        this.owner.experience = this.experience;
        this.owner.gold = this.gold;
        this.owner.rank = this.rank;
        this.owner.flags = this.flags;
        this.owner.stats.id = this.stats.id;
        this.owner.stats.minimum = this.stats.minimum;
        this.owner.stats.maximum = this.stats.maximum;
        this.owner.stats.type = this.stats.type;
        this.owner.stats.value = this.stats.value;
        this.owner.stats.count = this.stats.count;
        this.owner.stats.level = this.stats.level;
        this.owner.stats.state = this.stats.state;
        this.owner.stats.duration = this.stats.duration;
        this.owner.stats.source = this.stats.source;
        this.owner.stats.target = this.stats.target;
        this.owner.equipment = this.equipment;
    }

    /**
     * Reads no bytes and always succeeds, leaving the constructor defaults in place.
     */
    private boolean readVersion0(ByteBuffer a_In) {
        return true;
    }

    /**
     * Reads an 8-byte timestamp, 4-byte experience, 4-byte gold, 2-byte rank and 1-byte flags,
     * then stats and equipment decoded with version 1; a buffer that runs out makes the ByteBuffer
     * get calls throw rather than return false.
     */
    private boolean readVersion1(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 1)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 1);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 309 to 312 with the same field order as readVersion1; layouts differ only in
     * the version number passed to the nested stats and equipment readers.
     */
    private boolean readVersion309(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 309)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 309);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves exactly version 313, because the next branch in readVersioned starts at 314.
     */
    private boolean readVersion313(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 313)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 313);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves exactly version 314, because the next branch starts at 315.
     */
    private boolean readVersion314(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 314)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 314);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 315 up to 10002.
     */
    private boolean readVersion315(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 315)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 315);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * A caller asking for version 10010 lands here, and the nested stats and equipment readers are
     * given 10003, the start of this range, not 10010; every layout passes its own starting number
     * in the same way.
     */
    private boolean readVersion10003(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10003)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10003);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 10023 up to 1027000.
     */
    private boolean readVersion10023(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10023)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10023);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves exactly version 1027001, because the next branch starts at 1027002.
     */
    private boolean readVersion1027001(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 1027001)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 1027001);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves 1027002 up to 10027999; the bounds go from seven digits to eight here, and
     * readVersioned compares them as plain ints, so 1027002 is still below 10028000.
     */
    private boolean readVersion1027002(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 1027002)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 1027002);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 10028000 to 10028999.
     */
    private boolean readVersion10028000(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10028000)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10028000);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 10029000 to 10032002.
     */
    private boolean readVersion10029000(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10029000)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10029000);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 10032003 to 10035003.
     */
    private boolean readVersion10032003(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10032003)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10032003);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Serves versions 10035004 to 10035006.
     */
    private boolean readVersion10035004(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10035004)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10035004);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Newest layout, serving versions 10035007 to 10036003; only onUpgrade14 runs after it.
     */
    private boolean readVersion10035007(ByteBuffer a_In) {
        this.timestamp = a_In.getLong();
        this.experience = a_In.getInt();
        this.gold = a_In.getInt();
        this.rank = a_In.getShort();
        this.flags = a_In.get();
        if(!this.stats.readVersioned(a_In, 10035007)) return false;
        this.equipment = PolymorphicElement.readTyped(a_In, 10035007);
        if(this.equipment == null) return false;
        return true;
    }

    /**
     * Hooks run in ascending order after a layout is read, and every body is empty, so they change
     * no state; a step added to hook k would run for every layout at position k or earlier in the
     * chain, with readVersion0 at position 0 and readVersion10035007 at position 14.
     */
    public void onUpgrade0() {}
    public void onUpgrade1() {}
    public void onUpgrade2() {}
    public void onUpgrade3() {}
    public void onUpgrade4() {}
    public void onUpgrade5() {}
    public void onUpgrade6() {}
    public void onUpgrade7() {}
    public void onUpgrade8() {}
    public void onUpgrade9() {}
    public void onUpgrade10() {}
    public void onUpgrade11() {}
    public void onUpgrade12() {}
    public void onUpgrade13() {}
    public void onUpgrade14() {}

    /**
     * Ranges are checked from oldest to newest, so the first bound the version falls under picks
     * the layout; for example, 312 is not below 1 or 309 but is below 313, so readVersion309 runs,
     * followed by onUpgrade2 through onUpgrade14.
     */
    public boolean readVersioned(ByteBuffer a_In, int a_Version) {
        // Negative versions are rejected without touching the buffer.
        if(a_Version < 0) return false;
        else if(a_Version < 1) {
            // Only version 0 reaches this branch, and it runs every hook from 0 to 14.
            if(this.readVersion0(a_In)) {
                this.onUpgrade0();
                this.onUpgrade1();
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            // A failed layout read skips all hooks and returns false; staging fields read before
            // the failure keep their new values.
            return false;
        }
        // Versions 1 to 308 all share the layout read by readVersion1.
        if(a_Version < 309) {
            if(this.readVersion1(a_In)) {
                this.onUpgrade1();
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 313) {
            if(this.readVersion309(a_In)) {
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 314) {
            if(this.readVersion313(a_In)) {
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 315) {
            if(this.readVersion314(a_In)) {
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10003) {
            if(this.readVersion315(a_In)) {
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10023) {
            if(this.readVersion10003(a_In)) {
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 1027001) {
            if(this.readVersion10023(a_In)) {
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 1027002) {
            if(this.readVersion1027001(a_In)) {
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10028000) {
            if(this.readVersion1027002(a_In)) {
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10029000) {
            if(this.readVersion10028000(a_In)) {
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10032003) {
            if(this.readVersion10029000(a_In)) {
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10035004) {
            if(this.readVersion10032003(a_In)) {
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10035007) {
            if(this.readVersion10035004(a_In)) {
                this.onUpgrade13();
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        if(a_Version < 10036004) {
            if(this.readVersion10035007(a_In)) {
                this.onUpgrade14();
                return true;
            }
            return false;
        }
        // Versions from 10036004 up match no branch and fall through to false without reading
        // anything.
        return false;
    }
}
