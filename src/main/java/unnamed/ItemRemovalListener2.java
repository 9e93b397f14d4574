package unnamed;

class ItemRemovalListener2 implements IndexedVisitor<Effect3> {

	/**
	 * Forwards every effect and returns true, so the visit goes on over all items.
	 */
	@Override
	public boolean visit(int sessionId, Effect3 itemObject) {
		ServiceLocator.getInstance().handleEffect(sessionId, itemObject);
		return true;
	}
	
}
