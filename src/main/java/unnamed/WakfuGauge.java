/*
 * A gauge that keeps an int action value clamped to [-10000, 10000] along with a derived
 * user-friendly value between -1 and 1. setValue recomputes both and notifies every registered
 * Notifier. addScaledValue enlarges a change that pushes against a gauge charged beyond 0.5.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WakfuGauge {
  private int actionValue;
  private float userFriendlyValue;
  private final List<Notifier> listeners = new ArrayList<>();

  public WakfuGauge() {
    this(0);
  }

  public WakfuGauge(int value) {
    // actionValue is still 0 here, so this amounts to setValue(value), and no listener exists yet.
    addDelta(value);
  }

  public int getActionValue() {
    return actionValue;
  }

  public float getUserFriendlyValue() {
    return userFriendlyValue;
  }

  static double toUserFriendly(int actionValue) {
    // Equals signum(a) * (1 - e^(-|a| / SCALE)), so the result keeps the sign of a, is 0 for 0,
    // and nears ±1 as |a| grows.
    return -Integer.signum(actionValue)
        * StrictMath.expm1(-Math.abs(actionValue) / GaugeConstants.SCALE);
  }

  public static WakfuGauge fromUserFriendly(float friendly) {
    // Inverts toUserFriendly, truncating toward zero to an int, so a round trip may not return the
    // exact action value.
    int actionValue = (int)(-Math.signum(friendly)
        * GaugeConstants.SCALE * StrictMath.log1p(-Math.abs(friendly)));
    return new WakfuGauge(actionValue);
  }

  private void addDelta(int delta) {
    setValue(actionValue + delta);
  }

  public void setValue(int value) {
    actionValue = clampActionValue(value);
    userFriendlyValue = (float) toUserFriendly(actionValue);
    // Listeners are notified on every call, even when the value did not change.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).notifyChange();
    }
  }

  private static int clampActionValue(int value) {
    return MathUtil.clamp(value, -10000, 10000);
  }

  public void addScaledValue(int value) {
    addDelta((int)(computeMultiplier(userFriendlyValue, Integer.signum(value)) * value));
  }

  static double computeMultiplier(float friendly, int sign) {
    // A change in the gauge's own direction keeps multiplier 1, while any other change gets 1 +
    // max(0, 4 * (|friendly| - 0.5)). For friendly -0.75 and sign +1 that is 1 + 4 * 0.25 = 2, so
    // addScaledValue(100) adds 200.
    if (sign * friendly > 0) {
      return 1;
    }
    return 1 + Math.max(0, 4 * (Math.abs(friendly) - 0.5));
  }

  public boolean addListener(Notifier listener) {
    // A listener that is already registered is not added again, and false is returned.
    return !listeners.contains(listener) && listeners.add(listener);
  }

  public boolean removeListener(Notifier listener) {
    return listeners.remove(listener);
  }

  @Override
  public String toString() {
    return "WakfuGauge{" +
        "m_actionValue=" + actionValue +
        ", m_userFriendlyValue=" + userFriendlyValue +
        '}';
  }
}
