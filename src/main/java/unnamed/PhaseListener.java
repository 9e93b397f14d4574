/*
 * Callbacks for the start and the end of a phase entity.
 */
package unnamed;

public interface PhaseListener<P extends GameEntity> {

    public void onStart(P phase);

    public void onEnd(P phase);
}
