package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Reads versioned state into private fields first and only writes the target through copyTo, so a
 * failed read leaves the target unchanged.
 */
final class StateLoader {

    private final ArrayList<StateItem> items;
    private int revision;
    private int flags;

    private final StateSectionA stateA;
    private final StateSectionB stateB;
    private final StateSectionC stateC;
    private final StateSectionD stateD;
    final LoadedState target;

    StateLoader(LoadedState target) {
        this.target = target;
        this.items = new ArrayList<>(0);
        this.revision = 0;
        this.flags = 0;
        this.stateA = new StateSectionA();
        this.stateB = new StateSectionB();
        this.stateC = new StateSectionC();
        this.stateD = new StateSectionD();
    }

    /**
     * Replaces the target's lists with the contents of this loader's lists and copies scalar
     * fields. The list elements are shared with the loader, not cloned. Call only after readFrom
     * returns true, or the target receives partly read data.
     */
    public void copyTo() {
        this.target.items.clear();
        this.target.items.ensureCapacity(this.items.size());
        this.target.items.addAll(this.items);
        this.target.revision = this.revision;
        this.target.flags = this.flags;
        this.target.stateA.entries.clear();
        this.target.stateA.entries.ensureCapacity(this.stateA.entries.size());
        this.target.stateA.entries.addAll(this.stateA.entries);
        this.target.stateA.first = this.stateA.first;
        this.target.stateA.second = this.stateA.second;
        this.target.stateA.third = this.stateA.third;
        this.target.stateB.key = this.stateB.key;
        this.target.stateB.listA.clear();
        this.target.stateB.listA.ensureCapacity(this.stateB.listA.size());
        this.target.stateB.listA.addAll(this.stateB.listA);
        this.target.stateB.listB.clear();
        this.target.stateB.listB.ensureCapacity(this.stateB.listB.size());
        this.target.stateB.listB.addAll(this.stateB.listB);
        this.target.stateC.value = this.stateC.value;
        this.target.stateC.list.clear();
        this.target.stateC.list.ensureCapacity(this.stateC.list.size());
        this.target.stateC.list.addAll(this.stateC.list);
        this.target.stateD.value = this.stateD.value;
    }

    /**
     * Version 0 carries no data; the loader keeps its constructor values (empty items, zero
     * revision and flags).
     */
    private boolean readVersion0(ByteBuffer buffer) {
        
        return true;
    }

    /**
     * Layout: one unsigned byte item count (0 to 255), the items, revision and flags as ints in
     * the buffer's byte order, then sections A to D. Each part receives the same version so it can
     * pick its own layout.
     */
    private boolean readVersion1(ByteBuffer buffer) {
        // Masking with 0xFF makes the count unsigned, so a byte of 0xFF gives 255 items, not -1.
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            // On a failed item the method stops at once; items read so far stay in the list and
            // the buffer position is left mid-record.
            if (!item.readFrom(buffer, 1)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 1)) return false;
        if (!this.stateB.readFrom(buffer, 1)) return false;
        if (!this.stateC.readFrom(buffer, 1)) return false;
        if (!this.stateD.readFrom(buffer, 1)) return false;

        return true;
    }

    private boolean readVersion309(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 309)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 309)) return false;
        if (!this.stateB.readFrom(buffer, 309)) return false;
        if (!this.stateC.readFrom(buffer, 309)) return false;
        if (!this.stateD.readFrom(buffer, 309)) return false;

        return true;
    }

    private boolean readVersion313(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 313)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 313)) return false;
        if (!this.stateB.readFrom(buffer, 313)) return false;
        if (!this.stateC.readFrom(buffer, 313)) return false;
        if (!this.stateD.readFrom(buffer, 313)) return false;

        return true;
    }

    private boolean readVersion314(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 314)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 314)) return false;
        if (!this.stateB.readFrom(buffer, 314)) return false;
        if (!this.stateC.readFrom(buffer, 314)) return false;
        if (!this.stateD.readFrom(buffer, 314)) return false;

        return true;
    }

    private boolean readVersion315(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 315)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 315)) return false;
        if (!this.stateB.readFrom(buffer, 315)) return false;
        if (!this.stateC.readFrom(buffer, 315)) return false;
        if (!this.stateD.readFrom(buffer, 315)) return false;

        return true;
    }

    private boolean readVersion10003(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10003)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10003)) return false;
        if (!this.stateB.readFrom(buffer, 10003)) return false;
        if (!this.stateC.readFrom(buffer, 10003)) return false;
        if (!this.stateD.readFrom(buffer, 10003)) return false;

        return true;
    }

    private boolean readVersion10014(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10014)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10014)) return false;
        if (!this.stateB.readFrom(buffer, 10014)) return false;
        if (!this.stateC.readFrom(buffer, 10014)) return false;
        if (!this.stateD.readFrom(buffer, 10014)) return false;

        return true;
    }

    private boolean readVersion10023(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10023)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10023)) return false;
        if (!this.stateB.readFrom(buffer, 10023)) return false;
        if (!this.stateC.readFrom(buffer, 10023)) return false;
        if (!this.stateD.readFrom(buffer, 10023)) return false;

        return true;
    }

    private boolean readVersion1027001(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 1027001)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 1027001)) return false;
        if (!this.stateB.readFrom(buffer, 1027001)) return false;
        if (!this.stateC.readFrom(buffer, 1027001)) return false;
        if (!this.stateD.readFrom(buffer, 1027001)) return false;

        return true;
    }

    private boolean readVersion1027002(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 1027002)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 1027002)) return false;
        if (!this.stateB.readFrom(buffer, 1027002)) return false;
        if (!this.stateC.readFrom(buffer, 1027002)) return false;
        if (!this.stateD.readFrom(buffer, 1027002)) return false;

        return true;
    }

    private boolean readVersion10028000(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10028000)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10028000)) return false;
        if (!this.stateB.readFrom(buffer, 10028000)) return false;
        if (!this.stateC.readFrom(buffer, 10028000)) return false;
        if (!this.stateD.readFrom(buffer, 10028000)) return false;

        return true;
    }

    private boolean readVersion10029000(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10029000)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10029000)) return false;
        if (!this.stateB.readFrom(buffer, 10029000)) return false;
        if (!this.stateC.readFrom(buffer, 10029000)) return false;
        if (!this.stateD.readFrom(buffer, 10029000)) return false;

        return true;
    }

    private boolean readVersion10032003(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10032003)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10032003)) return false;
        if (!this.stateB.readFrom(buffer, 10032003)) return false;
        if (!this.stateC.readFrom(buffer, 10032003)) return false;
        if (!this.stateD.readFrom(buffer, 10032003)) return false;

        return true;
    }

    private boolean readVersion10035004(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10035004)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10035004)) return false;
        if (!this.stateB.readFrom(buffer, 10035004)) return false;
        if (!this.stateC.readFrom(buffer, 10035004)) return false;
        if (!this.stateD.readFrom(buffer, 10035004)) return false;

        return true;
    }

    private boolean readVersion10035007(ByteBuffer buffer) {
        final int count = (int) buffer.get() & 0xFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int itemIndex = 0; itemIndex < count; ++itemIndex) {
            final StateItem item = new StateItem();
            if (!item.readFrom(buffer, 10035007)) return false;
            this.items.add(item);
        }
        this.revision = buffer.getInt();
        this.flags = buffer.getInt();
        if (!this.stateA.readFrom(buffer, 10035007)) return false;
        if (!this.stateB.readFrom(buffer, 10035007)) return false;
        if (!this.stateC.readFrom(buffer, 10035007)) return false;
        if (!this.stateD.readFrom(buffer, 10035007)) return false;

        return true;
    }

    /**
     * Upgrade hooks, one per version step; they run in ascending order after a read and are empty
     * here.
     */
    public void afterLoad0() {
    }
    
    public void afterLoad1() {
    }
    
    public void afterLoad2() {
    }
    
    public void afterLoad3() {
    }
    
    public void afterLoad4() {
    }

    public void afterLoad5() {
    }
    
    public void afterLoad6() {
    }
    
    public void afterLoad7() {
    }
    
    public void afterLoad8() {
    }
    
    public void afterLoad9() {
    }

    public void afterLoad10() {
    }
    
    public void afterLoad11() {
    }
    
    public void afterLoad12() {
    }
    
    public void afterLoad13() {
    }
    
    public void afterLoad14() {
    }

    public void afterLoad15() {
    }

    /**
     * Reads a state block whose layout depends on version and runs the fix-up hooks that bring it
     * to the newest form. Each version range picks the newest reader not above it; a reader for
     * version V runs afterLoad hooks from its own step up through 15. Example: version 314 uses
     * readVersion314, then afterLoad4 to afterLoad15. Negative versions and versions at or above
     * 10036004 return false and read nothing.
     */
    public boolean readFrom(final ByteBuffer buffer, final int version) {
        if (version >= 0) {
            if (version < 1) {
              // Version 0 reads no bytes, so all sixteen hooks run against the freshly constructed
              // defaults.
              if (this.readVersion0(buffer)) {
                  this.afterLoad0();
                  this.afterLoad1();
                  this.afterLoad2();
                  this.afterLoad3();
                  this.afterLoad4();
                  this.afterLoad5();
                  this.afterLoad6();
                  this.afterLoad7();
                  this.afterLoad8();
                  this.afterLoad9();
                  this.afterLoad10();
                  this.afterLoad11();
                  this.afterLoad12();
                  this.afterLoad13();
                  this.afterLoad14();
                  this.afterLoad15();
                  return true;
              }
              return false;
            }
            // Bounds must stay in ascending order; a new format needs its own reader, a bound at
            // its version number and one more afterLoad hook added to every earlier branch.
            if (version < 309) {
                if (this.readVersion1(buffer)) {
                    this.afterLoad1();
                    this.afterLoad2();
                    this.afterLoad3();
                    this.afterLoad4();
                    this.afterLoad5();
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 313) {
                if (this.readVersion309(buffer)) {
                    this.afterLoad2();
                    this.afterLoad3();
                    this.afterLoad4();
                    this.afterLoad5();
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 314) {
                if (this.readVersion313(buffer)) {
                    this.afterLoad3();
                    this.afterLoad4();
                    this.afterLoad5();
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 315) {
                if (this.readVersion314(buffer)) {
                    this.afterLoad4();
                    this.afterLoad5();
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10003) {
                if (this.readVersion315(buffer)) {
                    this.afterLoad5();
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10014) {
                if (this.readVersion10003(buffer)) {
                    this.afterLoad6();
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10023) {
                if (this.readVersion10014(buffer)) {
                    this.afterLoad7();
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 1027001) {
                if (this.readVersion10023(buffer)) {
                    this.afterLoad8();
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 1027002) {
                if (this.readVersion1027001(buffer)) {
                    this.afterLoad9();
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10028000) {
                if (this.readVersion1027002(buffer)) {
                    this.afterLoad10();
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10029000) {
                if (this.readVersion10028000(buffer)) {
                    this.afterLoad11();
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10032003) {
                if (this.readVersion10029000(buffer)) {
                    this.afterLoad12();
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10035004) {
                if (this.readVersion10032003(buffer)) {
                    this.afterLoad13();
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            if (version < 10035007) {
                if (this.readVersion10035004(buffer)) {
                    this.afterLoad14();
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
            // The upper bound is exclusive, so 10036004 itself is rejected like any later version.
            if (version < 10036004) {
                if (this.readVersion10035007(buffer)) {
                    this.afterLoad15();
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
