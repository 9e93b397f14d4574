/*
 * A string packet that differs from its base only in reporting id 3161.
 */
package unnamed;

public class SimpleMessage extends StringPacket3 {

	@Override
	public int getId() {
		return 3161;
	}
}
