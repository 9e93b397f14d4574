/*
 * Keeps a single registry of world advisers and indexes each one three ways: a set per texture
 * key, a map from id, and a list in the order they were added. The add and remove methods keep all
 * three in step. Removals call cleanUp on each adviser, and all of them except clear tell the
 * registered ChoiceListeners through a Selection. As a scene input handler it projects each
 * visible adviser to the screen and draws its entity on a move. On a select it advances the
 * animation of live advisers and removes the dead ones.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class AdviserManager implements SceneInputHandler<InteractiveScene> {
  /**
   * Single shared instance, created eagerly when the class loads; the constructor is private, so
   * getInstance is the only way to reach it.
   */
  private final static AdviserManager instance = new AdviserManager();

  /**
   * Pre-increments, so the first value handed out is 1 and each later call is one higher; nothing
   * in the class resets it, not even clear.
   */
  public int nextAdviserId() {
    return ++this.adviserCounter;
  }

  public void addListener(ChoiceListener listener) {
    if (listener == null) {
      return;
    }
    // There is no duplicate check, so a listener added twice is in the list twice and is told of
    // each change twice; removeListener drops one occurrence per call.
    this.listeners.add(listener);
  }

  public void removeListener(ChoiceListener listener) {
    if (listener == null) {
      return;
    }
    this.listeners.remove(listener);
  }

  private void notifyListeners(WorldAdviser adviser, AdviserChange change) {
    if (adviser == null || change == null) {
      return;
    }
    int n;
    n = this.listeners.size();
    if (n == 0) {
      return;
    }
    int i;
    Selection selection;
    // One Selection is built per change and shared by every listener, and listeners are called in
    // the order they were added.
    selection = new Selection(adviser, change);
    for (i = 0; i < n; ++i) {
      this.listeners.get(i).onChoice(selection);
    }
  }

  public int addAdviser(WorldAdviser adviser) {
    HashSet<WorldAdviser> hs;
    // The texture is the grouping key; a null adviser throws here before any index is touched.
    WorldAnchor key = adviser.getTexture();
    hs = this.advisersByType.get(key);
    if (hs == null) {
      hs = new HashSet<WorldAdviser>();
      this.advisersByType.put(key, hs);
    }
    // Membership is judged by the set's equals and hashCode. An adviser already filed under this
    // texture is left as it is: it gets no new layer value, raises no event, and its existing id
    // is still returned.
    if (!hs.contains(adviser)) {
      adviser.setLayer(this.nextAdviserId());
      hs.add(adviser);
      this.advisersById.put(adviser.getId(), adviser);
      this.advisers.add(adviser);
      this.notifyListeners(adviser, AdviserChange.ADVISER_ADDED);
    }
    return adviser.getId();
  }

  /**
   * Returns the stored set itself, or null when no adviser of that texture was filed or its set
   * was dropped by removeAdviserById or removeAllOfType.
   */
  public final HashSet<WorldAdviser> getAdvisersOfType(WorldAnchor key) {
    return this.advisersByType.get(key);
  }

  public boolean hasAdviser(WorldAnchor key, int i) {
    Iterator<WorldAdviser> iterator;
    HashSet<WorldAdviser> hs;
    hs = this.advisersByType.get(key);
    if (hs == null) {
      return false;
    }
    iterator = hs.iterator();
    while (iterator.hasNext()) {
      WorldAdviser adviser = iterator.next();
      // i is matched against getPriority, and the first match ends the scan.
      if (adviser.getPriority() != i) continue;
      return true;
    }
    return false;
  }

  public int countAdvisers(WorldAnchor key, int i) {
    HashSet<WorldAdviser> hs;
    int count;
    Iterator<WorldAdviser> iterator;
    hs = this.advisersByType.get(key);
    if (hs == null) {
      return 0;
    }
    count = 0;
    iterator = hs.iterator();
    while (iterator.hasNext()) {
      WorldAdviser adviser = iterator.next();
      if (adviser.getPriority() != i) continue;
      ++count;
    }
    return count;
  }

  /**
   * Calls cleanUp on each adviser but notifies no listener, and leaves the id counter where it
   * was.
   */
  public final void clear() {
    MapEntry<WorldAdviser> it;
    it = this.advisersById.iterator();
    while (it.hasNext()) {
      it.advance();
      it.value().cleanUp();
    }
    this.advisersByType.clear();
    this.advisers.clear();
    this.advisersById.clear();
  }

  public final WorldAdviser getAdviser(int i) {
    return this.advisersById.get(i);
  }

  /**
   * Walks every adviser by id, and it.remove drops the current entry so the id map is not changed
   * behind the walker. Emptied texture sets stay in the map, so getAdvisersOfType can return an
   * empty set afterwards.
   */
  public void removeAdvisersByKind(int i) {
    MapEntry<WorldAdviser> it;
    it = this.advisersById.iterator();
    while (it.hasNext()) {
      HashSet<WorldAdviser> hs;
      it.advance();
      WorldAdviser adviser = it.value();
      if (adviser.getPriority() != i) {
        continue;
      }
      hs = this.advisersByType.get(adviser.getTexture());
      assert ((hs != null));
      hs.remove(adviser);
      this.advisers.remove(adviser);
      it.remove();
      adviser.cleanUp();
      this.notifyListeners(adviser, AdviserChange.ADVISER_REMOVED);
    }
  }

  public void removeAllOfKind(WorldAnchor key, int i) {
    Iterator<WorldAdviser> iterator;
    WorldAdviser adviser;
    HashSet<WorldAdviser> hs;
    hs = this.advisersByType.get(key);
    if (hs == null) {
      return;
    }
    // Removes through the set's iterator so the loop can continue; calling hs.remove here would
    // end the walk with ConcurrentModificationException. An emptied set stays mapped.
    iterator = hs.iterator();
    while (iterator.hasNext()) {
      adviser = iterator.next();
      if (adviser.getPriority() != i) continue;
      this.advisersById.remove(adviser.getId());
      this.advisers.remove(adviser);
      iterator.remove();
      adviser.cleanUp();
      this.notifyListeners(adviser, AdviserChange.ADVISER_REMOVED);
    }
  }

  public void removeFirstOfKind(WorldAnchor key, int i) {
    Iterator<WorldAdviser> iterator;
    WorldAdviser adviser;
    HashSet<WorldAdviser> hs;
    hs = this.advisersByType.get(key);
    if (hs == null) {
      return;
    }
    // Which match counts as first depends on HashSet iteration order, which is not the order the
    // advisers were added in.
    iterator = hs.iterator();
    while (iterator.hasNext()) {
      adviser = iterator.next();
      if (adviser.getPriority() != i) continue;
      this.advisersById.remove(adviser.getId());
      this.advisers.remove(adviser);
      iterator.remove();
      adviser.cleanUp();
      this.notifyListeners(adviser, AdviserChange.ADVISER_REMOVED);
      break;
    }
  }

  public final void removeAllOfType(WorldAnchor key) {
    HashSet<WorldAdviser> hs;
    // The whole set is taken out of the map first, so its members can be dropped from the other
    // two indexes while the detached set is iterated.
    hs = this.advisersByType.remove(key);
    if (hs == null) {
      return;
    }
    Iterator<WorldAdviser> iterator;
    iterator = hs.iterator();
    while (iterator.hasNext()) {
      WorldAdviser adviser = iterator.next();
      this.advisersById.remove(adviser.getId());
      this.advisers.remove(adviser);
      adviser.cleanUp();
      this.notifyListeners(adviser, AdviserChange.ADVISER_REMOVED);
    }
  }

  public final void removeAdviser(WorldAdviser adviser) {
    assert ((adviser != null));
    this.removeAdviserById(adviser.getId());
  }

  public void removeAdviserById(int uid) {
    WorldAdviser adviser;
    HashSet<WorldAdviser> hs;
    // The id lookup decides whether the adviser exists, and an unknown id is a silent no-op.
    // Unlike the kind-based removals, this one takes an emptied texture set out of the map.
    adviser = this.advisersById.remove(uid);
    if (adviser == null) {
      return;
    }
    this.advisers.remove(adviser);
    hs = this.advisersByType.get(adviser.getTexture());
    assert ((hs != null));
    hs.remove(adviser);
    if (hs.isEmpty()) {
      this.advisersByType.remove(adviser.getTexture());
    }
    // cleanUp runs before listeners hear of the removal, so they receive an adviser that has
    // already been cleaned up.
    adviser.cleanUp();
    this.notifyListeners(adviser, AdviserChange.ADVISER_REMOVED);
  }

  /**
   * Advisers whose DirectionalElement texture is hidden are skipped. Screen bounds are recomputed, and the
   * entity's world position is synced before it is drawn.
   */
  @Override
  public void onMove(InteractiveScene camera, float x, float y) {
    WorldAdviser adviser;
    Entity entity;
    int n;

    // The size is read once; this loop adds and removes nothing, so the index stays valid.
    n = this.advisers.size();
    for (int i = 0; i < n; ++i) {
      adviser = this.advisers.get(i);
      if (adviser.getTexture() instanceof DirectionalElement) {
        DirectionalElement event = (DirectionalElement) adviser.getTexture();
        if (event != null) {
          if (!event.isVisible()) continue;
        }
      }
      // Every adviser that is not hidden gets its world position and altitude projected to the
      // screen, and its offsets complete the bounds, whether or not it has an entity.
      Hit screenPos = ProjectionUtils.toScreen(camera, adviser.getWorldX(), adviser.getWorldY(), adviser.getAltitude());
      adviser.setBounds(screenPos.x, screenPos.y, adviser.getXOffset(), adviser.getYOffset());
      entity = adviser.getEntity();
      if (entity == null) continue;
      entity.worldX = adviser.getWorldX();
      entity.worldY = adviser.getWorldY();
      camera.renderEntity(entity, false);
    }
  }

  @Override
  public void onSelect(InteractiveScene camera, int time) {
    WorldAdviser adviser;
    IntArrayList deadIds;
    int n;

    // Dead advisers are only collected here, because removeAdviserById shrinks the advisers list
    // and would shift the indices this loop walks. They are removed after the loop, last found
    // first.
    deadIds = new IntArrayList();
    n = this.advisers.size();
    for (int i = 0; i < n; ++i) {
      adviser = this.advisers.get(i);
      if (!adviser.isAlive()) {
        deadIds.add(adviser.getId());
      } else {
        adviser.setAnimation(camera, time);
      }
    }
    for (int i = deadIds.size() - 1; i >= 0; --i) {
      this.removeAdviserById(deadIds.get(i));
    }
  }

  private AdviserManager() {
    this.advisersByType = new HashMap<WorldAnchor, HashSet<WorldAdviser>>();
    this.advisersById = new IntMap<WorldAdviser>();
    this.advisers = new ArrayList<WorldAdviser>();
    this.listeners = new ArrayList<ChoiceListener>(5);
  }

  public static AdviserManager getInstance() {
    return instance;
  }

  private int adviserCounter = 0;
  private final Map<WorldAnchor, HashSet<WorldAdviser>> advisersByType;
  private final IntMap<WorldAdviser> advisersById;
  private final ArrayList<WorldAdviser> advisers;
  private final ArrayList<ChoiceListener> listeners;

}
