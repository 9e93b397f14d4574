package unnamed;

/**
 * Who asks an interactive element to run an action (the local player, as a rule).
 */
public interface ActionContext {
}
