package unnamed;

/**
 * Told when a mobile sets off along a new path, leaving the cell it stood on (the actor tells it,
 * {@link ActorModel#setPath}).
 */
public interface PathStartListener {
    void onDetach(Event5 mobile, Source2 path);
}
