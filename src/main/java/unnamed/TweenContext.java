package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tweens running in a context, one of each kind, by their class (TweenEventListener drops the
 * registry's entry once its tween has ended).
 */
class TweenContext {
    /**
     * One tween per class: putting a second tween of the same class replaces the first in the map.
     */
    final Map<Class<?>, Tween<?>> tweenManager = new HashMap<Class<?>, Tween<?>>();
}
