package unnamed;

import java.io.IOException;

/**
 * Tâche lançant le chargement du gestionnaire entre deux bornes.
 */
class LoadTask implements Runnable {
    final short from;
    final short to;
    final LightMapLoader manager;

    LoadTask(LightMapLoader loader, short column, short row) {
        this.manager = loader;
        from = column;
        to = row;
    }

    @Override
    public void run() {
        try {
            if (false) {
                throw new IOException();
            }
            // Loads the light map of column from, row to, on whatever thread runs this task.
            this.manager.loadMap(from, to);
        }
        catch (IOException e) {
            // An IOException is logged and not rethrown, so run() returns normally.
            LightMapLoader.LOG.error("", e);
        }
    }
}
