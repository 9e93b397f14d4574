package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the characters gathered by NameCollector2, in the order they were visited. The
 * list is static, so every registry (and every collector) shares the one list of names.
 */
class NameRegistry {

    /**
     * Every registry shares this one ArrayList, and it has no locking of its own; threads adding
     * to it at the same time need outside synchronization.
     */
    static final List<String> names = new ArrayList<>();
}
