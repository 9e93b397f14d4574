/*
 * Mirrors a ScreenMap's displayable elements as pooled DisplayedScreenElement objects and answers
 * rendering and cell lookups over them. bind must run first: it returns any previous elements to
 * the pool, then fills an array in map order and a list of animated elements, and release undoes
 * this. update polls texture readiness, and render queues every element when the map overlaps the
 * viewport. The find methods all gather candidates through collectAt into one static list shared
 * by every instance, then pick from it.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DisplayedScreenMap {
   /**
    * At or below this many elements, collectAt scans linearly; above it, collectAt binary-searches
    * and so depends on the array being sorted by cell.
    */
   private static final int LINEAR_SEARCH_LIMIT = 16;
   /**
    * Scratch list reused by every find call of every instance, so each call overwrites the
    * previous results; its contents hold only until the next find.
    */
   private static final ArrayList<DisplayedScreenElement> SHARED_RESULTS = new ArrayList<>(64);
   /**
    * Becomes true once update sees every texture ready, and stays true until release.
    */
   private boolean ready;
   private ScreenMap map;
   private DisplayedScreenElement[] elements;
   private final ArrayList<DisplayedScreenElement> animatedElements = new ArrayList<>();

   public DisplayedScreenMap() {
      this.ready = false;
   }

   public void bind(ScreenMap map, ElementPool pool, boolean reset) {
      this.release(pool);
      this.map = map;
      if (this.map != null) {
         // The array length comes from countElements with the same mask, and the loop below fills
         // it in map order, which is the order the binary search in collectAt relies on.
         this.elements = new DisplayedScreenElement[this.map.countElements(LayerFlags.getDisplayedMask())];
         int elementIdx = 0;
         int size = this.map.elements.size();

         for(int i = 0; i < size; ++i) {
            ScreenElement e = this.map.elements.get(i);
            byte flags = e.getDefinition().getElementFlags();
            // Keeps an element only when all of its flag bits lie within the displayed mask; an
            // element with any bit outside it is skipped.
            if ((flags & LayerFlags.getDisplayedMask()) == flags) {
               DisplayedScreenElement displayedElement = pool.obtain(e.key);
               // A pooled element that is already bound keeps its screen element unless reset
               // forces a rebind.
               if (reset || displayedElement.screenElement == null) {
                  displayedElement.bindScreenElement(e);
               }

               this.elements[elementIdx++] = displayedElement;
               if (e.isAnimated()) {
                  this.animatedElements.add(displayedElement);
               }
            }
         }

      }
   }

   final boolean intersects(Bounds worldViewportBounds) {
      // A null map never intersects, which also keeps render away from the null elements array.
      if (this.map == null) {
         return false;
      } else {
         return worldViewportBounds.intersects(this.map.maxY, this.map.minX, this.map.minY, this.map.maxX);
      }
   }

   ArrayList<DisplayedScreenElement> getAnimatedElements() {
      return this.animatedElements;
   }

   public void update() {
      if (this.ready) {
         return;
      }

      if (this.elements == null) {
         this.ready = true;
         return;
      }

      // Returns at the first element whose texture node is not yet ready, leaving ready false so a
      // later call checks again from the start.
      for(int i = 0; i < this.elements.length; ++i) {
         DisplayedScreenElement elt = this.elements[i];
         if (elt.entitySprite != null && elt.entitySprite.getTextureNode() != null && !elt.entitySprite.getTextureNode().isReadyToDraw()) {
            return;
         }
      }

      this.ready = true;
   }

   public void render(RenderContext renderContext, ArrayList<DisplayedScreenElement> elementsToUpdate, Bounds extendedWorldViewportBounds) {
      if (this.intersects(extendedWorldViewportBounds)) {
         int length = this.elements.length;

         for(int j = 0; j < length; ++j) {
            DisplayedScreenElement element = this.elements[j];
            element.queueRender(renderContext, elementsToUpdate, extendedWorldViewportBounds);
         }

      }
   }

   public final ScreenMap getMap() {
      return this.map;
   }

   public final DisplayedScreenElement[] getElements() {
      return this.elements;
   }

   public boolean isReady() {
      return this.ready;
   }

   final void collectAt(int cellX, int cellY, ArrayList<DisplayedScreenElement> results, ElementFilter filter) {
      if (this.elements == null) {
         return;
      }

      if (!this.isInMapBounds(cellX, cellY)) {
         return;
      }

      int startIdx = -1;
      int endIdx = this.elements.length;
      // The linear scan needs no ordering; results.contains keeps an element from being added
      // twice when one list gathers results across several calls.
      if (endIdx <= LINEAR_SEARCH_LIMIT) {
         for(int elementIdx = 0; elementIdx < endIdx; ++elementIdx) {
            DisplayedScreenElement elt = this.elements[elementIdx];
            ScreenElement s = elt.screenElement;
            if (s.cellX == cellX && s.cellY == cellY && filter.accept(elt) && !results.contains(elt)) {
               results.add(elt);
            }
         }

      } else {
         // Elements are sorted by cell (y, then x): binary search for one matching element
         int minIdx = 0;
         int maxIdx = endIdx - 1;

         do {
            // The loop keeps minIdx below maxIdx and moves one bound to the midpoint each step;
            // once the two are adjacent, both ends are checked directly, and the method returns if
            // neither matches the cell.
            int currentIdx = maxIdx + minIdx >>> 1;
            if (minIdx + 1 == maxIdx) {
               ScreenElement s = this.elements[minIdx].screenElement;
               if (s.cellX == cellX && s.cellY == cellY) {
                  startIdx = minIdx;
               } else {
                  s = this.elements[maxIdx].screenElement;
                  if (s.cellX != cellX || s.cellY != cellY) {
                     return;
                  }
                  startIdx = maxIdx;
               }
               break;
            }

            ScreenElement s2 = this.elements[currentIdx].screenElement;
            if (s2.cellY > cellY) {
               maxIdx = currentIdx;
            } else if (s2.cellY < cellY) {
               minIdx = currentIdx;
            } else if (s2.cellX > cellX) {
               maxIdx = currentIdx;
            } else if (s2.cellX < cellX) {
               minIdx = currentIdx;
            } else {
               startIdx = currentIdx;
            }
         } while(startIdx == -1);

         int elementsFound;

         // Walks backward from the hit to count earlier matches; with a hit at 8 and matches at 7
         // and 8 only, elementsFound ends at 2 and firstIdx is 8 + 1 - 2 = 7.
         for(elementsFound = 1; startIdx - elementsFound >= 0; ++elementsFound) {
            ScreenElement s = this.elements[startIdx - elementsFound].screenElement;
            if (s.cellX != cellX || s.cellY != cellY) {
               break;
            }
         }

         int firstIdx = startIdx + 1 - elementsFound;

         // Then walks forward, counting each further match; continuing the example, a match at 9
         // raises elementsFound to 3, so indexes 7 to 9 are offered to the filter.
         while(startIdx + 1 < endIdx) {
            ScreenElement s = this.elements[++startIdx].screenElement;
            if (s.cellX != cellX || s.cellY != cellY) {
               break;
            }

            ++elementsFound;
         }

         for(int elementIdx = 0; elementIdx < elementsFound; ++elementIdx) {
            DisplayedScreenElement element = this.elements[firstIdx + elementIdx];
            if (filter.accept(element) && !results.contains(element)) {
               results.add(element);
            }
         }
      }
   }

   final DisplayedScreenElement findTopElementAt(int cellX, int cellY, ElementFilter filter) {
      // A cell outside a bound map returns null; with no map bound, every cell passes this check.
      if (!this.isInMapBounds(cellX, cellY)) {
         return null;
      } else {
         SHARED_RESULTS.clear();
         this.collectAt(cellX, cellY, SHARED_RESULTS, filter);
         DisplayedScreenElement returnedElement = null;
         int size = SHARED_RESULTS.size();

         for(int elementIdx = 0; elementIdx < size; ++elementIdx) {
            DisplayedScreenElement element = SHARED_RESULTS.get(elementIdx);
            // The highest screen state wins; because the test is <=, a tie goes to the later
            // element in the list.
            if (element.screenElement.cellX == cellX && element.screenElement.cellY == cellY && (returnedElement == null || returnedElement.screenElement.state <= element.screenElement.state)) {
               returnedElement = element;
            }
         }

         return returnedElement;
      }
   }

   private static final Comparator<DisplayedScreenElement> ELEMENT_COMPARATOR = new DepthComparator3();

   final DisplayedScreenElement findElementAt(int index, int cellX, int cellY, ElementFilter filter) {
      if (!this.isInMapBounds(cellX, cellY)) {
         return null;
      } else {
         SHARED_RESULTS.clear();
         this.collectAt(cellX, cellY, SHARED_RESULTS, filter);

         // Iterates backward so that removals do not shift the indexes still to be visited.
         for(int elementIdx = SHARED_RESULTS.size() - 1; elementIdx >= 0; --elementIdx) {
            DisplayedScreenElement element = SHARED_RESULTS.get(elementIdx);
            if (element.screenElement.cellX != cellX || element.screenElement.cellY != cellY) {
               SHARED_RESULTS.remove(elementIdx);
            }
         }

         // Index 0 means the last element after sorting by ELEMENT_COMPARATOR and index 1 the one
         // before it; with three matches, index 1 returns get(1), and any index of three or more
         // returns null before any sort.
         if (SHARED_RESULTS.size() <= index) {
            return null;
         } else {
            Collections.sort(SHARED_RESULTS, ELEMENT_COMPARATOR);
            return SHARED_RESULTS.get(SHARED_RESULTS.size() - 1 - index);
         }
      }
   }

   DisplayedScreenElement findElementByState(int cellX, int cellY, int state, ElementFilter filter) {
      // The map's height check runs first; with no map bound it always passes.
      if (!this.mapContainsState(cellX, cellY, (short)state)) {
         return null;
      } else {
         SHARED_RESULTS.clear();
         this.collectAt(cellX, cellY, SHARED_RESULTS, filter);
         DisplayedScreenElement returnedElement = null;
         int size = SHARED_RESULTS.size();

         for(int elementIdx = 0; elementIdx < size; ++elementIdx) {
            DisplayedScreenElement element = SHARED_RESULTS.get(elementIdx);
            ScreenElement s = element.screenElement;
            // Matches when the state is equal directly or, if s.element.isFlatElement() holds, equal after
            // subtracting s.height.
            if (s.cellX == cellX && s.cellY == cellY && (s.altitude == state || s.element.isFlatElement() && s.altitude - s.height == state) && (returnedElement == null || returnedElement.screenElement.state <= s.state)) {
               // As in findTopElementAt, a tie on screen state goes to the later element; for
               // example, a flat element with altitude 5 and height 2 matches state 3.
               returnedElement = element;
            }
         }

         return returnedElement;
      }
   }

   final DisplayedScreenElement findElementByStateStrict(int cellX, int cellY, int state, ElementFilter filter) {
      if (!this.mapContainsState(cellX, cellY, (short)state)) {
         return null;
      } else {
         SHARED_RESULTS.clear();
         this.collectAt(cellX, cellY, SHARED_RESULTS, filter);
         DisplayedScreenElement returnedElement = null;
         int size = SHARED_RESULTS.size();

         for(int elementIdx = 0; elementIdx < size; ++elementIdx) {
            DisplayedScreenElement element = SHARED_RESULTS.get(elementIdx);
            assert element.screenElement.cellX == cellX;

            assert element.screenElement.cellY == cellY;

            // Unlike findElementByState, only an exact altitude counts, the flat-element height
            // offset is not applied, and the element must also be blocking.
            if (element.screenElement.altitude == state && (returnedElement == null || returnedElement.screenElement.state <= element.screenElement.state) && element.screenElement.element.isBlockingElement()) {
               returnedElement = element;
            }
         }

         return returnedElement;
      }
   }

   void collectVisibleAt(int cellX, int cellY, ArrayList<DisplayedScreenElement> results) {
      // Uses contains, which is false when no map is bound, whereas the find methods treat a
      // missing map as covering every cell.
      if (this.contains(cellX, cellY)) {
         for(int idx = 0; idx < this.elements.length; ++idx) {
            DisplayedScreenElement el = this.elements[idx];
            Entity en = el.entitySprite;
            // The entity box includes left and bottom but excludes right and top, so a cell at x
            // == right is outside it; flat elements are never collected here.
            if (en != null && cellY >= en.bottom && cellY < en.top && cellX >= en.left && cellX < en.right && !el.screenElement.element.isFlatElement() && el.isVisible() && el.isHitAt(cellX, cellY) && !results.contains(el)) {
               results.add(el);
            }
         }

      }
   }

   private boolean isInMapBounds(int cellX, int cellY) {
      return this.map == null ? true : this.map.containsCell(cellX, cellY);
   }

   private boolean mapContainsState(int cellX, int cellY, short state) {
      return this.map == null ? true : this.map.containsCellAtHeight(cellX, cellY, state);
   }

   private boolean contains(int cellX, int cellY) {
      if (this.map == null) {
         return false;
      } else if (cellX > this.map.maxX) {
         return false;
      } else if (cellX < this.map.minX) {
         return false;
      } else if (cellY > this.map.maxY) {
         return false;
      } else {
         return cellY >= this.map.minY;
      }
   }

   public void release(ElementPool pool) {
      if (this.map != null) {
         // Each element goes back to the pool before the fields reset; bind calls this first, so
         // pooled objects are returned before new ones are taken.
         for(int i = 0; i < this.elements.length; ++i) {
            this.elements[i].returnTo(pool);
         }

         this.animatedElements.clear();
         this.elements = null;
         this.map = null;
         this.ready = false;
      }
   }

   @Override
   public final String toString() {
      return "DisplayedScreenMap {" + this.map + "}";
   }
}
