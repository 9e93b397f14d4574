/*
 * Callback interface told when a BaseActiveEffect controller is attached or detached.
 */
package unnamed;

/**
 * Listener d'évènement.
 */
public interface ControllerListener {

    public void onAttach(BaseActiveEffect controller);

    public void onDetach(BaseActiveEffect controller);

}
