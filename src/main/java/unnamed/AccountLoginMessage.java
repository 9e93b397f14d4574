/*
 * Encodes a login request as the user name and the password, each preceded by a one-byte length,
 * and wraps the result with buildMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AccountLoginMessage extends Packet {

	
	
	private String userName;
	private String password;

	
	
	@Override
	public byte[] encode() {
		byte[] encodedUserName = StringCodec.toBytes(userName);
		byte[] encodedPassword;
		
		try {
			// If encoding the password throws, its bytes come from the platform default charset
			// instead.
			encodedPassword = StringCodec.toBytes(password);
		} catch (Exception e) {
			encodedPassword = password.getBytes();
		}
		
		// The buffer is sized exactly, so a 2-byte name and a 3-byte password give 1+2+1+3 = 7
		// bytes.
		ByteBuffer buff = ByteBuffer.allocate(1 + encodedUserName.length + 1 + encodedPassword.length);
		
		buff.put((byte) encodedUserName.length);
		buff.put(encodedUserName);
		
		buff.put((byte) encodedPassword.length);
		buff.put(encodedPassword);
		
		byte[] data = buff.array();
		return buildMessage((byte) 4, data);
	}

	@Override
	public int getId() {
		return 0xC53;
	}

	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
