/*
 * BaseSlot carrying one int value fixed at construction; its id is always 16846.
 */
package unnamed;

public class FixedIdPacket extends BaseSlot {

	private final int value;

	public FixedIdPacket(int value) {
		super();
		this.value = value;
	}

	@Override
	public int getId() {
		return 16846;
	}

	public int getValue() {
		return value;
	}

}
