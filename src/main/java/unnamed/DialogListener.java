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

    default void onOpen(ObservedEntity entity)
    {
    }

    default void onClose(ObservedEntity entity)
    {
    }

    default void onChoiceChanged(ObservedEntity entity)
    {
    }

    default void onSelect(ObservedEntity entity)
    {
    }

    default void onCancel(ObservedEntity entity)
    {
    }
}
