package unnamed;

import org.apache.log4j.Logger;

/**
 * An action the player aims with the mouse at the world (TaskRunner): once started the cursor
 * shows the task's cursor, locked; while the mouse moves it shows the target cursor over a world
 * entity and the task's cursor elsewhere; at the end an action of the task's class is made, aimed
 * at the entity under the mouse and run when it can be. Finished or stopped, the cursor is let go.
 */
class MouseActionTask {
    private static final Logger LOGGER = Logger.getLogger(MouseActionTask.class);

    private final Class<? extends ContextMenuAction> actionClass;
    private final CursorType cursor;
    private final CursorType targetCursor;

    MouseActionTask(final Class<? extends ContextMenuAction> actionClass, final CursorType cursor, final CursorType targetCursor) {
        this.actionClass = actionClass;
        this.cursor = cursor;
        this.targetCursor = targetCursor;
    }

    void start() {
        // The task's cursor is set locked, so it stays until unlock.
        CursorManager.getInstance().setCursor(this.cursor, true);
    }

    /** The mouse moved to x, y on the screen. */
    void update(final ClientGameContext context, final int x, final int y) {
        // The x and y are not used: the hovered entity alone picks the target cursor or the task's
        // cursor.
        final CursorType type = context.getHoveredEntity() != null ? this.targetCursor : this.cursor;
        CursorManager.getInstance().setCursor(type, true);
    }

    /** The mouse was released at x, y: the action runs on the entity under it, if any. */
    void finish(final ClientGameContext context, final int x, final int y) {
        final WorldEntity target = context.getHoveredEntity();
        // Unlocked before anything else, so the cursor is let go even when no target is found or
        // the action cannot be made.
        CursorManager.getInstance().unlock();
        if (target == null) {
            return;
        }
        final ContextMenuAction action;
        try {
            // The action class needs a no-argument constructor; a new action is made for each
            // finish.
            action = this.actionClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LOGGER.error("Impossible de créer l'action " + this.actionClass.getSimpleName(), e);
            // A failure is logged and nothing runs; the cursor is already unlocked.
            return;
        }
        action.setTarget(target);
        // An action that cannot run yet is dropped, not kept for later.
        if (action.isRunnable()) {
            action.run();
        }
    }

    void stop() {
        // Only unlocks the cursor; no action is made or run.
        CursorManager.getInstance().unlock();
    }
}
