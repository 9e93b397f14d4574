/*
 * Singleton that keeps a duplicate-free list of layout listeners and repositions loaded widgets
 * after a screen change. adjustWidgetsOnResize first calls StickManager.applyAnchoredPositions,
 * then moves each widget that still uses an initial Positioner value and is not a window with
 * stick data, keeping its relative position within the screen. notifyListeners calls the listeners
 * in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ResizeLayoutManager {
        private static final ResizeLayoutManager INSTANCE;
        private final ArrayList<LayoutListener> listeners;

        public static ResizeLayoutManager getInstance() {
            return INSTANCE;
        }

        public void addListener(final LayoutListener listener) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }

        public void removeListener(final LayoutListener listener) {
            if (this.listeners.contains(listener)) {
                this.listeners.remove(listener);
            }
        }

        public void notifyListeners() {
            for (final LayoutListener listener : this.listeners) {
                listener.onLayoutChanged();
            }
        }

        public void adjustWidgetsOnResize(final InterfaceScreen screenBounds, final int added, final int removed) {
            // A null screen, or zero for both amounts, leaves every widget where it is.
            if (screenBounds == null || (added == 0 && removed == 0)) {
                return;
            }
            StickManager.getInstance().applyAnchoredPositions(screenBounds, added, removed);
            final float previousScreenWidth = screenBounds.getWidth();
            final float previousScreenHeight = screenBounds.getHeight();
            final float currentScreenWidth = previousScreenWidth - added;
            final float currentScreenHeight = previousScreenHeight - removed;
            final Iterator<PlacedWidget> it = Translator.getInstance().getLoadedElementsIterator();
            while (it.hasNext()) {
                final PlacedWidget w = it.next();
                if (!(w instanceof PlacedWidget)) {
                    continue;
                }
                // Only widgets placed by a Positioner still at its initial value are moved; others
                // keep their position.
                if (!(w.getLayoutData() instanceof Positioner) || !((Positioner)w.getLayoutData()).isInitValue()) {
                    continue;
                }
                // Windows with stick data are left to the StickManager call above.
                if (w instanceof Window && ((Window)w).getStickData() != null) {
                    continue;
                }
                final int widgetWidth = w.getWidth();
                final int widgetHeight = w.getHeight();
                // Position is the free space times the stored percentage: screen width 1000,
                // widget width 200 and 0.5 give x = 400, then clampInt with bounds 0 and 800.
                final int x = (int)((previousScreenWidth - widgetWidth) * w.getXPercInParent());
                final int y = (int)((previousScreenHeight - widgetHeight) * w.getYPercInParent());
                final int newX = MathUtil.clampInt(x, 0, (int)(previousScreenWidth - widgetWidth));
                final int newY = MathUtil.clampInt(y, 0, (int)(previousScreenHeight - widgetHeight));
                w.setPosition(newX, newY, 0, false, false);
            }
        }

        static {
            INSTANCE = new ResizeLayoutManager();
        }

        private ResizeLayoutManager() {
            super();
            this.listeners = new ArrayList<LayoutListener>();
        }
    }
