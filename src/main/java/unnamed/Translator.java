/*
 * Manages the interface's dialogs through one eagerly built instance. It turns a definition (a
 * builder class or a XUL file) into a widget tree inside an element map, puts that widget on a
 * layer of the root window's layered container or under a given parent, and records it by id in
 * loadedElements. Every load variant fills a ConfigBuilder and ends in loadRequest, which builds
 * at once or, with OPT_DEFER_LOAD, queues the request; onUpdate drains that queue each frame,
 * along with timed and requested unloads, layer placements, watcher targets and bubble requests.
 * Unloads are mostly deferred: scheduleUnload marks the widget and queues an entry, the next
 * update disposes it, and removeElement, which the constructor hooks to the widgets' root unload,
 * tells the unload listeners and forgets the id. Removals from several listener lists wait in
 * pending lists that onUpdate applies, so a removal made while a list is being walked does not
 * disturb the walk.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.SAXException;

public class Translator implements SceneEventListener, ElementObserver, ElementListListener {
    static Logger logger = Logger.getLogger(Translator.class);

    /**
     * Built during class initialization, so the constructor's registrations of the default
     * package, the XUL tags and the message box definition are done before any accessor returns.
     * Every static accessor below returns this same object.
     */
    private static Translator instance = new Translator();

    public static final boolean DEBUG_MODE = false;

    /**
     * The OPT_ values are single bits, OR-ed together into the long options of a request and
     * tested with (options & OPT_X) == OPT_X. For example OPT_MODAL | OPT_DRAGGABLE is 256 + 1024
     * = 1280, and both tests pass for 1280.
     */
    public static final long OPT_NONE = 0;
    public static final long OPT_BIT_0 = 1;
    public static final long OPT_LAYER_MEDIUM = 2;
    public static final long OPT_LAYER_HIGH = 4;
    public static final long OPT_LAYER_TOP = 8;
    /**
     * With this bit, loadElementFromRequest unloads the element already under the id before
     * building. If one was there, the reload listeners are told instead of the translation
     * listeners.
     */
    public static final long OPT_FORCE_RELOAD = 16;
    /**
     * With this bit, finishLoad leaves the dirty flag as it is.
     */
    public static final long OPT_NO_REFRESH = 32;
    /**
     * With this bit, the element is built but is neither added to a parent nor put on a layer. The
     * modal and non-modal steps still run.
     */
    public static final long OPT_NO_ATTACH = 64;
    public static final long OPT_BIT_7 = 128;
    /**
     * Puts the element at layer 26000 of the root layer, updates the backdrop, shows the element
     * through ModalManager and records the id in persistentIds. This test comes first, so it wins
     * over every layer bit.
     */
    public static final long OPT_MODAL = 256;
    public static final long OPT_NON_MODAL = 512;
    /**
     * OPT_DRAGGABLE, OPT_MODAL_FOCUS and OPT_NO_FOCUS each make finishLoad attach a
     * WindowGeometryPersister to the element, which must then be a LayeredWidget.
     */
    public static final long OPT_DRAGGABLE = 1024;
    /**
     * Checked only for deferred requests, when onUpdate takes them from the queue: the request is
     * dropped if its id is loaded and not unloading.
     */
    public static final long OPT_SKIP_IF_LOADED = 2048;
    /**
     * loadRequest queues a request with this bit instead of building it, and returns null.
     */
    public static final long OPT_DEFER_LOAD = 4096;
    /**
     * With a state store set, finishLoad stores the id through putPersistent instead of
     * putState(id, false).
     */
    public static final long OPT_PERSISTENT = 8192;
    public static final long OPT_NO_FOCUS = 16384;
    public static final long OPT_MODAL_FOCUS = 32768;
    public static final long OPT_BACKGROUND_LAYER = 65536;
    public static final long OPT_LAYER_LOW = 131072;
    public static final long OPT_LAYER_UNDER = 262144;

    /**
     * FIRST_INDEX is the dialogDefinitions key of the default message box definition, and the
     * layer index createMru uses.
     */
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;

    /**
     * Layer indexes chosen in loadElementFromRequest. A modal element goes to 26000, which is
     * above LAYER_LOW_Z (25999) and below LAYER_MEDIUM_Z (26999). Popup menus go to 30000, above
     * LAYER_TOP_Z (29999). OPT_LAYER_UNDER gives -10000, OPT_BACKGROUND_LAYER gives -40000, and no
     * layer bit gives 0.
     */
    public static final int LAYER_LOW_Z = 25999;
    public static final int LAYER_MEDIUM_Z = 26999;
    public static final int LAYER_HIGH_Z = 27000;
    public static final int LAYER_TOP_Z = 29999;

    private GraphicsEnvironmentHolder graphicsEnvironment;
    private InterfaceScreen rootWindow;
    private SceneHandler sceneHandler;
    /** Folder of the interface's shaders (the "shader.path" system property, else "shaders/"). */
    public String shaderPath = System.getProperty("shader.path", "shaders/");
    /**
     * setScreenOffset replaces this with a new CellPosition instead of changing it in place.
     */
    private CellPosition screenOffset = new CellPosition(0, 0);

    /**
     * Serves both the themes and the XUL loading (loadXul). The many font, renderer and skin
     * getters below all return it.
     */
    private final TextureLoader themeManager = new TextureLoader();

    /**
     * Dispatched once per frame at the start of onUpdate, before the listener removals and the
     * queues.
     */
    private final PropertyBus updater = PropertyBus.create();
    private final PropertyRegistry propertyRegistry = new PropertyRegistry();
    private final ElementMapRegistry elementMapRegistry = new ElementMapRegistry();
    private final ElementMapRegistry auxElementMapRegistry = new ElementMapRegistry();

    /**
     * Optional. When it is null, finishLoad and removeElement skip the state bookkeeping.
     */
    Counter stateStore;

    /**
     * Its onUpdate is called each time a modal element is attached to the root layer.
     */
    private Updatable3 backdrop;
    /**
     * When null, translate returns each key unchanged.
     */
    private NumberFormatProvider messages;
    private InputHandler extension;

    public static final int MAX_INDEX = Integer.MAX_VALUE;
    public static final int MIN_INDEX = Integer.MIN_VALUE;

    /**
     * Work items drained in first-in, first-out order by onUpdate: deferred Config2 loads,
     * TimedEntry unloads, LayerPlacement, SetWatcherTarget, BubbleRequest and BubbleHideRequest.
     * The deferred-load path and the drain lock on this list.
     */
    private final ArrayList<ActionItem> actionQueue = new ArrayList<ActionItem>();
    /**
     * TimedEntry items waiting for their duration to pass, measured against elapsedTime. Once
     * expired they return to actionQueue, marked infinite.
     */
    private final ArrayList<TimedEntry> delayedActions = new ArrayList<TimedEntry>();

    /**
     * Id to root widget of each loaded element. scheduleUnload and removeElement treat an id as
     * loaded only if it is present here. isElementLoaded also excludes widgets marked as
     * unloading.
     */
    private final KeyedMap<String, PlacedWidget> loadedElements = new KeyedMap<String, PlacedWidget>();
    /**
     * Package name to class. Each entry is mirrored in BaseCommand by registerElementClass and
     * unregisterElementClass.
     */
    private final HashMap<String, Class<?>> elementClasses;

    private URL currentUrl;
    private boolean dirty;
    /**
     * Suffix of the generated MessageBox_N ids. It is reset to 0 before it can overflow.
     */
    private int messageBoxCounter;

    /**
     * Message type to message box definition. The constructor fills FIRST_INDEX, and
     * loadDialogDefinitions adds the others.
     */
    private final HashMapStore<Type> dialogDefinitions = new HashMapStore<Type>();

    /**
     * Suffix of the generated PopupMenu_N ids, wrapped the same way as messageBoxCounter.
     */
    private int popupMenuCounter;
    private Type popupMenuDefinition;
    private PopupElement currentPopupMenu;

    private int pendingIndex;

    /**
     * Null until setMruDefinitionPath finds a definition; while it is null, createMru returns
     * null.
     */
    private Type mruDefinition;

    private MruElement currentMru;

    /**
     * Read from the preferences in applyTooltipSettings and updated by onPropertyChange.
     */
    private boolean tooltipsEnabled = true;

    public String configPath;
    public String themePath;
    public String localeName;

    /**
     * Ids whose widgets were handed to ModalManager by the modal or non-modal options, so that
     * removeElement knows to take the widget out of ModalManager again.
     */
    private final ArrayList<String> persistentIds = new ArrayList<String>();

    /**
     * Told of an id at the start of its load when that id is in watchedIds. Removals wait in
     * pendingListenerRemovals until the next onUpdate.
     */
    private final ArrayList<StringSink> elementListeners = new ArrayList<StringSink>();
    private final ArrayList<StringSink> pendingListenerRemovals = new ArrayList<StringSink>();

    /**
     * Told of each id that removeElement drops, and of each key passed to post. Listeners in
     * pendingUnloadRemovals are skipped until onUpdate removes them.
     */
    final ArrayList<TextListener> unloadListeners = new ArrayList<TextListener>();
    final ArrayList<TextListener> pendingUnloadRemovals = new ArrayList<TextListener>();

    /**
     * Told of the id after each load attempt whose request had a type, whether or not an element
     * resulted.
     */
    private final ArrayList<MessageListener> loadListeners = new ArrayList<MessageListener>();
    private final ArrayList<MessageListener> pendingLoadRemovals = new ArrayList<MessageListener>();

    private final ArrayList<TranslationListener> translationListeners = new ArrayList<TranslationListener>();
    private final ArrayList<ReloadListener> reloadListeners = new ArrayList<ReloadListener>();

    /**
     * Message boxes in the order they were pushed; closeTopMessageBox closes the newest first.
     */
    private final Stack<DialogInstance> messageBoxStack = new Stack<DialogInstance>();
    /**
     * Only ids listed here make loadElementFromRequest call the element listeners.
     */
    private final ArrayList<String> watchedIds = new ArrayList<String>();

    private Color2 defaultBounds = new Color2(0, 0, 0, 0);

    /**
     * Sum of every delta passed to onUpdate. It is the clock that TimedEntry start times and
     * durations are compared with.
     */
    private int elapsedTime;
    /**
     * When false, onUpdate still dispatches the property bus and applies the listener removals,
     * but leaves both queues as they are.
     */
    private boolean processingEnabled = true;
    /**
     * Must be set before a load whose options make finishLoad create a geometry persister, since
     * that step resolves the element's id through it.
     */
    private NameResolver elementMapProvider;
    /**
     * Holds the result of every loadDefinition call by url, a null result included.
     */
    private final HashMap<String, Type> cachedDefinitions = new HashMap<String, Type>();

    /**
     * instance(), get(), getTranslator() and getDialogManager() below all delegate here.
     */
    public static Translator getInstance() {
        return instance;
    }

    public static Translator instance() {
        return getInstance();
    }

    public static Translator get() {
        return getInstance();
    }

    public static Translator getTranslator() {
        return getInstance();
    }

    /**
     * The manager of the dialogs (this interface manager, as the console commands call it).
     */
    public static Translator getDialogManager() {
        return getInstance();
    }

    /**
     * The constructor is private. The single instance is created eagerly and always starts with
     * the "xulor" class registered, and with the message box (MessageBoxBuilder) as the dialog
     * definition of every message type.
     */
    private Translator() {
        // The map must exist before registerElementClass writes to it.
        elementClasses = new HashMap<String, Class<?>>();
        registerElementClass("xulor", Popups.class);
        // The tags are registered on the TextureLoader class, not on this object's themeManager,
        // so they apply to any XUL loaded afterwards.
        registerXulTags();
        // The message box type is registered under its DIALOG key before
        // setDefaultDialogDefinition looks that key up through Type.lookup, so the lookup finds it
        // and files it under FIRST_INDEX.
        Type.register(MessageBoxBuilder.DIALOG, new Type(null, MessageBoxBuilder.class));
        setDefaultDialogDefinition(MessageBoxBuilder.DIALOG);
        // Whenever a widget's root unload reports an id, removeElement runs for it: it tells the
        // unload listeners, forgets the id and releases the modal and state entries.
        // disposeElement itself only calls unload().
        PlacedWidget.addRootUnloadListener(this::removeElement);
    }

    /**
     * The tags a XUL dialog is written with, each building the widget or layout element that
     * carries it as its TAG.
     */
    private static void registerXulTags() {
        // The bubble types are registered first, through their own registry, before the widget and
        // layout tags.
        BubbleTypeRegistry.registerBubbleTypes();
        TextureLoader.registerXulTag(ContainerWidget.TAG, ContainerWidget.class);
        TextureLoader.registerXulTag(BasicLabel.TAG, BasicLabel.class);
        TextureLoader.registerXulTag(SelectableLabel.TAG, SelectableLabel.class);
        TextureLoader.registerXulTag(ButtonWidget.TAG, ButtonWidget.class);
        TextureLoader.registerXulTag(Window.TAG, Window.class);
        TextureLoader.registerXulTag(Icon.TAG, Icon.class);
        TextureLoader.registerXulTag(TextInput.TAG, TextInput.class);
        TextureLoader.registerXulTag(CheckBox.TAG, CheckBox.class);
        TextureLoader.registerXulTag(RadioButton.TAG, RadioButton.class);
        TextureLoader.registerXulTag(ToggleButton.TAG, ToggleButton.class);
        TextureLoader.registerXulTag(Slider.TAG, Slider.class);
        TextureLoader.registerXulTag(ProgressBar.TAG, ProgressBar.class);
        TextureLoader.registerXulTag(Popup.TAG, Popup.class);
        TextureLoader.registerXulTag(ColumnLayout.TAG, ColumnLayout.class);
        TextureLoader.registerXulTag(GridList.TAG, GridList.class);
        TextureLoader.registerXulTag(LinearLayout.TAG, LinearLayout.class);
        TextureLoader.registerXulTag(Positioner.TAG, Positioner.class);
        TextureLoader.registerXulTag(Aligner.TAG, Aligner.class);
        TextureLoader.registerXulTag(FieldBinding.TAG, FieldBinding.class);
        TextureLoader.registerXulTag(DataBinding.TAG, DataBinding.class);
        TextureLoader.registerXulTag(ConditionBlock.TAG, ConditionBlock.class);
        TextureLoader.registerXulTag(Placeholder.TAG, Placeholder.class);
        TextureLoader.registerXulTag(Spacer.TAG, Spacer.class);
        TextureLoader.registerXulTag(Border.TAG, Border.class);
        TextureLoader.registerXulTag(ColorFill.TAG, ColorFill.class);
        TextureLoader.registerXulTag(SpringLayout.TAG, SpringLayout.class);
        // SpringLayoutData is registered under both TAG and SHORT_TAG, so a XUL file can use
        // either spelling for the same class.
        TextureLoader.registerXulTag(SpringLayoutData.TAG, SpringLayoutData.class);
        TextureLoader.registerXulTag(SpringLayoutData.SHORT_TAG, SpringLayoutData.class);
        TextureLoader.registerXulTag(SpringConstraint.TAG, SpringConstraint.class);
    }

    @Override
    public void addUnloadListener(TextListener listener) {
        // Null and duplicates, compared with equals, are ignored.
        if ((listener != null) && !unloadListeners.contains(listener)) {
            unloadListeners.add(listener);
        }
    }

    @Override
    public void removeUnloadListener(TextListener listener) {
        // Deferred. The listener stays in unloadListeners until the next onUpdate, and
        // removeElement and post skip it meanwhile. Adding it back before that update is ignored
        // by the contains check, so the update still removes it.
        pendingUnloadRemovals.add(listener);
    }

    public void addTextListener(TextListener listener) {
        addUnloadListener(listener);
    }

    public void removeTextListener(TextListener listener) {
        removeUnloadListener(listener);
    }

    public void addListener(TextListener listener) {
        addUnloadListener(listener);
    }

    public void removeListener(TextListener listener) {
        removeUnloadListener(listener);
    }

    public void addElementListener(StringSink listener) {
        // Null and duplicates are ignored.
        if ((listener != null) && !elementListeners.contains(listener)) {
            elementListeners.add(listener);
        }
    }

    public void removeElementListenerLater(StringSink listener) {
        // Until the next onUpdate the listener stays in elementListeners, and the watched-id loop
        // in loadElementFromRequest still calls it.
        pendingListenerRemovals.add(listener);
    }

    @Override
    public void addLoadListener(MessageListener listener) {
        // Null and duplicates are ignored.
        if ((listener != null) && !loadListeners.contains(listener)) {
            loadListeners.add(listener);
        }
    }

    @Override
    public void removeLoadListener(MessageListener listener) {
        // Deferred like the unload removals. The notification loop in loadElementFromRequest skips
        // listeners in this pending list.
        pendingLoadRemovals.add(listener);
    }

    public void addMessageListener(MessageListener listener) {
        addLoadListener(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        removeLoadListener(listener);
    }

    /**
     * Told of each element loaded for the first time under its id (see loadElementFromRequest).
     */
    public void addTranslationListener(TranslationListener listener) {
        // Null and duplicates are ignored.
        if ((listener != null) && !translationListeners.contains(listener)) {
            translationListeners.add(listener);
        }
    }

    /**
     * Told of each element loaded again over the one already under its id (OPT_FORCE_RELOAD).
     */
    public void addReloadListener(ReloadListener listener) {
        // Null and duplicates are ignored.
        if ((listener != null) && !reloadListeners.contains(listener)) {
            reloadListeners.add(listener);
        }
    }

    public void watchId(String id) {
        // Null and duplicates are ignored.
        if ((id != null) && (!watchedIds.contains(id))) {
            watchedIds.add(id);
        }
    }

    public void unwatchId(String id) {
        // Removing an id that is not watched does nothing.
        watchedIds.remove(id);
    }

    public void clearWatchedIds() {
        watchedIds.clear();
    }

    public Color2 getDefaultBounds() {
        return defaultBounds;
    }

    public void setDefaultBounds(Color2 defaultBounds) {
        this.defaultBounds = defaultBounds;
    }

    public Updatable3 getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(Updatable3 backdrop) {
        this.backdrop = backdrop;
    }

    public void setStateStore(Counter stateStore) {
        this.stateStore = stateStore;
    }

    public Counter getStateStore() {
        return stateStore;
    }

    public void setExtension(InputHandler extension) {
        this.extension = extension;
    }

    public InputHandler getExtension() {
        return extension;
    }

    public TextureLoader getThemeManager() {
        return themeManager;
    }

    // Other names the skins use for the theme manager, which serves their fonts and renderers.
    public TextureLoader getFontManager() {
        return getThemeManager();
    }

    public TextureLoader getFonts() {
        return getThemeManager();
    }

    public TextureLoader fonts() {
        return getThemeManager();
    }

    public TextureLoader getFontProvider() {
        return getThemeManager();
    }

    public TextureLoader getFontRegistry() {
        return getThemeManager();
    }

    public TextureLoader getFontLibrary() {
        return getThemeManager();
    }

    public TextureLoader getFontLoader() {
        return getThemeManager();
    }

    public TextureLoader getRendererManager() {
        return getThemeManager();
    }

    public TextureLoader getRenderers() {
        return getThemeManager();
    }

    public TextureLoader getRendererRegistry() {
        return getThemeManager();
    }

    public TextureLoader getTextRenderers() {
        return getThemeManager();
    }

    public TextureLoader getTextRendererManager() {
        return getThemeManager();
    }

    public TextureLoader getStyles() {
        return getThemeManager();
    }

    public TextureLoader getRendering() {
        return getThemeManager();
    }

    public TextureLoader getManager() {
        return getThemeManager();
    }

    public TextureLoader getSkins() {
        return getThemeManager();
    }

    public TextureLoader getTextureLoader() {
        return getThemeManager();
    }

    public TextureLoader getDisplayState() {
        return getThemeManager();
    }

    /**
     * The registry the widgets of every dialog are found in ("dialog.widget").
     */
    public ElementMapRegistry getRootContainer() {
        return getElementMapRegistry();
    }

    public ElementMapRegistry getElementMapRegistry() {
        return elementMapRegistry;
    }

    public ElementMapRegistry getElementMaps() {
        return getElementMapRegistry();
    }

    public ElementMapRegistry getElementRegistry() {
        return getElementMapRegistry();
    }

    @Override
    public void setRenderer(GraphicsEnvironmentHolder graphicsEnvironment) {
        this.graphicsEnvironment = graphicsEnvironment;
    }

    public GraphicsEnvironmentHolder getRenderer() {
        return graphicsEnvironment;
    }

    public void setGraphicsEnvironmentHolder(GraphicsEnvironmentHolder graphicsEnvironment) {
        setRenderer(graphicsEnvironment);
    }

    public SceneHandler getSceneHandler() {
        return sceneHandler;
    }

    public void setSceneHandler(SceneHandler sceneHandler) {
        this.sceneHandler = sceneHandler;
    }

    // The interface has nothing to do when the scene's elements open, switch or change.
    @Override
    public void onOpen(ElementListener4 source) {
    }

    @Override
    public void onSwitch(ElementListener4 source, int index) {
    }

    @Override
    public void onChange(ElementListener4 source, int index, int previousIndex) {
    }

    /**
     * Where the interface's origin sits in the window (added to screen coordinates).
     */
    public CellPosition getScreenOffset() {
        return screenOffset;
    }

    /**
     * Stored as a new CellPosition, so a position returned earlier by getScreenOffset keeps the
     * old values.
     */
    public void setScreenOffset(int x, int y) {
        screenOffset = new CellPosition(x, y);
    }

    public InterfaceScreen getContainerManager() {
        return getRootWindow();
    }

    public InterfaceScreen getRootWindow() {
        return rootWindow;
    }

    public ScissorStack getScissorStack() {
        return ScissorStack.getInstance();
    }

    /**
     * The interface's properties (kept by PropertyStore), read as Property records.
     */
    public PropertyRegistry getPropertyManager() {
        return propertyRegistry;
    }

    public void setRootWindow(InterfaceScreen rootWindow) {
        this.rootWindow = rootWindow;
    }

    public NameResolver getElementMapProvider() {
        return elementMapProvider;
    }

    @Override
    public void setElementMapProvider(NameResolver elementMapProvider) {
        // Setting the provider also rereads the tooltip preferences.
        this.elementMapProvider = elementMapProvider;
        applyTooltipSettings();
    }

    private void applyTooltipSettings() {
        // The preferences come from PreferencesProvider, not from the provider just set. With no
        // preferences file, or a missing key, the current tooltip values stay as they are.
        PreferencesFile preferences = PreferencesProvider.getPreferences();
        if (preferences != null) {
            if (preferences.contains("tooltipsDisplay")) {
                tooltipsEnabled = preferences.getBoolean("tooltipsDisplay");
            }
            if (preferences.contains("tooltipsDuration")) {
                int duration = preferences.getInt("tooltipsDuration");
                TextBubble.setDefaultDuration(duration);
            }
        }
    }

    @Nullable
    public PreferencesFile getElementMapFor(String id) {
        // Goes through elementMapProvider, which must have been set. The result may be null for an
        // unknown id.
        return elementMapProvider.resolve(id);
    }

    @Override
    public void onPropertyChange(PropertyChangeNotice notice) {
        String propertyName = notice.getPropertyName();
        // Property names match regardless of case. The new value is cast to Boolean or Integer, so
        // a value of another type throws ClassCastException and a null value throws
        // NullPointerException on unboxing. Other properties are ignored.
        if (propertyName.equalsIgnoreCase("tooltipsDisplay")) {
            tooltipsEnabled = (Boolean) notice.getNewValue();
        } else if (propertyName.equalsIgnoreCase("tooltipsDuration")) {
            int duration = (Integer) notice.getNewValue();
            TextBubble.setDefaultDuration(duration);
        }
    }

    public String translate(String s) {
        // Without a messages provider, the key itself is returned.
        if (messages != null) {
            return messages.getString(s);
        }
        return s;
    }

    public String getString(String key) {
        return translate(key);
    }

    /** The number in the language's format (the localization manager's formatNumber). */
    public String formatNumber(final long value) {
        return LocalizationManager.getInstance().formatNumber(value);
    }

    public String getText(String key) {
        return translate(key);
    }

    public String localize(String key) {
        return translate(key);
    }

    /**
     * The text of the key with its {0}, {1}... placeholders replaced by the arguments.
     */
    public String getString(String key, Object... args) {
        // The translated text is the MessageFormat pattern. For example, a text of "{0} of {1}"
        // with the arguments 3 and 5 gives "3 of 5". A single quote in the text starts quoting, so
        // a literal quote must be written as two.
        return java.text.MessageFormat.format(translate(key), args);
    }

    public void setMessages(NumberFormatProvider messages) {
        this.messages = messages;
    }

    public String getDebugInfo() {
        // The header, then the element count, then one part per loaded element written by
        // LineAppender, which is skipped when the map is empty.
        StringBuilder builder = new StringBuilder("# XULOR INFOS #");
        builder.append('\n').append("- loadedElementCount = ").append(loadedElements.size());
        builder.append('\n').append("- loadedElements = ").append('\n');
        if (!loadedElements.isEmpty()) {
            loadedElements.visitAll(new LineAppender(this, builder));
        }
        return builder.toString();
    }

    public URL getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(URL currentUrl) {
        this.currentUrl = currentUrl;
    }

    public boolean hasElementClass(String name) {
        return elementClasses.containsKey(name);
    }

    /**
     * The class also receives the event tasks' callbacks of its package name.
     */
    public void registerElementClass(String name, Class<?> pckgClass) {
        // A second registration under the same name replaces the class here and registers the
        // package again with BaseCommand.
        elementClasses.put(name, pckgClass);
        BaseCommand.registerPackage(name, pckgClass);
    }

    public void unregisterElementClass(String name) {
        elementClasses.remove(name);
        BaseCommand.unregisterPackage(name);
    }

    public void resetElementClasses() {
        // Every package is unregistered from BaseCommand before the map is cleared. "xulor" is
        // then registered again, so the default package exists after a reset.
        for (String name : elementClasses.keySet()) {
            BaseCommand.unregisterPackage(name);
        }
        elementClasses.clear();
        registerElementClass("xulor", Popups.class);
    }

    public Class<?> getDefaultElementClass() {
        return getElementClass("xulor");
    }

    public Class<?> getElementClass(String name) {
        // A null name means the default "xulor" package. An unknown name logs an error and gives
        // null.
        if (name == null) return elementClasses.get("xulor");
        if (!elementClasses.containsKey(name)) {
            logger.error("Le package " + name + " est inconnue !");
            return null;
        }
        return elementClasses.get(name);
    }

    public Type loadDefinition(String url) {
        // Each call looks the url up again and overwrites its cached entry, even when the lookup
        // gives null.
        Type definition = Type.lookup(url);
        cachedDefinitions.put(url, definition);
        return definition;
    }

    public void setDefaultDialogDefinition(String url) {
        Type definition = loadDefinition(url);
        // A url that gives no definition leaves the current default as it is.
        if (definition != null) {
            dialogDefinitions.put(FIRST_INDEX, definition);
        }
    }

    public void loadDialogDefinitions(HashMapStore<String> resources) {
        // The keys of resources are message types and the values are definition paths. The
        // iterator must advance before key and value are read. A path that gives no definition is
        // skipped, so that type keeps the definition it had.
        MapEntry<String> iter = resources.valueCollection();
        while (iter.hasNext()) {
            iter.advance();
            Type definition = loadDefinition(iter.value());
            if (definition != null) {
                dialogDefinitions.put(iter.key(), definition);
            }
        }
    }

    @Deprecated
    public DialogInstance showMessageBox(String message) {
        // Passes a single space as the icon path, with options 2 and message id and level 0.
        return showMessageBoxDetailed(message, " ", 2L, 0, 0);
    }

    @Deprecated
    public DialogInstance showMessageBoxTyped(String message, long options) {
        return showMessageBoxDetailed(message, null, options, 0, 0);
    }

    @Deprecated
    public DialogInstance showMessageBoxWithTitle(String message, String title, long options) {
        return showMessageBoxFull(message, title, null, options, 0, 0);
    }

    public DialogInstance showMessageBoxAt(String message, int id, int level) {
        return showMessageBoxFull(message, " ", null, 2L, id, level);
    }

    /**
     * A one-option message box; the two numbers are the message id and level of DialogMessage.
     */
    public DialogInstance showMessage(String message, int id, int level) {
        return showMessageBoxAt(message, id, level);
    }

    public DialogInstance showMessageBoxWithOptions(String message, long options, int id, int level) {
        return showMessageBoxFull(message, " ", null, options, id, level);
    }

    public DialogInstance showMessageBoxDetailed(String message, String iconPath, long options, int id, int level) {
        return showMessageBoxFull(message, " ", iconPath, options, id, level);
    }

    /**
     * The message box of a text, its icon path, options, message id and level (the form the game
     * actions use): the same as showMessageBoxDetailed.
     */
    public DialogInstance showMessageBox(String text, String iconPath, long options, int id, int level) {
        return showMessageBoxDetailed(text, iconPath, options, id, level);
    }

    public DialogInstance openMessageBox(String text, String iconPath, long options, int id, int level) {
        return showMessageBoxDetailed(text, iconPath, options, id, level);
    }

    public DialogInstance show(String text, String iconPath, long options, int id, int level) {
        return showMessageBoxDetailed(text, iconPath, options, id, level);
    }

    public DialogInstance showMessageBoxFull(String message, String title, String iconPath, long options, int id, int level) {
        return showMessageBoxWithList(message, title, iconPath, options, null, id, level);
    }

    /**
     * Every message box variant above ends here. The null buttons of the shorter forms and the
     * final 0 go into the DialogMessage, which is then opened through BucketRegistry.
     */
    public DialogInstance showMessageBoxWithList(String message, String title, String iconPath, long options, @Nullable ArrayList<String> buttons, int id, int level) {
        DialogMessage dialogMessage = new DialogMessage(id, level, message, title, iconPath, options, buttons, 0);
        return openMessageBox(dialogMessage);
    }

    public DialogInstance createRecord(DialogMessage message) {
        return createMessageBox(message);
    }

    /** Shows the widget (the screen in view, Game.activeScreen). */
    public void show(Widget widget) {
        widget.setVisible(true);
    }

    public DialogInstance show(DialogMessage message) {
        return openMessageBox(message);
    }

    public DialogInstance request(DialogMessage message) {
        return openMessageBox(message);
    }

    public DialogInstance openMessageBox(DialogMessage message) {
        // BucketRegistry opens the message, and its result is cast to DialogInstance, so any other
        // result type throws ClassCastException.
        return (DialogInstance) BucketRegistry.getInstance().open(message);
    }

    public DialogInstance createMessageBox(DialogMessage message) {
        DialogInstance messageBox = null;
        // The definition is chosen by the message's type. A type with no definition gives null,
        // and the counter does not move.
        Type definition = dialogDefinitions.get(message.getType());
        if (definition != null) {
            // The id uses the counter's value before it is incremented. From 7, the id is
            // MessageBox_7 and the counter becomes 8. From Integer.MAX_VALUE - 1, the counter
            // reaches MAX_VALUE and is reset to 0, so ids go up to MessageBox_2147483646 and
            // restart at MessageBox_0.
            String id = "MessageBox_" + messageBoxCounter++;
            if (messageBoxCounter > Integer.MAX_VALUE - 1) {
                messageBoxCounter = 0;
            }
            // The DialogInstance is returned even if loadMessageBox then fails, since failures are
            // only logged there.
            messageBox = new DialogInstance(id, message);
            loadMessageBox(definition, messageBox, message);
        }

        return messageBox;
    }

    private void loadMessageBox(Type type, DialogInstance messageBox, DialogMessage message) {
        if (type == null) {
            return;
        }

        try {
            // A new element map under the message box id is made current before the build, so the
            // definition's widgets register in it.
            ElementMap elementMap = elementMapRegistry.create(messageBox.getElementId());
            elementMapRegistry.setCurrent(elementMap);
            PlacedWidget widget = createElement(type, elementMapRegistry, elementMap);

            // Only a PackPanel result is placed, formatted and pushed on the stack. Any other
            // result is built but never attached.
            if (widget instanceof PackPanel) {
                widget.setElementMapRoot(true);
                PackPanel panel = (PackPanel) widget;
                panel.setId(messageBox.getElementId());
                panel.setModalLevel(ModalManager.LEVEL_MODAL);
                // Layer 26000 with OPT_MODAL goes through addToLayer, which shows the panel as
                // modal, records its id in persistentIds and registers it in loadedElements, so it
                // can be unloaded by id like other elements.
                addToLayer(panel.getId(), panel, rootWindow.getMasterRootContainer().getLayeredContainer(), 26000, OPT_MODAL);

                MessageBoxFormatter.format(panel, messageBox, message);
                message.addListener(new MessageBoxReformatTask(this, panel, message));

                // Pushed only after it is placed and formatted, so closeTopMessageBox never
                // reaches a box that has not been shown.
                pushMessageBox(messageBox);
                SoundManager.getInstance().playCancel();
            }

            dirty = true;
        } catch (Exception e) {
            // Any exception from the build or the placement is logged and does not reach the
            // caller.
            logger.error("Erreur lors du chargement de la messageBox", e);
        }
    }

    public void setPopupMenuDefinitionPath(String url) {
        // The field is replaced even by null. createPopupMenu then returns null until a valid path
        // is set.
        popupMenuDefinition = loadDefinition(url);
        if (popupMenuDefinition == null) {
            logger.error("Le chemin '" + url + "' vers le fichier de définition des popupMenu est invalide !");
        }
    }

    public PopupElement createPopupMenu() {
        if (popupMenuDefinition == null) return null;

        PopupElement popupMenu = null;
        try {
            // Same numbering and wrap as the message box ids: PopupMenu_0, PopupMenu_1, and so on.
            String id = "PopupMenu_" + popupMenuCounter++;
            if (popupMenuCounter > Integer.MAX_VALUE - 1) {
                popupMenuCounter = 0;
            }
            ElementMap elementMap = elementMapRegistry.create(id);
            elementMapRegistry.setCurrent(elementMap);
            PlacedWidget widget = createElement(popupMenuDefinition, elementMapRegistry, elementMap);
            // A result that is not a PopupElement gives null, though its element map was still
            // created.
            if ((widget != null) && (widget instanceof PopupElement)) {
                widget.setElementMapRoot(true);
                popupMenu = (PopupElement) widget;
                popupMenu.setId(id);
                // It starts hidden at layer 30000, above every layer index that
                // loadElementFromRequest picks. It is put straight into loadedElements without the
                // modal options, so showPopupMenu or showPopupMenuAt decides when it appears.
                popupMenu.setModalLevel(ModalManager.LEVEL_TOP);
                popupMenu.setVisible(false);
                rootWindow.getMasterRootContainer().getLayeredContainer().addAtLayer(popupMenu, 30000);
                loadedElements.put(id, popupMenu);
            }
            dirty = true;
        } catch (Exception e) {
            // Only the exception message is logged, and null is returned.
            logger.error(e.getMessage());
        }

        return popupMenu;
    }

    public void showPopupMenu(PopupElement popupMenu) {
        // The previous menu is hidden first, through a deferred unload of its id.
        hideCurrentPopupMenu();
        currentPopupMenu = popupMenu;
        popupMenu.show();
    }

    public void showPopupMenuAt(PopupElement popupMenu, int x, int y) {
        hideCurrentPopupMenu();
        currentPopupMenu = popupMenu;
        popupMenu.showAt(x, y);
    }

    public void hideCurrentPopupMenu() {
        // currentPopupMenu keeps its value after this. A second call after the menu has left
        // loadedElements does nothing, since scheduleUnload returns for unknown ids.
        if (currentPopupMenu != null) {
            unloadElement(currentPopupMenu.getId());
        }
    }

    public void setMruDefinitionPath(String url) {
        // As with the popup menu path, the field is replaced even by null.
        mruDefinition = loadDefinition(url);
        if (mruDefinition == null) {
            logger.error("Le chemin '" + url + "' vers le fichier de définition des mrus est invalide !");
        }
    }

    public void closeAllLoadedElements() {
        // The widgets to close are collected first and unloaded afterwards, so loadedElements is
        // not changed while it is being visited. Each is unloaded at once through its element
        // map's id, not in the next update.
        Collection<PlacedWidget> toUnload = new ArrayList<PlacedWidget>();
        if (!loadedElements.isEmpty()) {
            loadedElements.collect(new ElementMruCollector(this, toUnload));
        }
        for (PlacedWidget widget : toUnload) {
            scheduleUnload(widget.getElementMap().getId(), true);
        }
    }

    public MruElement createMru() {
        if (mruDefinition == null) return null;

        MruElement mru = null;
        try {
            String id = "MRU";

            // There is only one MRU, under the fixed id "MRU". An existing one first receives a
            // prepared WidgetRemovalEvent and is then unloaded at once, before the new one is
            // built under the same id.
            LayeredWidget oldWidget = (LayeredWidget) loadedElements.get("MRU");
            if (oldWidget != null) {
                WidgetRemovalEvent removal = new WidgetRemovalEvent(oldWidget);
                removal.prepare();
                oldWidget.dispatchEvent(removal);
                scheduleUnload("MRU", true);
            }
            ElementMap elementMap = elementMapRegistry.create("MRU");
            elementMapRegistry.setCurrent(elementMap);
            PlacedWidget widget = createElement(mruDefinition, elementMapRegistry, elementMap);
            if ((widget != null) && (widget instanceof MruElement)) {
                widget.setElementMapRoot(true);
                mru = (MruElement) widget;
                mru.setId("MRU");
                mru.setModalLevel(ModalManager.LEVEL_TOP);
                mru.setVisible(false);
                // It is placed hidden at layer FIRST_INDEX (0) with the top modal level; showMru
                // or showMruAt makes it visible.
                getRootWindow().getMasterRootContainer().getLayeredContainer().addAtLayer(mru, FIRST_INDEX);
                loadedElements.put("MRU", mru);
            }
            dirty = true;
        } catch (Exception e) {
            // Only the exception message is logged; null is returned.
            logger.error(e.getMessage());
        }

        return mru;
    }

    public void showMru(MruElement mru) {
        hideCurrentMru();
        currentMru = mru;
        mru.show();
    }

    public void showMruAt(MruElement mru, int x, int y) {
        hideCurrentMru();
        currentMru = mru;
        // Reads the root window through the singleton, which is this same object's rootWindow.
        InterfaceScreen rootWindow = Translator.getInstance().getRootWindow();
        // The coordinates are converted with the root window's scaling only when it is scaled.
        // Otherwise they are used as given.
        if (rootWindow.isScaled()) {
            x = rootWindow.scaleX(x);
            y = rootWindow.scaleY(y);
        }
        mru.showAt(x, y);
    }

    public void hideCurrentMru() {
        // A MRU already being unloaded is not queued again. Its element map's id is used, which is
        // "MRU" for one built by createMru.
        if ((currentMru != null) && !currentMru.isUnloading()) {
            unloadElement(currentMru.getElementMap().getId());
        }
    }

    /**
     * Whether the frame update runs the queued and delayed actions.
     */
    public boolean isEnabled() {
        return processingEnabled;
    }

    public boolean isTooltipsEnabled() {
        return tooltipsEnabled;
    }

    public PlacedWidget getElement(String id) {
        // Also returns widgets marked as unloading, unlike isElementLoaded.
        return loadedElements.get(id);
    }

    public Iterator<PlacedWidget> getLoadedElementsIterator() {
        return loadedElements.values().iterator();
    }

    public void queueWatcherTarget(String id, WatcherTarget newTarget) {
        // Applied at the next onUpdate. If the id does not then hold a TargetedWidget, an error is
        // logged.
        actionQueue.add(new SetWatcherTarget(id, newTarget));
    }

    public void loadTheme(String filename, String name, ThemeOptions options) throws MalformedURLException {
        // FileUtils.getURL may throw MalformedURLException, which reaches the caller.
        // loadThemeByUrl below catches and logs every exception instead.
        themeManager.loadTheme(FileUtils.getURL(filename), name, options);
    }

    public void applyTheme(ThemeLookup lookup, ThemeScope scope, String themeName) {
        themeManager.applyTheme(lookup, scope, themeName);
    }

    public void loadThemeByUrl(String filename, String name) {
        try {
            themeManager.loadTheme(FileUtils.getURL(filename), name);
        } catch (Exception e) {
            logger.error("Erreur lors du chargement du Theme : " + e.getMessage());
        }
    }

    @Override
    public void onFinished() {
        // The URL texture loader is released first, then the theme manager is flushed.
        UrlTextureLoader.getInstance().release();
        themeManager.flush(true);
    }

    public PlacedWidget loadElement(String id, String path, short flags) {
        // This short form passes options 0, and loadElementTimed then supplies the unlimited
        // duration.
        return loadElementTimed(id, path, 0L, flags);
    }

    public PlacedWidget loadElementWithRef(String id, String path, String controlGroup, boolean hidden, short flags) {
        return loadElementWithRefTimed(id, path, controlGroup, hidden, 0, flags);
    }

    public PlacedWidget loadElementWithRefAt(String id, String path, String controlGroup, boolean hidden, int x, int y, short flags) {
        return loadElementWithRefAtTimed(id, path, controlGroup, hidden, x, y, 0, flags);
    }

    public PlacedWidget loadElementAt(String id, String path, int duration, short flags) {
        return loadElementAtTimed(id, path, duration, 0, flags);
    }

    public PlacedWidget loadElementAtWithRef(String id, String path, int duration, String controlGroup, boolean hidden, short flags) {
        return loadElementAtWithRefTimed(id, path, duration, controlGroup, hidden, 0, flags);
    }

    public PlacedWidget loadElementAtWithRefAt(String id, String path, int duration, String controlGroup, boolean hidden, int x, int y, short flags) {
        return loadElementAtWithRefAtTimed(id, path, duration, controlGroup, hidden, x, y, 0, flags);
    }

    /**
     * Integer.MAX_VALUE as duration is the default for variants without one. Variants without
     * options pass 0.
     */
    public PlacedWidget loadElementTimed(String id, String path, long options, short flags) {
        return loadElementAtTimed(id, path, Integer.MAX_VALUE, options, flags);
    }

    public PlacedWidget loadElement(String id, String path, long options, short flags) {
        return loadElementTimed(id, path, options, flags);
    }

    public PlacedWidget loadElementWithRefTimed(String id, String path, String controlGroup, boolean hidden, long options, short flags) {
        return loadElementAtWithRefTimed(id, path, Integer.MAX_VALUE, controlGroup, hidden, options, flags);
    }

    public PlacedWidget loadElementWithRefAtTimed(String id, String path, String controlGroup, boolean hidden, int x, int y, long options, short flags) {
        return loadElementAtWithRefAtTimed(id, path, Integer.MAX_VALUE, controlGroup, hidden, x, y, options, flags);
    }

    public PlacedWidget loadElementAtTimed(String id, String path, int duration, long options, short flags) {
        // The values are passed to the ConfigBuilder setters in the order id, path, duration,
        // options, flags, and the built Config2 goes through loadRequest.
        ConfigBuilder builder = new ConfigBuilder();
        builder.setAddress(id)
                .setTypeName(path)
                .setPort(duration)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadElement(String id, String path, String cascadeMethod, String referentId, String alias, long options, short flags) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setAddress(id)
                .setTypeName(path)
                .setCategory(cascadeMethod)
                .setSubtitle(referentId)
                .setTooltip(alias)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadElementAtWithRefTimed(String id, String path, int duration, String controlGroup, boolean hidden, long options, short flags) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setAddress(id)
                .setTypeName(path)
                .setDescription(controlGroup)
                .setVisible(hidden)
                .setPort(duration)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadElementAtWithRefAtTimed(String id, String path, int duration, String controlGroup, boolean hidden, int x, int y, long options, short flags) {
        // Besides setColumns(x) and setRows(y), the positioned variants call setEnabled(true),
        // which the non-positioned variants do not.
        ConfigBuilder builder = new ConfigBuilder();
        builder.setAddress(id)
                .setTypeName(path)
                .setDescription(controlGroup)
                .setVisible(hidden)
                .setEnabled(true)
                .setColumns(x)
                .setRows(y)
                .setPort(duration)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadChildElement(String path, PlacedWidget parent, String cascadeMethod, String referentId, String alias, ElementMap elementMap, long options, short flags) {
        ConfigBuilder builder = new ConfigBuilder();
        // No id is set here, so the element map must be supplied. With no id,
        // loadElementFromRequest creates no map of its own and finishLoad does not record the
        // element in loadedElements.
        builder.setTypeName(path)
                .setTargetRef(parent)
                .setCategory(cascadeMethod)
                .setSubtitle(referentId)
                .setTooltip(alias)
                .setParent(elementMap)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadChildElementWithRef(String path, PlacedWidget parent, String controlGroup, boolean hidden, ElementMap elementMap, long options, short flags) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTypeName(path)
                .setTargetRef(parent)
                .setDescription(controlGroup)
                .setVisible(hidden)
                .setParent(elementMap)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadChildElementWithRefAt(String path, PlacedWidget parent, String controlGroup, boolean hidden, int x, int y, ElementMap elementMap, long options, short flags) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTypeName(path)
                .setTargetRef(parent)
                .setDescription(controlGroup)
                .setVisible(hidden)
                .setEnabled(true)
                .setColumns(x)
                .setRows(y)
                .setParent(elementMap)
                .setTimeoutMillis(options)
                .setFlags(flags);
        return loadRequest(builder.build());
    }

    public PlacedWidget loadRequest(Config2 request) {
        // Without OPT_DEFER_LOAD the element is built now. A duration other than Integer.MAX_VALUE
        // then queues a TimedEntry for the id, which onUpdate parks in delayedActions and later
        // unloads.
        if ((request.getOptions() & OPT_DEFER_LOAD) != OPT_DEFER_LOAD) {
            PlacedWidget widget = loadElementFromRequest(request);
            int time = request.getDuration();
            if (time != Integer.MAX_VALUE) {
                actionQueue.add(new TimedEntry(request.getId(), time, 0L));
            }
            return widget;
        } else {
            // deferred requests are handled on the next update
            synchronized (actionQueue) {
                // A deferred request returns null. Its element exists only after the next onUpdate
                // has built it, and the caller must look it up by id then.
                actionQueue.add(request);
            }
        }
        return null;
    }

    private PlacedWidget loadElementFromRequest(Config2 loadRequest) {
        Type typeRef = loadRequest.getType();
        // A request with no resolved type does nothing. No listener is told.
        if (typeRef == null) {
            return null;
        }
        String id = loadRequest.getId();
        if (watchedIds.contains(id)) {
            // Element listeners are called in reverse order of registration, before anything is
            // built, and only for watched ids.
            final int listenerCount = elementListeners.size();
            for (int i = listenerCount - 1; i >= 0; i--) {
                StringSink listener = elementListeners.get(i);
                listener.accept(id);
            }
        }

        long options = loadRequest.getOptions();
        // Computed before disposeElement runs, so it tells whether an element was under the id
        // when the request arrived.
        boolean reloaded = ((options & OPT_FORCE_RELOAD) == OPT_FORCE_RELOAD) && loadedElements.containsKey(id);
        if ((options & OPT_FORCE_RELOAD) == OPT_FORCE_RELOAD) {
            disposeElement(id);
        }

        boolean elementMapRoot = false;

        URL url = loadRequest.getUrl();
        PlacedWidget widget = loadRequest.getWidget();

        ElementMap elementMap = loadRequest.getElementMap();
        PlacedWidget parent = loadRequest.getParent();

        // When the request brings a built widget but no map, the widget's own map is used and
        // takes the request's id.
        if ((widget != null) && (elementMap == null)) {
            elementMap = widget.getElementMap();
            if (elementMap != null) {
                elementMap.claimId(id);
            }
        }

        // A fresh map is created, and marked as the root map, only when the id is free. If the id
        // is already loaded and no map is given, elementMap stays null and the else branch logs
        // that the dialog exists.
        if ((id != null) && (elementMap == null) && (!loadedElements.containsKey(id))) {
            elementMap = elementMapRegistry.create(id);
            elementMapRoot = true;
        }

        if (elementMap != null) {
            try {
                // The request's properties are copied into the map before the element is built.
                HashMap<String, String> properties = loadRequest.getProperties();
                if (properties != null) {
                    for (Map.Entry<String, String> entry : properties.entrySet()) {
                        elementMap.putProperty(entry.getKey(), entry.getValue());
                    }
                }

                // The current map and currentUrl are switched to the request's values for the
                // build and put back at the end of the try block, after the attach and modal
                // steps.
                ElementMap oldEntryMap = elementMapRegistry.getCurrent();
                elementMapRegistry.setCurrent(elementMap);
                URL currentUrl = this.currentUrl;
                this.currentUrl = url;
                if (widget == null) {
                    if (typeRef == null) {
                        return null;
                    }
                    widget = createElement(typeRef, elementMapRegistry, elementMap);
                }

                // Attach step. Without a parent, the layer index comes from the option bits in the
                // order tested below, so OPT_MODAL wins over everything. For example,
                // OPT_LAYER_HIGH | OPT_LAYER_LOW (4 + 131072) gives LAYER_HIGH_Z, 27000, because
                // HIGH is tested before LOW.
                if ((options & OPT_NO_ATTACH) != OPT_NO_ATTACH) {
                    if (parent == null) {
                        LayeredContainer rootLayer = getRootWindow().getMasterRootContainer().getLayeredContainer();
                        int rootIndex;
                        if ((options & OPT_MODAL) == OPT_MODAL) {
                            rootIndex = 26000;
                            if (backdrop != null) {
                                backdrop.onUpdate();
                            }
                        } else if ((options & OPT_LAYER_UNDER) == OPT_LAYER_UNDER) {
                            rootIndex = -10000;
                        } else if ((options & OPT_BACKGROUND_LAYER) == OPT_BACKGROUND_LAYER) {
                            rootIndex = -40000;
                        } else if ((options & OPT_LAYER_HIGH) == OPT_LAYER_HIGH) {
                            rootIndex = LAYER_HIGH_Z;
                        } else if ((options & OPT_LAYER_LOW) == OPT_LAYER_LOW) {
                            rootIndex = LAYER_LOW_Z;
                        } else if ((options & OPT_LAYER_MEDIUM) == OPT_LAYER_MEDIUM) {
                            rootIndex = LAYER_MEDIUM_Z;
                        } else if ((options & OPT_LAYER_TOP) == OPT_LAYER_TOP) {
                            rootIndex = LAYER_TOP_Z;
                        } else {
                            rootIndex = 0;
                        }
                        // Only LayeredWidget instances get a layer index. Other widgets are added
                        // plainly and parent stays null.
                        if (widget instanceof LayeredWidget) {
                            rootLayer.addAtLayer((LayeredWidget) widget, rootIndex);
                            parent = rootLayer;
                        } else {
                            rootLayer.add(widget);
                        }
                    } else if (parent != null) {
                        parent.add(widget);
                    }
                }

                // True only when this call created the element map.
                widget.setElementMapRoot(elementMapRoot);

                // The modal and non-modal steps run even with OPT_NO_ATTACH. A request carrying
                // both bits adds the id to persistentIds twice.
                if ((options & OPT_MODAL) == OPT_MODAL) {
                    ModalManager.getInstance().showModal(widget);
                    persistentIds.add(id);
                }

                if ((options & OPT_NON_MODAL) == OPT_NON_MODAL) {
                    ModalManager.getInstance().addWidget(widget);
                    persistentIds.add(id);
                }

                this.currentUrl = currentUrl;
                elementMapRegistry.setCurrent(oldEntryMap);
            } catch (Exception e) {
                // A failed build is logged with the definition's url and not rethrown. finishLoad
                // still runs, and does nothing if the widget is null.
                logger.error("Le chargement de " + typeRef.url + " a échoué", e);
            }
            // finishLoad receives the positioning and grouping values of the request together with
            // the widget, its id and map.
            finishLoad(
                    widget,
                    id,
                    parent,
                    loadRequest.getCascadeMethod(),
                    loadRequest.getReferentId(),
                    loadRequest.getControlGroup(),
                    loadRequest.getAlias(),
                    loadRequest.isHidden(),
                    loadRequest.isPositioned(),
                    loadRequest.getX(),
                    loadRequest.getY(),
                    elementMap,
                    url,
                    options,
                    loadRequest.getFlags()
            );
        } else {
            logger.error("On essaye de charger une dialog existant déjà sans avoir utilisé l'option FORCE_RELOAD");
        }

        final int listenerCount = loadListeners.size();
        // Called in reverse order of registration, skipping listeners waiting for removal, and for
        // any request that got this far, including refused and failed loads.
        for (int i = listenerCount - 1; i >= 0; i--) {
            MessageListener listener = loadListeners.get(i);
            if (pendingLoadRemovals.contains(listener)) {
                continue;
            }
            listener.showMessage(id);
        }
        // When an element was loaded, the reload listeners hear of it if it replaced the one
        // under its id, the translation listeners otherwise; both in reverse order.
        if ((widget != null) && (elementMap != null)) {
            if (reloaded) {
                for (int i = reloadListeners.size() - 1; i >= 0; i--) {
                    reloadListeners.get(i).onElementReloaded(id);
                }
            } else {
                for (int i = translationListeners.size() - 1; i >= 0; i--) {
                    translationListeners.get(i).onElementLoaded(id);
                }
            }
        }
        return widget;
    }

    private void finishLoad(
            PlacedWidget element,
            String id,
            PlacedWidget parent,
            String cascadeMethod,
            String referentId,
            String controlGroup,
            String alias,
            boolean hidden,
            boolean positioned,
            int x,
            int y,
            ElementMap elementMap,
            URL url,
            long options,
            short flags) {
        // A null element, from a failed or refused load, skips every step.
        if (element != null) {
            if (id != null) {
                // The element is registered under its id before the later steps, so they can
                // already find it by id.
                loadedElements.put(id, element);
            }
            // The dirty flag is set unless OPT_NO_REFRESH is present.
            if ((options & OPT_NO_REFRESH) != OPT_NO_REFRESH) {
                dirty = true;
            }

            // A single persister collects every geometry flag. Draggable persists position and
            // size, OPT_MODAL_FOCUS persists position, and OPT_NO_FOCUS persists size. Each of
            // these flags requires the element to be a LayeredWidget.
            WindowGeometryPersister persister = null;

            // Draggable persists both position and size.
            if ((options & OPT_DRAGGABLE) == OPT_DRAGGABLE) {
                if (persister == null) {
                    persister = new WindowGeometryPersister((LayeredWidget) element);
                }
                persister.setPersistPosition(true);
                persister.setPersistSize(true);
            }

            if ((options & OPT_MODAL_FOCUS) == OPT_MODAL_FOCUS) {
                if (persister == null) {
                    persister = new WindowGeometryPersister((LayeredWidget) element);
                }
                persister.setPersistPosition(true);
            }

            if ((options & OPT_NO_FOCUS) == OPT_NO_FOCUS) {
                if (persister == null) {
                    persister = new WindowGeometryPersister((LayeredWidget) element);
                }
                persister.setPersistSize(true);
            }

            if (persister != null) {
                // The persister is attached, the element initialized, and the element handed to
                // the map that elementMapProvider resolves for the id. The provider must be set
                // and must resolve the id, since neither is checked for null.
                element.setUserDefinedManager(persister);
                element.initialize();
                elementMapProvider.resolve(id).attachWidget(element);
            }

            if (stateStore != null) {
                // Persistent ids are stored with putPersistent, others with putState(id, false).
                // removeElement drops either kind.
                if ((options & OPT_PERSISTENT) == OPT_PERSISTENT) {
                    stateStore.putPersistent(id);
                } else {
                    stateStore.putState(id, false);
                }
            }

            if (referentId != null) {
                // The element must be a LayeredWidget here. A Positioner is added as its layout
                // data when it has none. The referent is looked up among the loaded elements and
                // is null if the referent id is not loaded.
                LayeredWidget widget = (LayeredWidget) element;
                if (!(widget.getLayoutData() instanceof Positioner)) {
                    widget.setLayoutData(new Positioner());
                }

                Positioner positioner = (Positioner) widget.getLayoutData();
                positioner.setReferentWidget((LayeredWidget) loadedElements.get(referentId));
                // Any non-null cascade method turns cascading on, whatever its text. The alias
                // becomes the positioner's control group.
                if (cascadeMethod != null) {
                    positioner.setCascadeMethodEnabled(true);
                }

                positioner.setControlGroup(alias);
            }

            if (alias != null) {
                // Grouping needs a RootContainer above the element; without one, the alias is
                // ignored. A non-null cascade method also makes this element the group's widget.
                Object rootContainer = element.getParentOfType(RootContainer.class);
                if (rootContainer != null) {
                    RootContainer container = (RootContainer) rootContainer;
                    LayeredWidget widget = (LayeredWidget) element;
                    container.getWindowManager().addToGroup(widget, alias);
                    if (cascadeMethod != null) {
                        container.getWindowManager().setGroupWidget(widget, alias);
                    }

                    // Each aliased load adds its own ElementWindowListener to the unload
                    // listeners.
                    addUnloadListener(new ElementWindowListener(this, widget, container, alias, cascadeMethod));
                }
            }

            // A hidden request leaves the element loaded but not shown.
            if (hidden) {
                element.setVisible(false);
            }

            // Integer.MIN_VALUE, equal to MIN_INDEX, leaves that coordinate unchanged. With x =
            // 120 and y = MIN_VALUE, only x is set to 120. Widgets that are not LayeredWidget are
            // never moved.
            if (positioned && (element instanceof LayeredWidget)) {
                if (x != Integer.MIN_VALUE) {
                    ((LayeredWidget) element).setX(x);
                }
                if (y != Integer.MIN_VALUE) {
                    ((LayeredWidget) element).setY(y);
                }
            }
        }
    }

    private void addToLayer(String id, PlacedWidget widget, PlacedWidget layer, int layerIndex, long options) {
        // A LayeredContainer places the widget at the given index, and the widget must be a
        // LayeredWidget. Any other layer simply adds it, and the index is ignored.
        if (layer instanceof LayeredContainer) {
            ((LayeredContainer) layer).addAtLayer((LayeredWidget) widget, layerIndex);
        } else {
            layer.add(widget);
        }
        if ((options & OPT_MODAL) == OPT_MODAL) {
            ModalManager.getInstance().showModal(widget);
            persistentIds.add(id);
        }
        if ((options & OPT_NON_MODAL) == OPT_NON_MODAL) {
            ModalManager.getInstance().addWidget(widget);
            persistentIds.add(id);
        }
        // The widget is registered under the id after the modal steps. This is how message boxes,
        // createElement(id, ...) elements and queued LayerPlacements become unloadable by id.
        loadedElements.put(id, widget);
    }

    public PlacedWidget loadXulFromUrl(
            URL url,
            ElementMapRegistry elementMapRegistry,
            ElementMap pElementMap,
            boolean pAttribute,
            URL pCurrentUrl,
            String pEventListeners,
            String pEventHandlers
    ) throws IOException, SAXException {
        // The XUL document is parsed first, then the theme manager builds the widgets from the
        // parsed root with the given map and arguments.
        ObservableVariableStore root = parseXulDocument(url);
        return themeManager.loadXul(root, url, elementMapRegistry, pElementMap, pAttribute, pCurrentUrl, pEventListeners, pEventHandlers);
    }

    public static ObservableVariableStore parseXulDocument(URL url) throws IOException, SAXException {
        // The stream is opened from the url, wrapped in a buffer, and parsed into a new root with
        // an empty TextTranslator array. The parser and stream are then closed.
        ObservableVariableStore root = new ObservableVariableStore();
        BufferedInputStream inputStream = new BufferedInputStream(url.openStream());

        XulParser parser = new XulParser();
        parser.setInput(inputStream);
        parser.parse(root, new TextTranslator[0]);
        parser.close();
        inputStream.close();
        return root;
    }

    public PlacedWidget createElement(Type type, ElementMapRegistry elementMapRegistry, ElementMap elementMap) throws IOException, IllegalAccessException, InstantiationException, SAXException {
        // A definition with a builder class is built by that class. Only a definition without one
        // is read from its url as XUL.
        if (type.builderClass != null) {
            return instantiateElement(type.builderClass, elementMapRegistry, elementMap);
        }
        return loadXulFromUrl(type.url, elementMapRegistry, elementMap, false, null, null, null);
    }

    /**
     * Builds the element of the definition under the id, puts it on the layer of the game's
     * layered container with the options, and returns it; null when the definition is missing or
     * fails to load.
     */
    public Object createElement(String id, Type type, long options, short layerIndex) {
        if (type == null) {
            return null;
        }
        try {
            // The new map becomes the registry's current map before the build.
            ElementMap elementMap = elementMapRegistry.create(id);
            elementMapRegistry.setCurrent(elementMap);
            PlacedWidget widget = createElement(type, elementMapRegistry, elementMap);
            if (widget == null) {
                return null;
            }
            // The widget is marked as the map's root and given the id before addToLayer records it
            // under that id. The short layer index is widened to int.
            widget.setElementMapRoot(true);
            widget.setId(id);
            addToLayer(id, widget, InterfaceRoot.getInstance().getLayeredContainer(), layerIndex, options);
            dirty = true;
            return widget;
        } catch (Exception e) {
            logger.error("Erreur lors du chargement de " + id, e);
            return null;
        }
    }

    public PlacedWidget instantiateElement(Class<? extends WindowBuilder> className, ElementMapRegistry elementMapRegistry, ElementMap elementMap) throws IllegalAccessException, InstantiationException {
        // Class.newInstance needs an accessible no-argument constructor. The builder's result is
        // cast to PlacedWidget, so any other result throws ClassCastException.
        WindowBuilder builder = className.newInstance();
        return (PlacedWidget) builder.build(elementMapRegistry, elementMap);
    }

    public void unloadElement(String id) {
        // The unload is deferred; scheduleUnload below gives the details.
        scheduleUnload(id, false);
    }

    public void unload(String id) {
        unloadElement(id);
    }

    public void unloadDialog(String id) {
        unloadElement(id);
    }

    public void remove(String id) {
        unloadElement(id);
    }

    public boolean isLoaded(String id) {
        return isElementLoaded(id);
    }

    public boolean hasDialog(String id) {
        return isElementLoaded(id);
    }

    public void closeDialog(String id) {
        unloadElement(id);
    }

    public PlacedWidget openDialog(String id, String definitionPath, long options, short style) {
        return loadElementTimed(id, definitionPath, options, style);
    }

    public PlacedWidget openDialog(String id, String definitionPath, short style) {
        // OPT_NONE (0): no option bit is set.
        return loadElementTimed(id, definitionPath, OPT_NONE, style);
    }

    public ElementMapRegistry getDialogs() {
        return getElementMapRegistry();
    }

    public void unregister(TextListener listener) {
        removeTextListener(listener);
    }

    public PlacedWidget load(String definitionName, String kind, long options, short style) {
        // The definition name is used as the id and kind as the definition path.
        return loadElementTimed(definitionName, kind, options, style);
    }

    /**
     * Registers the class of a package name (see registerElementClass).
     */
    public void load(String name, Class<?> pckgClass) {
        registerElementClass(name, pckgClass);
    }

    public PlacedWidget getDialog(String id) {
        return getElement(id);
    }

    /**
     * Tells the text listeners (those told of unloaded dialogs) the key, as if a dialog of that
     * name had ended.
     */
    public void post(String key) {
        // Same reverse order and pending-removal skip as removeElement, but nothing is removed.
        // Only the key reaches the listeners.
        for (int i = unloadListeners.size() - 1; i >= 0; i--) {
            TextListener listener = unloadListeners.get(i);
            if (!pendingUnloadRemovals.contains(listener)) {
                listener.onText(key);
            }
        }
    }

    /**
     * The bindings of the loaded dialog whose element map has the id read their values again.
     */
    public void refresh(String elementMapId) {
        // Matches by the element map's id, not the widget's id. A null elementMapId throws
        // NullPointerException as soon as an element with a map is reached.
        Iterator<PlacedWidget> it = getLoadedElementsIterator();
        while (it.hasNext()) {
            PlacedWidget widget = it.next();
            if (widget.getElementMap() != null && elementMapId.equals(widget.getElementMap().getId())) {
                FieldBinding.refreshAll(widget);
            }
        }
    }

    /**
     * The ids of the loaded dialogs, for the console.
     */
    public String getInfo() {
        StringBuilder info = new StringBuilder("Dialogues chargés :");
        Iterator<PlacedWidget> it = getLoadedElementsIterator();
        while (it.hasNext()) {
            PlacedWidget widget = it.next();
            // Each element is listed by its element map's id, or by its widget id when it has no
            // map.
            info.append(' ').append(widget.getElementMap() != null ? widget.getElementMap().getId() : widget.getId());
        }
        return info.toString();
    }

    public void scheduleUnload(String id, boolean immediate) {
        // An id that is not loaded is ignored, so repeated calls after removal do nothing.
        if (!loadedElements.containsKey(id)) {
            return;
        }

        if (immediate) {
            // Immediate mode calls unload on the widget now, without the focus step or the queue.
            disposeElement(id);
        } else {
            // closed now, it goes at the next update: its widgets take no more events
            final PlacedWidget widget = loadedElements.get(id);
            if (widget != null) {
                widget.setUnloading(true);
            }
            // its focused widget gives the focus up now, while the screen's calls are still registered
            final PlacedWidget focused = FocusManager.getInstance().getFocused();
            if (focused != null && focused.isUnloadingFull()) {
                FocusManager.getInstance().unregister(focused);
            }
            // The queued entry is processed by onUpdate in the next frame, after anything queued
            // before it.
            actionQueue.add(new TimedEntry(id));
        }
    }

    private void disposeElement(String id) {
        // Only calls unload() on the widget. The map entry, listeners and ModalManager are handled
        // by removeElement.
        if (loadedElements.containsKey(id)) {
            PlacedWidget widget = loadedElements.get(id);
            if (widget != null) {
                widget.unload();
            }
        }
    }

    public void removeElement(String id) {
        if (loadedElements.containsKey(id)) {
            // The unload listeners run in reverse order, skipping pending removals, before the id
            // is removed, so getElement(id) still returns the widget while they run.
            final int unloadListenerCount = unloadListeners.size();
            for (int i = unloadListenerCount - 1; i >= 0; i--) {
                TextListener listener = unloadListeners.get(i);
                if (pendingUnloadRemovals.contains(listener)) {
                    continue;
                }
                listener.onText(id);
            }
            PlacedWidget element = loadedElements.remove(id);
            // Only ids recorded by the modal or non-modal options are taken out of ModalManager.
            // One occurrence of the id is removed from persistentIds.
            if ((element != null) && persistentIds.contains(id)) {
                persistentIds.remove(id);
                ModalManager.getInstance().removeWidget(element);
            }
            if (stateStore != null) {
                stateStore.removeState(id);
            }
        }
    }

    public void unloadAll() {
        unloadAllElements();
    }

    private void unloadAllElements() {
        // Each loaded element is visited with a ListenerNotifier. Queued TimedEntry items are then
        // dropped, walking backward so that removals do not shift the indexes still to be visited.
        // Other queued items stay.
        if (!loadedElements.isEmpty()) {
            logger.info("Unloading All !");
            loadedElements.visitAll(new ListenerNotifier(this));
            for (int i = actionQueue.size() - 1; i >= 0; i--) {
                ActionItem item = actionQueue.get(i);
                if (item instanceof TimedEntry) {
                    actionQueue.remove(i);
                }
            }
        }

        // These steps run even when nothing is loaded, so ModalManager, persistentIds, the layers
        // and the map always end up empty.
        ModalManager.getInstance().removeAllElements();
        persistentIds.clear();
        rootWindow.getMasterRootContainer().clearLayers();
        loadedElements.clear();
    }

    public boolean isElementLoaded(String id) {
        PlacedWidget widget = loadedElements.get(id);
        // A widget marked as unloading counts as not loaded, though it stays in the map until
        // removed.
        return ((widget != null) && (!widget.isUnloading()));
    }

    public boolean renameElement(String oldId, String newId) {
        // Fails when newId is taken. Only the loadedElements key changes; persistentIds, the state
        // store and the element map keep oldId.
        if (loadedElements.containsKey(newId)) {
            return false;
        }
        PlacedWidget element = loadedElements.remove(oldId);
        loadedElements.put(newId, element);
        return true;
    }

    @Override
    public void onUpdate(InterfaceScreen rootWindow, int delta) {
        // Order each frame: advance the clock, process pending theme work, dispatch the property
        // bus, apply the deferred listener removals, then run the queues. Removals are therefore
        // applied before any load triggered from the queue notifies listeners.
        elapsedTime += delta;
        if (themeManager.hasPending()) {
            themeManager.processPending();
        }

        updater.dispatch();

        final int listenerRemovalCount = pendingListenerRemovals.size();
        if (listenerRemovalCount > 0) {
            elementListeners.removeAll(pendingListenerRemovals);
            pendingListenerRemovals.clear();
        }

        final int loadRemovalCount = pendingLoadRemovals.size();
        if (loadRemovalCount > 0) {
            loadListeners.removeAll(pendingLoadRemovals);
            pendingLoadRemovals.clear();
        }

        final int unloadRemovalCount = pendingUnloadRemovals.size();
        if (unloadRemovalCount > 0) {
            unloadListeners.removeAll(pendingUnloadRemovals);
            pendingUnloadRemovals.clear();
        }

        try {
            if (processingEnabled) {
                synchronized (actionQueue) {
                    // An entry expires once elapsedTime - duration - startTime > 0, that is
                    // strictly after its duration. For a start of 1000 and a duration of 500, it
                    // is still waiting at 1500 (result 0) and moves at 1516 (result 16). The index
                    // and size are decremented after the removal, so the entry that slides into
                    // slot i is not skipped.
                    int deltaTimedSize = delayedActions.size();
                    for (int i = 0; i < deltaTimedSize; i++) {
                        TimedEntry entry = delayedActions.get(i);
                        if ((elapsedTime - entry.getDuration() - entry.getStartTime()) > 0) {
                            entry.markInfinite();
                            actionQueue.add(delayedActions.remove(i));
                            i--;
                            deltaTimedSize--;
                        }
                    }

                    // The queue is drained from the front until empty, including items added
                    // during the drain, such as the expired entries just moved here.
                    while (!actionQueue.isEmpty()) {
                        ActionItem item = actionQueue.remove(0);
                        if (item instanceof TimedEntry) {
                            TimedEntry entry = (TimedEntry) item;
                            // A TimedEntry not yet marked infinite is parked with the current time
                            // as its start. An infinite one is executed: a persistent entry
                            // unloads everything, any other unloads its id.
                            if (!entry.isInfinite()) {
                                entry.setStartTime(elapsedTime);
                                delayedActions.add(entry);
                                continue;
                            }

                            if (entry.isPersistent()) {
                                unloadAllElements();
                            } else {
                                disposeElement(entry.getId());
                            }
                        } else if (item instanceof Config2) {
                            Config2 options = (Config2) item;
                            // A deferred request with OPT_SKIP_IF_LOADED is dropped if its id is
                            // loaded and not unloading.
                            if (((options.getOptions() & OPT_SKIP_IF_LOADED) == OPT_SKIP_IF_LOADED) && (isElementLoaded(options.getId()))) {
                                continue;
                            }

                            // A finite duration starts the unload timer now, before the element is
                            // built.
                            int duration = options.getDuration();
                            if (duration != Integer.MAX_VALUE) {
                                delayedActions.add(new TimedEntry(options.getId(), options.getDuration(), elapsedTime));
                            }

                            loadElementFromRequest(options);
                        } else if (item instanceof LayerPlacement) {
                            LayerPlacement oldRelation = (LayerPlacement) item;
                            // The placement's label, source, target, level and expiry are passed
                            // as the id, widget, layer, layer index and options of addToLayer.
                            addToLayer(oldRelation.label, oldRelation.source, oldRelation.target, oldRelation.level, oldRelation.expiry);
                        } else if (item instanceof SetWatcherTarget) {
                            SetWatcherTarget swt = (SetWatcherTarget) item;
                            PlacedWidget widget = loadedElements.get(swt.getId());
                            if (widget instanceof TargetedWidget) {
                                ((TargetedWidget) widget).setTarget(swt.getTarget());
                            } else {
                                logger.error("Tentative de SetWatcherTarget avec une id invalide " + swt.getId());
                            }
                        } else if (item instanceof BubbleRequest) {
                            BubbleRequest bubbleRequest = (BubbleRequest) item;
                            // The bubble manager singleton receives the widget, offsets and
                            // alignment before show, so each request replaces the previous
                            // bubble's settings.
                            MessageBubbleManager.getInstance().setWidget(bubbleRequest.widget);
                            MessageBubbleManager.getInstance().setXOffset(bubbleRequest.xOffset);
                            MessageBubbleManager.getInstance().setYOffset(bubbleRequest.yOffset);
                            MessageBubbleManager.getInstance().setAlignment(bubbleRequest.alignment);
                            MessageBubbleManager.getInstance().show();
                        } else if (item instanceof BubbleHideRequest) {
                            MessageBubbleManager.getInstance().hide();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // An exception ends this frame's drain. The failing item was already taken from the
            // queue, and the items after it stay queued for the next update.
            logger.error("Exception dans Xulor.onProcess() : ", e);
        }
    }

    @Override
    public void onResize(InterfaceScreen rootWindow, int screenWidth, int screenHeight) {
        // The stored root window is passed, not the method's argument.
        ResizeLayoutManager.getInstance().adjustWidgetsOnResize(this.rootWindow, screenWidth, screenHeight);
    }

    /**
     * The context passed in must be a InterfaceScreen, or the cast throws.
     */
    @Override
    public void attachRootWindow(InterfaceScreen rootWindow) {
        this.rootWindow = rootWindow;
    }

    public void pushMessageBox(DialogInstance messageBox) {
        // Newest on top; closeTopMessageBox pops from here.
        messageBoxStack.push(messageBox);
    }

    /**
     * Takes off the interactive bubble shown for that component (AdviserRegistry's profile); with
     * dispose, its widget is disposed of too.
     */
    public void removeItem(int componentId, boolean dispose) {
        final InteractiveBubbleAdviser bubble = AdviserRegistry.getInstance().removeProfile(componentId);
        if (bubble != null && dispose) {
            bubble.dispose();
        }
    }

    public void removeMessageBox(DialogInstance messageBox) {
        // Removes the box wherever it sits in the stack.
        messageBoxStack.remove(messageBox);
    }

    public boolean closeTopMessageBox() {
        if (messageBoxStack.empty()) {
            return false;
        }

        // Only the newest box is popped and sent CLOSED with null data. The false result on an
        // empty stack tells the caller that nothing was closed.
        messageBoxStack.pop().dispatch(DialogInstance.CLOSED, null);
        return true;
    }
}
