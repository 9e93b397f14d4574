package unnamed;

/**
 * Immutable pair of a target and a flags value narrowed to a byte by MathUtil.toByte.
 */
public class TargetRef implements Referable{
	
	private final Target target;
	
	private final byte flags;

	TargetRef(Target target, int flags) {
		this.target = target;
		this.flags = MathUtil.toByte(flags);
	}
	
	public Target getTarget(){
		return target;
	}
	
	public byte getFlags(){
		return flags;
	}

}
