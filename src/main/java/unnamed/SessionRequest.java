package unnamed;

/**
 * A shortcut as it is stored (what SessionFactory makes a BarShortcut shortcut from): the kind
 * of its target, the target's unique id and reference id, and the picture it shows. Core's
 * ShortcutData holds these four values, in this order.
 */
public interface SessionRequest
{
	/**
	 * The kind is one byte, the unique id a long, and the reference and picture ids ints.
	 */
	byte getType();

	long getTargetUniqueId();

	int getTargetReferenceId();

	int getTargetGfxId();
}
