package unnamed;

public interface ByteMapVisitor
{
	/**
	 * Both arguments are bytes, so it cannot take ByteMap's int keys.
	 */
	boolean visit(byte i, byte sigVal);
}
