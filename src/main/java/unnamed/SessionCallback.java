/*
 * Callback for a session's lifetime: onOpen and onUpdate take non-null arguments, while onClose
 * may receive a null point.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionCallback {

    void onOpen(@NotNull CellPosition point);

    void onUpdate(@NotNull ActorModel actor);

    void onClose(@Nullable CellPosition point);
}
