package unnamed;

/**
 * A group of scripted actions, which the functions of the scripted-action library act on.
 */
public class ActionGroup {
}
