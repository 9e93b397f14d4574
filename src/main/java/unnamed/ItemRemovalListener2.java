/*
 * Visitor that passes each session id and effect to ServiceLocator.handleEffect and always returns
 * true.
 */
package unnamed;

class ItemRemovalListener2 implements IndexedVisitor<VisualEffect> {

	@Override
	public boolean visit(int sessionId, VisualEffect itemObject) {
		ServiceLocator.getInstance().handleEffect(sessionId, itemObject);
		return true;
	}
	
}
