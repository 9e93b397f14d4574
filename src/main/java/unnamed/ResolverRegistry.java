package unnamed;

import java.util.ArrayList;

/**
 * The resolvers asked, by dialog id, whether one of them takes a dialog's closing over (e.g. the
 * info popup slides out instead of vanishing). The last registered is asked first; the first answer
 * other than ACTION_NONE is the result.
 */
public final class ResolverRegistry {
    private static final ResolverRegistry INSTANCE = new ResolverRegistry();

    private final ArrayList<ActionCodeResolver> resolvers = new ArrayList<>();

    private ResolverRegistry() {
    }

    public static ResolverRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final ActionCodeResolver resolver) {
        // Null and repeated registrations are ignored, so each resolver is asked at most once.
        if (resolver != null && !this.resolvers.contains(resolver)) {
            this.resolvers.add(resolver);
        }
    }

    public synchronized void unregister(final ActionCodeResolver resolver) {
        this.resolvers.remove(resolver);
    }

    /**
     * @return the first answer other than ACTION_NONE, or ACTION_NONE when no resolver takes it
     */
    public int resolve(final String dialogId) {
        final ArrayList<ActionCodeResolver> copy;
        synchronized (this) {
            // Resolvers are asked on a copy, outside the lock, so one of them may register or
            // unregister without blocking or upsetting the walk.
            copy = new ArrayList<>(this.resolvers);
        }
        // Walked from the end, so the resolver registered last has first say.
        for (int i = copy.size() - 1; i >= 0; i--) {
            final int action = copy.get(i).resolve(dialogId);
            if (action != ActionCodeResolver.ACTION_NONE) {
                return action;
            }
        }
        return ActionCodeResolver.ACTION_NONE;
    }
}
