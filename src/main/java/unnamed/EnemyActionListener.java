/*
 * When a response arrives with action 8, posts a RelationRequest on the shared EventBus that sets
 * the held target's relation to enemy; any other action does nothing.
 */
package unnamed;

final class EnemyActionListener implements ResponseListener
{
    final RelationTarget target;
    
    EnemyActionListener(final RelationTarget target) {
        this.target = target;
    }
    
	@Override
	public void onResult(final int action, final String s) {
		if (action == 8) {
			final RelationRequest req = new RelationRequest();
			req.setTargetId(this.target.getId());
			req.setRelation(Relation.ENEMY.getId());
			EventBus.getInstance().post(req);
		}
	}
}
