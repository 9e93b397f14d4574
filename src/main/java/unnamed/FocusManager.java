/*
 * Singleton that keeps widgets in groups keyed by their root focus parent and cycles focus within
 * a group. Widgets join through register and leave through unregister, and empty groups are
 * dropped. setFocus and setEnabled route changes through applyFocus, which sends a
 * FocusChangedEvent with false to the widget losing focus and true to the one gaining it. While
 * disabled, requests are held in savedFocus and focused stays null; setEnabled swaps the two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class FocusManager {
	private static Logger logger = Logger.getLogger(FocusManager.class);
	private static FocusManager instance = new FocusManager();
	private PlacedWidget focused;
	/**
	 * Each list is the cycling order for moveFocus: registration order, without duplicates.
	 */
	private final HashMap<ContainerWidget, ArrayList<PlacedWidget>> focusablesByParent = new HashMap<>();
	/**
	 * Starts false, so requests made before setEnabled(true) only update savedFocus.
	 */
	private boolean enabled = false;
	private PlacedWidget savedFocus = null;

	private FocusManager() {
		super();
	}

	public void register(PlacedWidget focusable) {
		ContainerWidget rootFocusParent = focusable.getRootFocusParent();
		// Widgets without a root focus parent are never added, so moveFocus can't reach them.
		if (rootFocusParent != null) {
			ArrayList<PlacedWidget> list = this.focusablesByParent.get(rootFocusParent);
			if (list == null) {
				list = new ArrayList<PlacedWidget>();
				this.focusablesByParent.put(rootFocusParent, list);
			}

			if (!list.contains(focusable)) {
				list.add(focusable);
			}

		}
	}

	public void unregister(PlacedWidget focusable) {
		// Moving on first gives the widget its lost event. If it is alone in its group, focusNext
		// wraps back to it, so the next check clears it directly with no event.
		if (this.focused == focusable) {
			this.focusNext();
		}

		if (this.focused == focusable) {
			this.focused = null;
		}

		if (this.savedFocus == focusable) {
			this.savedFocus = null;
		}

		ContainerWidget rootFocusParent = focusable.getRootFocusParent();
		if (rootFocusParent != null) {
			ArrayList<PlacedWidget> list = this.focusablesByParent.get(rootFocusParent);
			this.removeFromList(focusable, rootFocusParent, list);
		} else {
			Iterator<ArrayList<PlacedWidget>> iterator = this.focusablesByParent.values().iterator();

			while (iterator.hasNext()) {
				ArrayList<PlacedWidget> list = iterator.next();
				this.removeFromList(focusable, rootFocusParent, list);
			}
		}

	}

	private void removeFromList(PlacedWidget focusable, ContainerWidget rootFocusParent,
			Collection<PlacedWidget> list) {
		if (list != null) {
			list.remove(focusable);
			if (list.isEmpty()) {
				this.focusablesByParent.remove(rootFocusParent);
			}
		}

	}

	public void clearParent(ContainerWidget parent) {
		this.focusablesByParent.remove(parent);
	}

	public static FocusManager getInstance() {
		return instance;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			// Disabling saves the focused widget and forces null so that widget gets a lost event;
			// enabling forces the saved widget back and forgets it.
			if (!enabled) {
				this.savedFocus = this.focused;
				this.applyFocus(null, true);
			} else {
				this.applyFocus(this.savedFocus, true);
				this.savedFocus = null;
			}

			this.enabled = enabled;
		}
	}

	public void setFocus(@Nullable PlacedWidget focus) {
		this.applyFocus(focus, false);
	}

	private void applyFocus(@Nullable PlacedWidget focus, boolean force) {
		boolean activate = this.enabled || force;
		focus = focus != null && focus.getFocusable() ? focus : null;
		// When active, nothing happens if focus is unchanged. When inactive, the request only
		// replaces savedFocus and clears focused, and is skipped when it already equals
		// savedFocus.
		if (!activate || focus != this.focused) {
			if (activate || focus != this.savedFocus) {
				PlacedWidget oldFocus = this.focused;
				if (activate) {
					this.focused = focus;
				} else {
					this.savedFocus = focus;
					this.focused = null;
				}

				if (oldFocus != null && oldFocus.getFocusable()) {
					FocusChangedEvent event = new FocusChangedEvent(oldFocus, false);
					oldFocus.dispatchEvent(event);
				}

				if (this.focused != null && this.focused.getFocusable()) {
					FocusChangedEvent event = new FocusChangedEvent(this.focused, true);
					this.focused.dispatchEvent(event);
				}

			}
		}
	}

	@Nullable
	public PlacedWidget getFocused() {
		return this.focused;
	}

	public void clearFocusIfModalChanged() {
		PlacedWidget parent;
		if (this.focused != null) {
			// Climbs to the nearest container with a modal level, stopping at InterfaceRoot. Focus is kept
			// if none is found or its level is at least the current one.
			for (parent = this.focused; parent != null && parent != InterfaceRoot.getInstance()
					&& parent.getModalLevel() == -1; parent = parent.getContainer()) {
			}

			// Example: a widget under a level 1 modal container keeps focus while the current
			// level is 1 and loses it once the level is 2.
			if (parent == null || parent.getModalLevel() >= ModalManager.getInstance()
					.getCurrentLevel()) {
				return;
			}

			this.setFocus(null);
		}

	}

	public void focusPrevious() {
		this.moveFocus(false);
	}

	public void focusNext() {
		this.moveFocus(true);
	}

	private void moveFocus(boolean forward) {
		PlacedWidget next = null;
		// The first widget of the first non-empty group in HashMap order is taken, so the starting
		// group isn't fixed.
		if (this.focused == null) {
			Iterator<ArrayList<PlacedWidget>> iterator = this.focusablesByParent.values().iterator();

			while (iterator.hasNext()) {
				ArrayList<PlacedWidget> group = iterator.next();
				if (!group.isEmpty()) {
					next = group.get(0);
					break;
				}
			}

			this.setFocus(next);
		} else {
			ContainerWidget rootFocusParent = this.focused.getRootFocusParent();
			if (rootFocusParent != null) {
				ArrayList<PlacedWidget> focusables = this.focusablesByParent.get(rootFocusParent);
				if (focusables != null && !focusables.isEmpty()) {
					int index = focusables.indexOf(this.focused);
					int maxIndex = focusables.size() - 1;
					// Focus wraps at both ends. An index of -1 means the focused widget isn't in
					// its group; that case is logged and clears focus.
					if (forward && index == maxIndex) {
						next = focusables.get(0);
					} else if (!forward && index == 0) {
						next = focusables.get(maxIndex);
					} else if (index >= 0 && index <= maxIndex) {
						next = focusables.get(index + (forward ? 1 : -1));
					} else {
						logger.error("m_focused (" + this.focused
								+ ") n'est pas enregistré dans les listes de widgets Focusables");
					}
				}
			}

			this.setFocus(next);
		}

	}
}
