package unnamed;

/**
 * Listener d'évènement.
 */
public interface ControllerListener {

    /**
     * Called when a controller is attached, and onDetach when it is detached.
     */
    public void onAttach(Controller5 controller);

    public void onDetach(Controller5 controller);

}
