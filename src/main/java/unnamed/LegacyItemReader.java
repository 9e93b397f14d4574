/*
 * Reads one inventory entry in a layout chosen by version. readUpTo finds the version band that
 * holds maxVersion and calls that band's reader, which reads a short position code and then lets
 * the staging RawItem read up to the band's version. It then calls one hook for each later version
 * step. The hooks are all empty, so the result is just whether reading succeeded for a supported
 * version. Nothing reaches the target until commit runs.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads one legacy inventory entry into a staging RawItem and copies it into target only when
 * commit is called.
 */
final class LegacyItemReader {
    /**
     * Filled from the first short of every header above version 0; stays 0 for version 0, since
     * that reader consumes nothing.
     */
    private short code;
    private final RawItem state;
    final InventoryEntry target;

    LegacyItemReader(InventoryEntry entry) {
        target = entry;
        code = 0;
        state = new RawItem();
    }

    /**
     * Copies the short code (the entry's position) and every staged field into target.item. Call this only after readUpTo
     * returned true, or partly read state is written.
     */
    public void commit() {
        this.target.position = this.code;
        this.target.item.id = this.state.id;
        this.target.item.referenceId = this.state.referenceId;
        this.target.item.quantity = this.state.quantity;
        this.target.item.timestamp = this.state.timestamp;
        this.target.item.petInfo = this.state.petInfo;
        this.target.item.xpInfo = this.state.xpInfo;
        this.target.item.gemsInfo = this.state.gemsInfo;
        this.target.item.rentInfo = this.state.rentInfo;
        this.target.item.companionInfo = this.state.companionInfo;
        this.target.item.bindInfo = this.state.bindInfo;
        this.target.item.mergeInfo = this.state.mergeInfo;
    }

    /**
     * Version 0 reads no bytes and always succeeds.
     */
    private boolean readPreamble(ByteBuffer buffer) { return true; }
    /**
     * Every header reader takes the position short first, then has RawItem read up to one fixed
     * version; a RawItem failure fails the header. getShort throws BufferUnderflowException when
     * fewer than 2 bytes remain.
     */
    private boolean readHeaderV1(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 1)) return false; return true; }
    private boolean readHeaderV313(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 313)) return false; return true; }
    private boolean readHeaderV314(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 314)) return false; return true; }
    private boolean readHeaderV315(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 315)) return false; return true; }
    private boolean readV10003(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10003)) return false; return true; }
    private boolean readV10023(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10023)) return false; return true; }
    private boolean readV10028000(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10028000)) return false; return true; }
    private boolean readV10029000(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10029000)) return false; return true; }
    private boolean readV10032003(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10032003)) return false; return true; }
    private boolean readV10035004(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10035004)) return false; return true; }
    private boolean readV10035007(ByteBuffer buffer) { code = buffer.getShort(); if (!state.readUpTo(buffer, 10035007)) return false; return true; }

    /**
     * The hooks run in a fixed order, from onStart through onExtraG, and each has an empty body.
     */
    public void onStart() {}

    public void onHeader() {
        
    }

    public void onFields() {
        
    }

    public void onBody() {
        
    }

    public void onTail() {
        
    }

    public void onExtraA() {
        
    }

    public void onExtraB() {
        
    }

    public void onExtraC() {
        
    }

    public void onExtraD() {
        
    }

    public void onExtraE() {
        
    }

    public void onExtraF() {
        
    }

    public void onExtraG() {
        
    }

    /**
     * Returns false for negative versions and for any version at or above 10036004. Otherwise it
     * reads with the reader for the band that contains maxVersion and returns that reader's
     * result.
     */
    public boolean readUpTo(ByteBuffer buffer, int maxVersion) {
        if (maxVersion < 0)
            return false;
        // Bands are checked from the lowest up, so each test catches maxVersion from the previous
        // bound up to its own bound, exclusive. Version 0 alone runs every hook, starting at
        // onStart.
        if (maxVersion < 1) {
            if (!(readPreamble(buffer)))
                return false;
            onStart();
            onHeader();
            onFields();
            onBody();
            onTail();
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        // For example, maxVersion 200 lands here: RawItem reads with version 1, not 200, and the
        // hooks from onHeader on run.
        if (maxVersion < 313) {
            if (!(readHeaderV1(buffer)))
                return false;
            onHeader();
            onFields();
            onBody();
            onTail();
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        // Each higher band drops one more leading hook; here, with exactly 313, onHeader is
        // skipped and onFields starts.
        if (maxVersion < 314) {
            if (!(readHeaderV313(buffer)))
                return false;
            onFields();
            onBody();
            onTail();
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 315) {
            if (!(readHeaderV314(buffer)))
                return false;
            onBody();
            onTail();
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        // For example, 5000 is at least 315 and below 10003, so the 315 layout is read and onTail
        // through onExtraG run.
        if (maxVersion < 10003) {
            if (!(readHeaderV315(buffer)))
                return false;
            onTail();
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        // Bands now jump in larger steps, but each still reads with its lower bound as the RawItem
        // version; 10010 reads layout 10003.
        if (maxVersion < 10023) {
            if (!(readV10003(buffer)))
                return false;
            onExtraA();
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 10028000) {
            if (!(readV10023(buffer)))
                return false;
            onExtraB();
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 10029000) {
            if (!(readV10028000(buffer)))
                return false;
            onExtraC();
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 10032003) {
            if (!(readV10029000(buffer)))
                return false;
            onExtraD();
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 10035004) {
            if (!(readV10032003(buffer)))
                return false;
            onExtraE();
            onExtraF();
            onExtraG();
            return true;
        }
        if (maxVersion < 10035007) {
            if (!(readV10035004(buffer)))
                return false;
            onExtraF();
            onExtraG();
            return true;
        }
        // This is the highest band; it reads the 10035007 layout and runs only onExtraG.
        if (maxVersion < 10036004) {
            if (!(readV10035007(buffer)))
                return false;
            onExtraG();
            return true;
        }
        // Versions from 10036004 up read nothing from the buffer and leave code and state as they
        // were.
        return false;
    }


}
