package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks for a session opening, updating and closing; close may carry no point.
 */
public interface SessionCallback {

    void onOpen(@NotNull Point3 point);

    void onUpdate(@NotNull ActorModel actor);

    void onClose(@Nullable Point3 point);
}
