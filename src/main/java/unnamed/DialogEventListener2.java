/*
 * Callbacks for a dialog: events with a numeric parameter, dismissal, refresh.
 */
package unnamed;

public interface DialogEventListener2 {

	void onEvent(CharacterBase context, long param);

	void onDismiss(CharacterBase context);

	void onRefresh();
}
