/*
 * Registers observers, a result listener and a nullable area, and looks up a possibly null battle
 * result by id.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface BattleCallbacks {
    void attach(final BattleObserver observer);

    void detach(final BattleObserver observer);

    void setListener(final BattleResultListener listener);

    void setArea(@Nullable final Area area);

    @Nullable
    BattleResult getResult(final long id);
}
