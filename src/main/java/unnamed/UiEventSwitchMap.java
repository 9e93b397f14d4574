package unnamed;

/**
 * Has no members; only its type is available to use.
 */
class UiEventSwitchMap
{
}
