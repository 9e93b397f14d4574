/*
 * A singleton cell factory. createCell computes a cell on the action's context map using 0.1 and
 * 0.15, the same values as the two constants, and wraps it in a NodeWithFlag with the flag set to
 * false.
 */
package unnamed;

import org.apache.log4j.Logger;

public class DefaultCellFactory
        extends AbstractCellFactory {
    public static final Logger logger = Logger.getLogger(DefaultCellFactory.class);
    public static final ComponentFactory5 INSTANCE;
    protected static final float DEFAULT_RADIUS = 0.1f;
    protected static final float DEFAULT_SPREAD = 0.15f;

    protected DefaultCellFactory() {
    }

    @Override
    public NodeWithFlag createCell(Action action, ActorModel actorModel, int cellId) {
        return new NodeWithFlag(computeCell(action.getContext().getMap(), action, actorModel, cellId, 0.1f, 0.15f), false);
    }


    static {
        INSTANCE = new DefaultCellFactory();
    }
}
