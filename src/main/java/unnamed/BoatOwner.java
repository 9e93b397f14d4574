package unnamed;

/**
 * The frame of the boat the player is asked to take (its box's answer is BoatSpawnCallback): it
 * keeps the boat, and leaves the frame handler once the boat is taken.
 */
public class BoatOwner implements GameFrame {
    final Boat boat;

    public BoatOwner(final Boat boat) {
        this.boat = boat;
    }

    @Override
    public long getId() {
        // The frame's id is the boat's id, so two frames of one boat share an id.
        return this.boat.getId();
    }
}
