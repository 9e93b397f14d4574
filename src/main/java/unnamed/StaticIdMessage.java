/*
 * A StringPacket3 whose only added behaviour is reporting the fixed id 3153.
 */
package unnamed;

public class StaticIdMessage extends StringPacket3 {
	@Override
	public int getId() {
		return 0xc51 /*3153*/;
	}
}
