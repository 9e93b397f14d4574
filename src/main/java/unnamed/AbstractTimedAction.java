/*
 * Lets a mobile's arrival end a timed action before its timer does. The arrival callback detaches
 * the action from the mobile, cancels its timer and finishes it. The timer-driven check logs a
 * warning that the character has not arrived yet, then defers to the inherited check.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractTimedAction extends ConfigRegistry implements MobileArrivalListener {
    private static final Logger logger;

    protected AbstractTimedAction(final int id, final int type, final int delay) {
        super(id, type, delay);
    }

    @Override
    public void onArrived(final Mobile event, final int x, final int y, final short altitude) {
        event.markForRemoval(this);
        TimerService.getInstance().removeTimer(this.timerId);
        this.finish();
    }

    @Override
    public boolean onCheck(final BaseMessage actionEvent) {
        AbstractTimedAction.logger.warn("le personnage n'est pas encore arriv\u00e9 a destination, le timer termine l'action.");
        return super.onCheck(actionEvent);
    }

    static {
        logger = Logger.getLogger(AbstractTimedAction.class);
    }
}
