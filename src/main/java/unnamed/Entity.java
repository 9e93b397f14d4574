package unnamed;

import java.util.ArrayList;

/**
 * An entity of the {@link EntityManager2}: the lanes of effect controllers it sends to the timed
 * effects ({@link TimedEffectManager}), each with its activation order and scale.
 */
public interface Entity {
   /**
    * The lanes sent to the timed effects, each with its activation order and scale.
    */
   ArrayList<Lane> getLanes();
}
