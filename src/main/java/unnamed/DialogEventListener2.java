package unnamed;

/**
 * Receives dialog events carrying a long value, dismissal notices and refresh requests.
 */
public interface DialogEventListener2 {

	void onEvent(Context6 context, long param);

	void onDismiss(Context6 context);

	void onRefresh();
}
