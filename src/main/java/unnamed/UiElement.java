package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;


/**
 * Root of the toolkit's element tree. An element is built in three steps: a reset from its
 * defaults (onCheckOut), its attributes set and closed by onAttributesInitialized, then its
 * children added and closed by onChildrenAdded. The builders call these steps under many names;
 * each of those names leads to one of the three.
 */
public class UiElement implements ThemeElement, Tweenable {

   /**
    * Attributes are matched by String.hashCode, so any name with the same hash as "id" sets the id
    * too.
    */
   public static final int ID_HASH = "id".hashCode();

   protected UiElement parent;
   protected final ArrayList<UiElement> children = new ArrayList<UiElement>();
   protected ElementMap elementMap;
   protected String id;
   protected boolean attributesInitialized;
   protected boolean childrenAdded;
   protected boolean unloading;
   protected Object content;
   /**
    * Frame processing: the last frame each phase ran on this element, and the flags that keep
    * templates and elements held by the tree depth manager out of the process queues.
    */
   protected int lastPreProcessFrame = -1;
   protected int lastMiddleProcessFrame = -1;
   protected int lastPostProcessFrame = -1;
   protected boolean template;
   protected boolean inTreeDepthManager;
   protected boolean addedNextInTreeDepthManager;
   protected boolean needsToPreProcess;
   protected boolean needsToMiddleProcess;
   protected boolean needsToPostProcess;
   /**
    * Null until the first addTween, and again after resetDefaults.
    */
   private ArrayList<Tween<?>> tweens;

   /**
    * Where the elements asking for a phase go: set by the process scheduler, null before it exists.
    */
   static Consumer<UiElement> preProcessRequests;
   static Consumer<UiElement> middleProcessRequests;
   static Consumer<UiElement> postProcessRequests;

   public UiElement() {
   }

   public String getTag() {
      // The runtime class's simple name, so each subclass gets its own tag; an anonymous class
      // gives an empty string.
      return getClass().getSimpleName();
   }

   public String getId() {
      return id;
   }

   public void setId(final String id) {
      this.id = id;
   }

   public ElementMap getElementMap() {
      return elementMap;
   }

   public void setElementMap(final ElementMap elementMap) {
      this.elementMap = elementMap;
   }

   /**
    * Gives this element's map to every descendant that has none.
    */
   public void applyElementMap() {
      // A child that already has a map keeps it, and passes that map, not this one, down to its
      // own children.
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child.elementMap == null) {
            child.setElementMap(elementMap);
         }
         child.applyElementMap();
      }
   }

   /**
    * Called once the element has a new map: its descendants without one take it.
    */
   public void onElementMapChanged() {
      applyElementMap();
   }

   public UiElement getParent() {
      return parent;
   }

   public void setParent(final UiElement parent) {
      this.parent = parent;
   }

   public ArrayList<UiElement> getChildren() {
      return children;
   }

   public int getChildCount() {
      return children.size();
   }

   public UiElement getChild(final int index) {
      return children.get(index);
   }

   /**
    * Adds the child at the end of the list and makes this element its parent; a child that sits
    * in another element is taken out of it first, and adding a child twice does nothing.
    */
   public void addChild(final UiElement child) {
      // Only null and this element itself are refused; the child must not be an ancestor of this
      // element.
      if (child == null || child == this) {
         return;
      }
      // Already a child here: the order is kept and nothing is told.
      if (child.parent == this && children.contains(child)) {
         return;
      }
      if (child.parent != null) {
         // Removing the child from its old parent runs its onDetach before it joins this element.
         child.parent.removeChild(child);
      }
      children.add(child);
      child.parent = this;
      // The map is set on the child only, not on its descendants (applyElementMap does that).
      if (child.elementMap == null) {
         child.elementMap = elementMap;
      }
   }

   /**
    * Entry point for Widget children, which subclasses such as Appearance override to sort their
    * decorators.
    */
   public void addChild(final Widget child) {
      // The cast picks the UiElement overload; without it this method would call itself.
      addChild((UiElement) child);
   }

   protected final void addElementChild(final UiElement child) {
      // Routes widgets through addChild(Widget), so a subclass's override of it is used.
      if (child instanceof Widget) {
         addChild((Widget) child);
      } else {
         addChild(child);
      }
   }

   public boolean removeChild(final UiElement child) {
      // onDetach runs after parent is cleared, so it sees the element already out of the tree.
      if (children.remove(child)) {
         child.parent = null;
         child.onDetach();
         return true;
      }
      return false;
   }

   /**
    * Called once the element has been taken out of its parent.
    */
   public void onDetach() {
   }

   public void clear() {
      removeAllChildren();
   }

   public boolean removeElement(final UiElement child) {
      return removeChild(child);
   }

   public void clearContent() {
      removeAllChildren();
   }

   public void removeAllChildren() {
      for (int i = children.size() - 1; i >= 0; i--) {
         // Unlike removeChild, this does not call the children's onDetach, and the children keep
         // their maps.
         children.get(i).parent = null;
      }
      children.clear();
   }

   /**
    * Nearest ancestor of the given type, or null when there is none.
    */
   public <T> T getParentOfType(final Class<T> type) {
      UiElement p = parent;
      while (p != null) {
         if (type.isInstance(p)) {
            return type.cast(p);
         }
         p = p.parent;
      }
      return null;
   }

   /**
    * Child with the given id among the descendants, depth first, or null.
    */
   public UiElement findById(final String childId) {
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         // childId must not be null. The search is depth-first in child order, so a match deep in
         // an earlier child wins over a later direct child.
         if (childId.equals(child.id)) {
            return child;
         }
         final UiElement found = child.findById(childId);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   // ---- building steps -------------------------------------------------------------------

   /**
    * Called when the element is taken for a new use: puts back the defaults.
    */
   public void onCheckOut() {
      resetDefaults();
   }

   /**
    * Defaults of a fresh element; subclasses add their own fields.
    */
   public void resetDefaults() {
      // The subclass hook runs first, then the base flags are cleared. Parent, children, map, id,
      // the last frames, template and the tree-depth flags are left as they are.
      resetToDefaults();
      attributesInitialized = false;
      childrenAdded = false;
      unloading = false;
      needsToPreProcess = false;
      needsToMiddleProcess = false;
      needsToPostProcess = false;
      // Running tweens are dropped where they stand and get no further update.
      tweens = null;
   }

   /**
    * Hook run by resetDefaults for the defaults a subclass adds under this name.
    */
   public void resetToDefaults() {
   }

   /**
    * Clears the element for reuse: children, parent, map and id are dropped.
    */
   protected void reset() {
      removeAllChildren();
      if (parent != null) {
         // This element leaves its parent (running its onDetach) while its map and id are still
         // set; they are cleared only afterwards.
         parent.removeChild(this);
      }
      elementMap = null;
      id = null;
      resetDefaults();
   }

   public void onAttributesInitialized() {
      attributesInitialized = true;
   }

   public void onChildrenAdded() {
      childrenAdded = true;
   }

   /**
    * Called when the element is given back after use: it leaves its parent and drops its
    * children, map and id.
    */
   public void onCheckIn() {
      reset();
   }

   public boolean isAttributesInitialized() {
      return attributesInitialized;
   }

   public boolean isChildrenAdded() {
      return childrenAdded;
   }

   /**
    * Takes the element out of its parent and disposes its children. On an element whose children
    * are being added (onAdded run, onChildrenAdded not yet), it is the builder's closing step, as
    * in MapDialogBuilder: its children are all added.
    */
   public void dispose() {
      // While building (attributes closed, children not), dispose only closes the children step
      // and leaves the tree alone. Otherwise the element is disposed in full.
      if (endBuilding()) {
         return;
      }
      // Set first, so the children being disposed see isUnloadingFull true through this element.
      unloading = true;
      // Goes backwards because each fully disposed child removes itself from this list.
      for (int i = children.size() - 1; i >= 0; i--) {
         children.get(i).dispose();
      }
      // Drops the children that only closed their building step. Their parent field still points
      // here.
      children.clear();
      if (parent != null) {
         parent.removeChild(this);
      }
   }

   /**
    * The end of the children added since attach(), as PvpPassportBuilder pairs them ("the final
    * detach closes the window opened by attach()"), like checkIn: its children are all added.
    */
   public void detach() {
      // Only sets childrenAdded; the element stays in its parent and keeps its children.
      onChildrenAdded();
   }

   /**
    * Ends the building of an element whose children are being added (see dispose); false for
    * another element.
    */
   protected boolean endBuilding() {
      // Both flags are needed: an element not yet attributed, or already closed, is disposed in
      // full.
      if (attributesInitialized && !childrenAdded) {
         onChildrenAdded();
         return true;
      }
      return false;
   }

   public void destroySelf() {
      // Goes through dispose, so while building this only closes the children step.
      dispose();
   }

   public boolean isUnloading() {
      return unloading;
   }

   /**
    * Marks the element as closed: it goes at the next update (Translator.scheduleUnload).
    */
   public void setUnloading(final boolean unloading) {
      // Only the flag changes; the element stays in the tree until it is removed.
      this.unloading = unloading;
   }

   /**
    * Whether the element's screen is closed: it or one of its containers is unloading.
    */
   public boolean isUnloadingFull() {
      // Walks up the parent fields, so the answer follows parent links, not the children lists.
      for (UiElement c = this; c != null; c = c.parent) {
         if (c.unloading) {
            return true;
         }
      }
      return false;
   }

   // ---- content and frame processing -----------------------------------------------------

   public Object getContent() {
      return content;
   }

   public void setContent(final Object content) {
      this.content = content;
   }

   public int getLastPreProcessFrame() {
      return lastPreProcessFrame;
   }

   public void setLastPreProcessFrame(final int frame) {
      lastPreProcessFrame = frame;
   }

   public int getLastMiddleProcessFrame() {
      return lastMiddleProcessFrame;
   }

   public void setLastMiddleProcessFrame(final int frame) {
      lastMiddleProcessFrame = frame;
   }

   public int getLastPostProcessFrame() {
      return lastPostProcessFrame;
   }

   public void setLastPostProcessFrame(final int frame) {
      lastPostProcessFrame = frame;
   }

   public boolean isATemplate() {
      return template;
   }

   public void setTemplate(final boolean template) {
      this.template = template;
   }

   public boolean isInTreeDepthManager() {
      return inTreeDepthManager;
   }

   public void setInTreeDepthManager(final boolean inTreeDepthManager) {
      this.inTreeDepthManager = inTreeDepthManager;
   }

   public boolean isAddedNextInTreeDepthManager() {
      return addedNextInTreeDepthManager;
   }

   public void setAddedNextInTreeDepthManager(final boolean added) {
      addedNextInTreeDepthManager = added;
   }

   /**
    * Asks for the element's processing phases on the next frames: the flag is set and the element
    * is handed to the process scheduler once one runs (it sets these hooks).
    */
   public void setNeedsToPreProcess() {
      needsToPreProcess = true;
      // The scheduler hooks are static and shared by all elements. Before a scheduler sets them,
      // only the flag is set. Each call hands the element on again, even while the flag is already
      // set.
      if (preProcessRequests != null) {
         preProcessRequests.accept(this);
      }
   }

   public void setNeedsToMiddleProcess() {
      needsToMiddleProcess = true;
      if (middleProcessRequests != null) {
         middleProcessRequests.accept(this);
      }
   }

   public void setNeedsToPostProcess() {
      needsToPostProcess = true;
      if (postProcessRequests != null) {
         postProcessRequests.accept(this);
      }
   }

   public boolean isNeedsToPreProcess() {
      return needsToPreProcess;
   }

   public boolean isNeedsToMiddleProcess() {
      return needsToMiddleProcess;
   }

   public boolean isNeedsToPostProcess() {
      return needsToPostProcess;
   }

   /**
    * Kind of element for the frame scheduler: widgets dispatch events, other elements are data.
    */
   public WidgetTargetType getElementType() {
      // Decided by the runtime class: any Widget subclass is an event dispatcher.
      return this instanceof Widget ? WidgetTargetType.EVENT_DISPATCHER : WidgetTargetType.DATA;
   }

   /**
    * Work done before the frame is drawn; returns whether the element is still alive. A plain
    * element has nothing to do but clears its request.
    */
   public boolean preProcess(final int deltaTime) {
      // Cleared before the tweens run, so a tween still going can set it again.
      needsToPreProcess = false;
      runTweens(deltaTime);
      return true;
   }

   /**
    * The tweens move the element on each pre-process by the time elapsed; an ended tween is
    * dropped, and the element asks for the next frame while some remain.
    */
   protected void runTweens(final int deltaTime) {
      if (tweens == null || tweens.isEmpty()) {
         return;
      }
      // Iterates over a copy, so a tween's update may add or remove tweens on this element.
      for (final Tween<?> tween : new ArrayList<Tween<?>>(tweens)) {
         tween.update(deltaTime);
         // An ended tween is removed in the same frame as its last update.
         if (tween.isEnded()) {
            tweens.remove(tween);
         }
      }
      // With no tween left, the element stops asking, and pre-processing waits for a new request.
      if (!tweens.isEmpty()) {
         setNeedsToPreProcess();
      }
   }

   /**
    * A tween starts or ends on the element (its target): the element keeps nothing of it beyond
    * its list of tweens.
    */
   @Override
   public void onSelected(final Tween animation) {
   }

   @Override
   public void onDeselected(final Tween animation) {
   }

   public void addTween(final Tween<?> tween) {
      if (tweens == null) {
         tweens = new ArrayList<Tween<?>>();
      }
      tweens.add(tween);
      // Asks at once, so the tween gets its first update on the next pre-process.
      setNeedsToPreProcess();
   }

   /**
    * Stops the element's tweens of the given kind where they stand.
    */
   public void removeTweens(final Class<?> type) {
      if (tweens != null) {
         // The removed tweens get no further update and are not ended.
         tweens.removeIf(type::isInstance);
      }
   }

   public void removeTween(final Class<?> type) {
      removeTweens(type);
   }

   public void removeTweensOfType(final Class<?> type) {
      removeTweens(type);
   }

   public boolean middleProcess(final int deltaTime) {
      // Cleared, so middle processing runs once per request.
      needsToMiddleProcess = false;
      return true;
   }

   /**
    * Post-processing runs every frame while asked for.
    */
   public boolean postProcess(final int deltaTime) {
      // The flag is not cleared here, unlike in the pre- and middle-processing phases.
      return true;
   }

   // ---- copies and attributes ------------------------------------------------------------

   public void copyTo(final UiElement copy) {
      // Shallow: the copy shares the map. Children, parent, content and flags are not copied.
      copy.id = id;
      copy.elementMap = elementMap;
   }

   public void copyInto(final UiElement copy) {
      copyTo(copy);
   }

   /** The fullest copy: it takes in copyInto's and copyTo's overrides as well. */
   public void copyElement(final UiElement copy) {
      copyInto(copy);
   }

   /**
    * Sets the attribute whose name has the given hash; returns false when the element has no
    * such attribute.
    */
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      // The parser is not used for the id; the value is taken as given.
      if (hash == ID_HASH) {
         setId(value);
         return true;
      }
      return false;
   }

   public boolean setPropertyAttribute(final int hash, final Object value) {
      if (hash == ID_HASH) {
         // A value that is not a String becomes its String.valueOf text; null clears the id.
         setId(value == null ? null : String.valueOf(value));
         return true;
      }
      return false;
   }

   // Other names the builders use for the reset that precedes the attributes.
   public void create() {
      // Every name in this group runs onCheckOut, so an override of onCheckOut or resetDefaults is
      // reached from all of them.
      onCheckOut();
   }

   public void setDefaults() {
      onCheckOut();
   }

   public void initDefaults() {
      onCheckOut();
   }

   public void setUp() {
      onCheckOut();
   }

   public void resetState() {
      onCheckOut();
   }

   public void applyDefaults() {
      onCheckOut();
   }

   // Other names the builders use for the end of the attributes step.
   public void onAttached() {
      // Every name in this group only sets attributesInitialized here. Update, refresh, layout and
      // load do no work of their own.
      onAttributesInitialized();
   }

   public void onAttributesSet() {
      onAttributesInitialized();
   }

   public void onAttach() {
      onAttributesInitialized();
   }

   public void init() {
      onAttributesInitialized();
   }

   public void initialize() {
      onAttributesInitialized();
   }

   public void onAdded() {
      onAttributesInitialized();
   }

   public void attach() {
      onAttributesInitialized();
   }

   public void prepare() {
      onAttributesInitialized();
   }

   public void begin() {
      onAttributesInitialized();
   }

   public void activate() {
      onAttributesInitialized();
   }

   public void beginElement() {
      onAttributesInitialized();
   }

   public void beginInit() {
      onAttributesInitialized();
   }

   public void afterAdd() {
      onAttributesInitialized();
   }

   public void open() {
      onAttributesInitialized();
   }

   public void setup() {
      onAttributesInitialized();
   }

   /** Gives the tag what this element sets (AlignableComponent: its alignment); nothing here. */
   public void setup(final PestTag tag) {
   }

   public void apply() {
      onAttributesInitialized();
   }

   public void applyAttributes() {
      onAttributesInitialized();
   }

   public void attributesInitialized() {
      onAttributesInitialized();
   }

   public void load() {
      onAttributesInitialized();
   }

   public void startElement() {
      onAttributesInitialized();
   }

   public void start() {
      onAttributesInitialized();
   }

   public void finishAttributes() {
      onAttributesInitialized();
   }

   public void beginChildren() {
      onAttributesInitialized();
   }

   public void onParentAdded() {
      onAttributesInitialized();
   }

   public void onAttributesReady() {
      onAttributesInitialized();
   }

   public void onAttributesApplied() {
      onAttributesInitialized();
   }

   public void layout() {
      onAttributesInitialized();
   }

   public void beginSprite() {
      onAttributesInitialized();
   }

   public void beginLayout() {
      onAttributesInitialized();
   }

   public void push() {
      onAttributesInitialized();
   }

   public void onAddedToParent() {
      onAttributesInitialized();
   }

   public void startInit() {
      onAttributesInitialized();
   }

   public void onParentSet() {
      onAttributesInitialized();
   }

   public void beginState() {
      onAttributesInitialized();
   }

   public void beginEdit() {
      onAttributesInitialized();
   }

   public void beginBuild() {
      onAttributesInitialized();
   }

   public void beginSetup() {
      onAttributesInitialized();
   }

   public void build() {
      onAttributesInitialized();
   }

   public void endAttributes() {
      onAttributesInitialized();
   }

   public void onSpriteInitialized() {
      onAttributesInitialized();
   }

   public void onSpriteAdded() {
      onAttributesInitialized();
   }

   public void onPropertiesSet() {
      onAttributesInitialized();
   }

   public void finishSpriteAttributes() {
      onAttributesInitialized();
   }

   public void onCreate() {
      onAttributesInitialized();
   }

   public void refresh() {
      onAttributesInitialized();
   }

   public void update() {
      onAttributesInitialized();
   }

   public void enter() {
      onAttributesInitialized();
   }

   public void onChildAdded() {
      onAttributesInitialized();
   }

   // Other names the builders use for the end of the children step.
   public void release() {
      // Every name in this group only sets childrenAdded here. Release, recycle and unload neither
      // reset the element nor take it out of its parent.
      onChildrenAdded();
   }

   public void checkIn() {
      onChildrenAdded();
   }

   public void finish() {
      onChildrenAdded();
   }

   public void recycle() {
      onChildrenAdded();
   }

   public void end() {
      onChildrenAdded();
   }

   public void endElement() {
      onChildrenAdded();
   }

   public void complete() {
      onChildrenAdded();
   }

   public void endInit() {
      onChildrenAdded();
   }

   public void finishSetup() {
      onChildrenAdded();
   }

   public void onInitialized() {
      onChildrenAdded();
   }

   public void close() {
      onChildrenAdded();
   }

   public void finishInit() {
      onChildrenAdded();
   }

   public void commit() {
      onChildrenAdded();
   }

   public void onComplete() {
      onChildrenAdded();
   }

   public void finishChildren() {
      onChildrenAdded();
   }

   public void childrenAdded() {
      onChildrenAdded();
   }

   public void unload() {
      onChildrenAdded();
   }

   public void onChildrenInitialized() {
      onChildrenAdded();
   }

   public void completeInit() {
      onChildrenAdded();
   }

   public void endChildren() {
      onChildrenAdded();
   }

   public void finishBuild() {
      onChildrenAdded();
   }

   public void closeElement() {
      onChildrenAdded();
   }

   public void onSetupComplete() {
      onChildrenAdded();
   }

   public void endSprite() {
      onChildrenAdded();
   }

   public void endLayout() {
      onChildrenAdded();
   }

   public void onLoaded() {
      onChildrenAdded();
   }

   public void onChildrenSet() {
      onChildrenAdded();
   }

   public void onBuildComplete() {
      onChildrenAdded();
   }

   public void pop() {
      onChildrenAdded();
   }

   public void completeSetup() {
      onChildrenAdded();
   }

   public void onCompleted() {
      onChildrenAdded();
   }

   public void onChildrenLoaded() {
      onChildrenAdded();
   }

   public void onBuilt() {
      onChildrenAdded();
   }

   public void exit() {
      onChildrenAdded();
   }

   public void onChildrenApplied() {
      onChildrenAdded();
   }

   public void endState() {
      onChildrenAdded();
   }

   public void endEdit() {
      onChildrenAdded();
   }

   public void endBuild() {
      onChildrenAdded();
   }

   public void onChildrenComplete() {
      onChildrenAdded();
   }

   public void afterChildrenAdded() {
      onChildrenAdded();
   }

   public void onSpriteCompleted() {
      onChildrenAdded();
   }

   public void onInitComplete() {
      onChildrenAdded();
   }

   public void onChildrenReady() {
      onChildrenAdded();
   }

   public void onBuildFinished() {
      onChildrenAdded();
   }

   public void finishInitialization() {
      onChildrenAdded();
   }

   public void finishCreation() {
      onChildrenAdded();
   }

   public void completeInitialization() {
      onChildrenAdded();
   }

   public void onSpriteReady() {
      onChildrenAdded();
   }

   public void finishSpriteChildren() {
      onChildrenAdded();
   }

   public void optimize() {
      onChildrenAdded();
   }

   public void markChildrenAdded() {
      onChildrenAdded();
   }

   public void endChild() {
      onChildrenAdded();
   }

   public void finishAdd() {
      onChildrenAdded();
   }

   public void detachDecorator() {
      onChildrenAdded();
   }

   // Other names the builders use for addChild.
   public void addElement(final Widget child) {
      // This one goes straight to addChild(Widget). The overloads taking a UiElement choose by the
      // child's runtime class.
      addChild(child);
   }

   public void addWidget(final UiElement child) {
      addElementChild(child);
   }

   public void addGroup(final UiElement child) {
      addElementChild(child);
   }

   public void addScaledGroup(final UiElement child) {
      addElementChild(child);
   }

   public void add(final UiElement child) {
      addElementChild(child);
   }

   public void addElement(final UiElement child) {
      addElementChild(child);
   }

   public void addBasicElement(final UiElement child) {
      addElementChild(child);
   }

   public void attach(final UiElement child) {
      addElementChild(child);
   }

   public void addSprite(final UiElement child) {
      addElementChild(child);
   }

   public void appendChild(final UiElement child) {
      addElementChild(child);
   }

   public void addAppearance(final UiElement child) {
      addElementChild(child);
   }

   public void attachAppearance(final UiElement child) {
      addElementChild(child);
   }

   public void applyAppearance(final UiElement child) {
      addElementChild(child);
   }
}
