/*
 * Serializes a player id and name into a packet body: an eight-byte id, then the name's bytes from
 * StringCodec, passed to wrap with type byte 0x03.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PlayerNamePacket extends Packet {

    private long playerId;
    private String playerName;
    
    @Override
    public byte[] encode() {
    	byte[] bytes = StringCodec.toBytes(playerName);
    	// ByteBuffer defaults to big-endian, so id 1 is written as seven zero bytes followed by
    	// 0x01.
    	ByteBuffer buffer = ByteBuffer.allocate(8 + bytes.length);
    	buffer.putLong(playerId);
    	buffer.put(bytes);
        return wrap((byte) 0x03, buffer.array());
    }

	@Override
	public int getId() {
		return 15981;	
		}

	public void setPlayerId(long playerId) {
		this.playerId = playerId;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
}
