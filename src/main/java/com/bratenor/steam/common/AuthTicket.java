package com.bratenor.steam.common;

import java.nio.ByteBuffer;

/**
 * A Steam session ticket, handed to the game server so that it checks the account with Steam.
 */
public final class AuthTicket {
    private final int handle;
    private final byte[] ticket;

    public AuthTicket(final int handle, final byte[] ticket) {
        this.handle = handle;
        // Copied, so a later change to the caller's array leaves the ticket as it was.
        this.ticket = ticket.clone();
    }

    public int getHandle() {
        return this.handle;
    }

    /**
     * The ticket as sent: its length on four bytes, then its bytes.
     */
    public byte[] serialize() {
        // Big-endian length, ByteBuffer's default. A 3-byte ticket gives 7 bytes: 00 00 00 03,
        // then the ticket.
        return ByteBuffer.allocate(4 + this.ticket.length).putInt(this.ticket.length).put(this.ticket).array();
    }
}
