/*
 * Maps action types to shared singleton actions: HIT, END and DELETE get fixed instances here, and
 * every other type goes to the inherited lookup.
 */
package unnamed;

public class ActionMapper extends ActionFactory {
	public static final ActionMapper INSTANCE2 = new ActionMapper();

	protected ActionMapper() {
	}

	@Override
	public FrameAction getAction(final ActionType type) {
		switch (type) {
			case HIT:
				return NoHitResult.INSTANCE;
			case END:
				return EndAction.INSTANCE;
			case DELETE:
				return DeleteAction.INSTANCE;
			default:
				return super.getAction(type);
		}
	}
}
