/*
 * Element with one supported action, ACTIVATE, which advances its state, refreshes it and fires
 * the action; reset restores state 1 and makes it enabled and visible.
 */
package unnamed;

import org.apache.log4j.Logger;

public class StatefulElement extends InteractiveElementBase {
  static final Logger logger = Logger.getLogger(StatefulElement.class);

  @Override
  public void reset() {
    super.reset();

    setState((short) 1);

    setEnabled(true);
    setVisible(true);
  }

  @Override
  public void onViewUpdated(StatueData data) {
    logger.info("[ON VIEW UPDATED] " + data);
  }

  @Override
  public boolean handleAction(ElementAction action, ActionContext context) {
    logger.info("Action performed on interactive element : " + action.toString());

    // Every action is recorded before the switch, including those that end up returning false.
    recordAction(action);

    switch(action) {
      // Trace: state 1 gives 2 % 3 = 2, state 2 gives max(1, 0) = 1, and a state of 0 also becomes
      // 1.
      case ACTIVATE:
        // cycles the state between 1 and 2
        setState((short) Math.max(1, (getState() + 1) % 3));
        refresh();
        fireAction(action);
        return true;
    }

    return false;
  }

  @Override
  public ElementAction getDefaultAction() {
    return ElementAction.ACTIVATE;
  }

  @Override
  public ElementAction[] getSupportedActions() {
    return new ElementAction[] {
      ElementAction.ACTIVATE
    };
  }

  @Override
  public byte getKind() {
    return 0;
  }
}
