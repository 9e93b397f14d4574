package unnamed;

final class DragOutEventAllocator extends Factory3<DragOutEvent> {
	@Override
	public DragOutEvent create() {
		return new DragOutEvent();
	}
}
