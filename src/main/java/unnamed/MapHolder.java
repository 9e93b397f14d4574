package unnamed;

/**
 * A cell holder with a view on the world: the element moved to the top of an actor once the
 * actor arrives ({@link MovementCallback}); null while it shows none.
 */
public interface MapHolder extends Controller {
    /**
     * Callers must check for null before using the view.
     */
    DirectionalElement getView();
}
