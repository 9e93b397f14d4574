/*
 * Reads four item bags in sequence from a ByteBuffer in one of twelve stored formats, then copies
 * them into a PlayerData. readVersioned picks the format by testing the version number against
 * ascending thresholds, calls the matching checkVersion method to read bags A, B, C and D in that
 * order, then runs the upgrade steps from that format upward. The bags are private staging state.
 * The target changes only when copyTo is called, which replaces its four bags' uid and items with
 * the staged ones.
 */
package unnamed;

import java.nio.ByteBuffer;

final class PlayerDataSync
{
    /**
     * Staging bags that the checkVersion methods fill; they stay apart from the target's bags
     * until copyTo.
     */
    private final ItemBag itemBagA;
    private final ItemBag itemBagB;
    private final ItemBag itemBagC;
    private final ItemBag itemBagD;
    /**
     * Receives the staged data; copyTo changes its four bags in place.
     */
    final PlayerData target;

    /**
     * Starts with four fresh, empty staging bags, so nothing is taken from target at construction.
     */
    PlayerDataSync(PlayerData target) {
        this.target = target;
        this.itemBagA = new ItemBag();
        this.itemBagB = new ItemBag();
        this.itemBagC = new ItemBag();
        this.itemBagD = new ItemBag();
    }

    /**
     * Copies each staging bag into the matching target bag: uid assigned, then the target list
     * cleared, grown to the source size and refilled. The target keeps its own list objects, so
     * anything holding those lists sees the new contents. A staging bag with zero items leaves its
     * target bag empty.
     */
    public void copyTo() {
        this.target.itemBagA.uid = this.itemBagA.uid;
        // Clearing first matters: without it addAll would append after the target's old items
        // instead of replacing them.
        this.target.itemBagA.items.clear();
        this.target.itemBagA.items.ensureCapacity(this.itemBagA.items.size());
        this.target.itemBagA.items.addAll(this.itemBagA.items);
        this.target.itemBagB.uid = this.itemBagB.uid;
        this.target.itemBagB.items.clear();
        this.target.itemBagB.items.ensureCapacity(this.itemBagB.items.size());
        this.target.itemBagB.items.addAll(this.itemBagB.items);
        this.target.itemBagC.uid = this.itemBagC.uid;
        this.target.itemBagC.items.clear();
        this.target.itemBagC.items.ensureCapacity(this.itemBagC.items.size());
        this.target.itemBagC.items.addAll(this.itemBagC.items);
        this.target.itemBagD.uid = this.itemBagD.uid;
        this.target.itemBagD.items.clear();
        this.target.itemBagD.items.ensureCapacity(this.itemBagD.items.size());
        this.target.itemBagD.items.addAll(this.itemBagD.items);
    }

    /**
     * Reads the four bags in format 0 and stops at the first bag whose read returns false; bags
     * before that one have already been read, and nothing here undoes that.
     */
    private boolean checkVersion0(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 0)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 0)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 0)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 0)) return false;
        return true;
    }

    /**
     * Each bag gets the format's own number, not the n passed to readVersioned: n = 200 reads with
     * 1.
     */
    private boolean checkVersion1(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 1)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 1)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 1)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 1)) return false;
        return true;
    }

    /**
     * Used only for n of exactly 313, because the next threshold is 314.
     */
    private boolean checkVersion313(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 313)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 313)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 313)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 313)) return false;
        return true;
    }

    /**
     * Used only for n equal to 314.
     */
    private boolean checkVersion314(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 314)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 314)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 314)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 314)) return false;
        return true;
    }

    /**
     * Covers the widest low range, every n from 315 to 10002; n = 500 reads with 315.
     */
    private boolean checkVersion315(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 315)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 315)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 315)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 315)) return false;
        return true;
    }

    /**
     * Covers n from 10003 to 10022.
     */
    private boolean checkVersion10003(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10003)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10003)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10003)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10003)) return false;
        return true;
    }

    /**
     * Covers n from 10023 to 10027999.
     */
    private boolean checkVersion10023(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10023)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10023)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10023)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10023)) return false;
        return true;
    }

    /**
     * Covers n from 10028000 to 10028999.
     */
    private boolean checkVersion10028000(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10028000)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10028000)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10028000)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10028000)) return false;
        return true;
    }

    /**
     * Covers n from 10029000 to 10032002.
     */
    private boolean checkVersion10029000(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10029000)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10029000)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10029000)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10029000)) return false;
        return true;
    }

    /**
     * Covers n from 10032003 to 10035003.
     */
    private boolean checkVersion10032003(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10032003)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10032003)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10032003)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10032003)) return false;
        return true;
    }

    /**
     * Covers n from 10035004 to 10035006.
     */
    private boolean checkVersion10035004(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10035004)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10035004)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10035004)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10035004)) return false;
        return true;
    }

    /**
     * Newest format, chosen for n from 10035007 to 10036003; any larger n is rejected before
     * reaching it.
     */
    private boolean checkVersion10035007(ByteBuffer byteBuffer) {
        if (!this.itemBagA.readVersioned(byteBuffer, 10035007)) return false;
        if (!this.itemBagB.readVersioned(byteBuffer, 10035007)) return false;
        if (!this.itemBagC.readVersioned(byteBuffer, 10035007)) return false;
        if (!this.itemBagD.readVersioned(byteBuffer, 10035007)) return false;
        return true;
    }

    /**
     * The upgrade steps are all empty. readVersioned calls them in ascending order,
     * so a step added here runs for every older format.
     */
    public void upgradeFrom0() {
    }

    public void upgradeFrom1() {
    }

    public void upgradeFrom313() {
    }

    public void upgradeFrom314() {
    }

    public void upgradeFrom315() {
    }

    public void upgradeFrom10003() {
    }

    public void upgradeFrom10023() {
    }

    public void upgradeFrom10028000() {
    }

    public void upgradeFrom10029000() {
    }

    public void upgradeFrom10032003() {
    }

    public void upgradeFrom10035004() {
    }

    /**
     * Last step of every chain: each successful branch of readVersioned ends by calling it.
     */
    public void upgradeFrom10035007() {
    }

    // Reads the data in the format of the given version, then runs every upgrade step from that version on
    public boolean readVersioned(ByteBuffer byteBuffer, int n) {
        // Each if tests only an upper bound, and earlier returns supply the lower one. Example: n
        // = 10030000 fails every test up to n < 10032003, so it reads with format 10029000 and
        // then runs the four steps from 10029000 to 10035007. Negative n is rejected before any
        // read, so the buffer is untouched.
        if (n < 0) {
            return false;
        }
        // Only n = 0 reaches this branch, and it runs all twelve steps.
        if (n < 1) {
            if (this.checkVersion0(byteBuffer)) {
                this.upgradeFrom0();
                this.upgradeFrom1();
                this.upgradeFrom313();
                this.upgradeFrom314();
                this.upgradeFrom315();
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            // No upgrade step runs after a failed read; the false result is passed straight back.
            return false;
        }
        // Every n from 1 to 312 reads as format 1 and runs every step except upgradeFrom0.
        if (n < 313) {
            if (this.checkVersion1(byteBuffer)) {
                this.upgradeFrom1();
                this.upgradeFrom313();
                this.upgradeFrom314();
                this.upgradeFrom315();
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 314) {
            if (this.checkVersion313(byteBuffer)) {
                this.upgradeFrom313();
                this.upgradeFrom314();
                this.upgradeFrom315();
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 315) {
            if (this.checkVersion314(byteBuffer)) {
                this.upgradeFrom314();
                this.upgradeFrom315();
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10003) {
            if (this.checkVersion315(byteBuffer)) {
                this.upgradeFrom315();
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10023) {
            if (this.checkVersion10003(byteBuffer)) {
                this.upgradeFrom10003();
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10028000) {
            if (this.checkVersion10023(byteBuffer)) {
                this.upgradeFrom10023();
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10029000) {
            if (this.checkVersion10028000(byteBuffer)) {
                this.upgradeFrom10028000();
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10032003) {
            if (this.checkVersion10029000(byteBuffer)) {
                this.upgradeFrom10029000();
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10035004) {
            if (this.checkVersion10032003(byteBuffer)) {
                this.upgradeFrom10032003();
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        if (n < 10035007) {
            if (this.checkVersion10035004(byteBuffer)) {
                this.upgradeFrom10035004();
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        // 10036004 only bounds the newest format; no reader here uses that number. Adding a format
        // needs a new threshold branch and its upgrade step appended to every earlier chain.
        if (n < 10036004) {
            if (this.checkVersion10035007(byteBuffer)) {
                this.upgradeFrom10035007();
                return true;
            }
            return false;
        }
        // Any n of 10036004 or more returns false without touching the buffer or the bags.
        return false;
    }
}
