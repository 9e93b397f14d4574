package unnamed;

/**
 * Makes the ApToMpTransfer objects its pool hands out; each call makes a new one.
 */
final class ApToMpTransferFactory extends Factory3<ApToMpTransfer> {
	@Override
	public ApToMpTransfer create() {
		return new ApToMpTransfer();
	}
}
