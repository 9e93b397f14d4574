package unnamed;

/**
 * A world entity that gives its own actions to the radial menu opened on it
 * (MenuTargetSelector.populateMenu).
 */
public interface ActionableEntity extends WorldEntity, ActionSet
{
}
