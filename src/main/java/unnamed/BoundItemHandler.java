/*
 * Visitor over indexed linkables that asks an ActionQueue to accept each one with four fixed
 * arguments, and records each accepted item's code against its index in ActionQueue's static
 * resultMap.
 */
package unnamed;

class BoundItemHandler implements IndexedVisitor<Linkable> {
	final Object firstArg;
	final Object secondArg;
	final Object thirdArg;
	final Object fourthArg;
	final ActionQueue handler;

	BoundItemHandler(final ActionQueue handler, final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg) {
		this.handler = handler;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
		this.fourthArg = fourthArg;
	}

	@Override
	public boolean visit(final int index, final Linkable linkable) {
		final short code = linkable.getCode();
		if (this.handler.accept(linkable, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg)) {
			ActionQueue.currentKey.setValue(code);
			ActionQueue.resultMap.put(ActionQueue.currentKey.getValue(), index);
		}
		return true;
	}
}
