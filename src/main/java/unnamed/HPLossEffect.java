package unnamed;

/**
 * A pooled hit-point loss: how much of it the armor and the barrier absorbed, written and read
 * by HPLossEffectSerializer.
 */
public class HPLossEffect extends PooledObject {
	/**
	 * Both amounts start at 0 on a new object until the serializer sets them.
	 */
	public int armorAbsorbed;
	public int barrierAbsorbed;
}
