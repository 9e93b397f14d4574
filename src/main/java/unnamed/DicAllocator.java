package unnamed;

final class DicAllocator extends Factory3<DicEntry> {
	@Override
	public DicEntry create() {
		return new DicEntry();
	}
}
