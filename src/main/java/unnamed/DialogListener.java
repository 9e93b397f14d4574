package unnamed;

/**
 * Told of what happens to a dialog: loaded (onText, with its name), opened, closed, its choice
 * changed, an entry selected, cancelled. A listener overrides what it follows.
 */
public interface DialogListener
{
    default void onText(String dialogName)
    {
    }

    default void onOpen(ObservedEntity p0)
    {
    }

    default void onClose(ObservedEntity p0)
    {
    }

    default void onChoiceChanged(ObservedEntity p0)
    {
    }

    default void onSelect(ObservedEntity p0)
    {
    }

    default void onCancel(ObservedEntity p0)
    {
    }
}
