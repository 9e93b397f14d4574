package unnamed;

/**
 * An iterable of effects that also reports their count and their combined length as a long.
 */
public interface SizedIterable<FX extends BaseEffect>
	extends Iterable<FX>
{
	/**
	 * @return 返回集合的大小
	 */
	public int getSize();

	/**
	 * @return 返回 {@code FX} 集合的总长度
	 */
	public long getTotalLength();
}
