package unnamed;

/**
 * Makes the ApToMpTransfer objects its pool hands out; each call makes a new one.
 */
final class ApToMpTransferFactory extends PooledInstanceFactory<ApToMpTransfer> {
	@Override
	public ApToMpTransfer create() {
		return new ApToMpTransfer();
	}
}
