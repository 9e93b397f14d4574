package com.bratenor.wakfu.client;

import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import unnamed.ActiveManager;
import unnamed.AuthenticationScreen;
import unnamed.Camera;
import unnamed.AlmanachDateLoader;
import unnamed.AptitudeBonusLoader;
import unnamed.AptitudeLoader;
import unnamed.BindingModule;
import unnamed.CensorContentLoader;
import unnamed.CitizenRankLoader;
import unnamed.ClimateBonusContentLoader;
import unnamed.ClientActions;
import unnamed.ClientEventDataLoader;
import unnamed.ClientLauncher;
import unnamed.ConfigStore;
import unnamed.DisplaySettings;
import unnamed.DataManager;
import unnamed.DisplayContext;
import unnamed.CommandClickHandler;
import unnamed.DialogTypes;
import unnamed.PropertyBus;
import unnamed.FieldValueProvider;
import unnamed.PreferencesFile;
import unnamed.EmoteContentLoader;
import unnamed.GLRenderCanvas;
import unnamed.GameClient;
import unnamed.GameContext;
import unnamed.GameModule;
import unnamed.GameServerLink;
import unnamed.GemAndPowderDataLoader;
import unnamed.GroundContentLoader;
import unnamed.GuildBonusContentLoader;
import unnamed.GuildLevelLoader;
import unnamed.InstanceInteractionLevelUnlocker;
import unnamed.InterfaceSoundDelegate;
import unnamed.KrosmozFigureLoader;
import unnamed.Lifecycle;
import unnamed.LoaderRegistry;
import unnamed.LocalizationManager;
import unnamed.LootListAction;
import unnamed.McqContentLoader;
import unnamed.Messages;
import unnamed.MethodMarker;
import unnamed.ComponentRegistry;
import unnamed.MainMenuActions;
import unnamed.MainMenuBuilder;
import unnamed.MonsterFamilyPestLoader;
import unnamed.MonsterFamilyRelationshipLoader;
import unnamed.MonsterTypeLoader;
import unnamed.NationColorLoader;
import unnamed.NationRankLoader;
import unnamed.PixelFormatConfig;
import unnamed.InterfaceScreen;
import unnamed.ShortcutManager;
import unnamed.ScreenInfo;
import unnamed.SecretBinaryLoadAction;
import unnamed.SpellBreedLoader;
import unnamed.SoundManager;
import unnamed.GameSoundManager;
import unnamed.SubModules;
import unnamed.ThemeScope;
import unnamed.Translator;
import unnamed.TimelineBuffListLoader;
import unnamed.TreasureContentLoader;
import unnamed.Type;
import unnamed.WorldScene;

/**
 * The running client: one instance, which initialize() sets going. It reads the preferences,
 * loads the game data through
 * the content loaders, starts the game's services (the injector built from the game's modules)
 * and opens the window with its GL view, which is then drawn without end, on the authentication,
 * whose connect joins the game server. Closing the window closes the client.
 */
public class WakfuClientInstance {
    private static final Logger m_logger = Logger.getLogger(WakfuClientInstance.class);

    /** Where DataManager finds the storage file of each binary data type. */
    public static final String BINARY_STORAGE_PATH = "binaryStorage/%d.bin";

    /**
     * Joined to the preferences directory; used only when "preferencesPath" is configured.
     */
    public static final String PREFERENCES_FILE = "preferences.properties";
    public static final String GAME_PREFERENCES_FILE = "gamePreferences.properties";

    public static final String WINDOW_TITLE = "Client";
    /**
     * The window, the interface root, the world scene and the display context all take this size,
     * so changing it here changes all four.
     */
    public static final int WINDOW_WIDTH = 1024;
    public static final int WINDOW_HEIGHT = 768;

    /** The main menu, built by MainMenuBuilder (the world bar opens it). */
    public static final String MAIN_MENU = "menuDialog";

    /**
     * Built when the class loads, so getInstance never returns null; initialize still has to run
     * before the getters return anything but null.
     */
    private static final WakfuClientInstance m_instance = new WakfuClientInstance();

    private final LoaderRegistry m_loaderRegistry = new LoaderRegistry();
    /** Kept in memory until loadPreferences finds their files. */
    private ConfigStore m_preferences = new ConfigStore();
    /**
     * The game's preferences are kept in memory too, like the client's.
     */
    private ConfigStore m_gamePreferences = new ConfigStore();
    /**
     * Made with the instance, so shutdown can close it even when initialize never ran.
     */
    private final GameServerLink m_connection = new GameServerLink();
    private Lifecycle m_lifecycle;
    private Frame m_window;
    private GLRenderCanvas m_glView;
    private InterfaceScreen m_screen;
    private WorldScene m_worldScene;
    private WorldRenderer m_renderer;
    /**
     * Volatile, so a thread other than the one running initialize sees the change.
     */
    private volatile boolean m_initialized;

    private WakfuClientInstance() {
    }

    public static WakfuClientInstance getInstance() {
        return m_instance;
    }

    /**
     * Sets the client going, in this order: the preferences, the game data, the services, the
     * chat, the sound, the window (the authentication then connects to the game server). Built on
     * the event dispatch thread, where the launcher runs it.
     */
    public void initialize() {
        m_logger.info("Initialisation du client");
        // The preferences come first: openInterface hands m_gamePreferences to the interface, so
        // by then they must be the loaded stores.
        this.loadPreferences();
        this.loadGameData();
        this.startServices();
        GameClient.getInstance().getChatManager().start();
        GameSoundManager.getInstance().start();
        // The window comes before rendering, since startRendering attaches its renderer to the GL
        // view openWindow makes.
        this.openWindow();
        // The interface comes before rendering, since the renderer takes m_screen, which is null
        // until this step.
        this.openInterface();
        this.startRendering();
        // Set only once every step has returned; an exception leaves it false.
        this.m_initialized = true;
        m_logger.info("Client initialisé");
    }

    /**
     * True once initialize() has built everything, until shutdown().
     */
    public boolean isInitialized() {
        return this.m_initialized;
    }

    /**
     * The client's preferences and the game's, one file each in the directory the configuration
     * names ("preferencesPath"); without one they are kept for this run only.
     */
    private void loadPreferences() {
        final String path = Messages.getString("preferencesPath");
        // Null means no directory is configured, and the stores built with the instance stay, in
        // memory.
        if (path == null) {
            m_logger.info("Pas de répertoire de préférences configuré : préférences en mémoire");
            return;
        }
        final File directory = new File(path);
        // A directory that can't be created is only logged; the stores still point into it.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            m_logger.warn("Répertoire de préférences impossible à créer : " + directory);
        }
        this.m_preferences = new ConfigStore(new File(directory, PREFERENCES_FILE));
        this.m_gamePreferences = new ConfigStore(new File(directory, GAME_PREFERENCES_FILE));
    }

    /**
     * The texts first (the loaders name themselves with them), then the binary data, loader by
     * loader: the monster types before the families' relations and pests that refer to them.
     */
    private void loadGameData() {
        // Called only so the manager exists before any loader needs the texts.
        LocalizationManager.getInstance();
        DataManager.getInstance().setPath(BINARY_STORAGE_PATH);
        // Keep this before the two family loaders below, which refer to monster types.
        this.m_loaderRegistry.add(new MonsterTypeLoader());
        this.m_loaderRegistry.add(new MonsterFamilyRelationshipLoader());
        this.m_loaderRegistry.add(new MonsterFamilyPestLoader());
        this.m_loaderRegistry.add(new EmoteContentLoader());
        // Singletons and new loaders are registered the same way; the order of add is the loading
        // order given above.
        this.m_loaderRegistry.add(CitizenRankLoader.getInstance());
        this.m_loaderRegistry.add(NationRankLoader.getInstance());
        this.m_loaderRegistry.add(new NationColorLoader());
        this.m_loaderRegistry.add(AlmanachDateLoader.INSTANCE);
        this.m_loaderRegistry.add(new ClimateBonusContentLoader());
        this.m_loaderRegistry.add(new GroundContentLoader());
        this.m_loaderRegistry.add(KrosmozFigureLoader.INSTANCE);
        this.m_loaderRegistry.add(TreasureContentLoader.INSTANCE);
        this.m_loaderRegistry.add(new TimelineBuffListLoader());
        this.m_loaderRegistry.add(new GemAndPowderDataLoader());
        this.m_loaderRegistry.add(new LootListAction());
        this.m_loaderRegistry.add(new McqContentLoader());
        this.m_loaderRegistry.add(new SecretBinaryLoadAction());
        this.m_loaderRegistry.add(AptitudeLoader.getInstance());
        this.m_loaderRegistry.add(AptitudeBonusLoader.instance);
        this.m_loaderRegistry.add(new GuildLevelLoader());
        this.m_loaderRegistry.add(new GuildBonusContentLoader());
        this.m_loaderRegistry.add(new InstanceInteractionLevelUnlocker());
        this.m_loaderRegistry.add(new SpellBreedLoader());
        this.m_loaderRegistry.add(CensorContentLoader.INSTANCE);
        this.m_loaderRegistry.add(ClientEventDataLoader.INSTANCE);
        this.m_loaderRegistry.finishLoading();
    }

    /**
     * The injector takes the game's modules and those they name: a module's @MethodMarker methods
     * give one more module, its @SubModules methods a list. Each module class is taken once.
     * It is the shared one (InjectorHolder); the services then start through the Lifecycle.
     */
    private void startServices() {
        // Keyed by class, so a module named twice is kept once. The map is linked, so the injector
        // gets the modules in the order they were found.
        final Map<Class<?>, Module> modules = new LinkedHashMap<>();
        // GameModule is walked first, so for a class both name, the instance met first is the one
        // kept.
        collectModules(new GameModule(), modules);
        collectModules(new BindingModule(), modules);
        final Injector injector = Guice.createInjector(modules.values());
        // Shared before the Lifecycle starts, so the injector is in place before any service
        // starts.
        unnamed.InjectorHolder.getShared().setInjector(injector);
        this.m_lifecycle = injector.getInstance(Lifecycle.class);
        this.m_lifecycle.initialize();
    }

    private static void collectModules(final Module module, final Map<Class<?>, Module> modules) {
        // Stops the recursion: a module already seen, itself included, is not walked again.
        if (modules.containsKey(module.getClass())) {
            return;
        }
        // Put in the map before its methods are walked, so a cycle back to this module ends at the
        // check above.
        modules.put(module.getClass(), module);
        // getMethods lists public methods only, inherited ones included; an annotated method that
        // is not public is never called.
        for (final Method method : module.getClass().getMethods()) {
            try {
                if (method.isAnnotationPresent(MethodMarker.class)) {
                    // The method has to return a non-null Module; null fails with
                    // NullPointerException at module.getClass().
                    collectModules((Module) method.invoke(module), modules);
                }
                else if (method.isAnnotationPresent(SubModules.class)) {
                    // The method has to return a Collection of Modules; anything else throws
                    // ClassCastException, not the IllegalStateException below.
                    for (final Object subModule : (Collection<?>) method.invoke(module)) {
                        collectModules((Module) subModule, modules);
                    }
                }
            }
            catch (ReflectiveOperationException e) {
                // An annotated method that throws or can't be called stops the startup.
                throw new IllegalStateException("Module illisible : " + module.getClass().getName(), e);
            }
        }
    }

    private void openWindow() {
        this.m_glView = new GLRenderCanvas(new PixelFormatConfig());
        this.m_window = new Frame(WINDOW_TITLE);
        this.m_window.setLayout(new BorderLayout());
        this.m_window.add(this.m_glView, BorderLayout.CENTER);
        this.m_window.setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
        // Null centres the window on the screen.
        this.m_window.setLocationRelativeTo(null);
        this.m_window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // Closing the window exits through the launcher; nothing here disposes it.
                ClientLauncher.exit();
            }
        });
        this.m_window.setVisible(true);
        // Asked after setVisible, since only a displayable component can take the focus; the keys
        // then go to the GL view.
        this.m_glView.requestFocus();
    }

    /**
     * The interface: the widget toolkit's root, as large as the window, dressed in the default
     * theme, the calls its buttons name ("wakfu.menu", "wakfu"), and the first screen in it: the
     * authentication.
     */
    private void openInterface() {
        this.m_screen = new InterfaceScreen(WINDOW_WIDTH, WINDOW_HEIGHT);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(this.m_screen);
        // the toolkit plays its sounds (a message box's, ...) through the game's sound
        SoundManager.getInstance().setDelegate(new InterfaceSoundDelegate());
        // where the dialogs that keep their place and size (draggable ones) store them
        final PreferencesFile windows = new PreferencesFile("windows.properties");
        // One file for every dialog: the lambda ignores which dialog asks.
        translator.setElementMapProvider(dialog -> windows);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        translator.registerElementClass(MainMenuActions.PACKAGE, MainMenuActions.class);
        translator.registerElementClass(ClientActions.PACKAGE, ClientActions.class);
        // Registered under MAIN_MENU, so the name "menuDialog" builds a MainMenuBuilder.
        Type.register(MAIN_MENU, new Type(null, MainMenuBuilder.class));
        DialogTypes.registerAll();
        // The same ConfigStore object is published, not a copy.
        PropertyBus.getInstance().setProperty("gamePreferences", this.m_gamePreferences);
        // The bindings are read from the game preferences loadPreferences has already set.
        CommandClickHandler.getInstance().loadBindings(this.m_gamePreferences);
        PropertyBus.getInstance().setProperty("shortcutsList", ShortcutManager.getInstance());
        PropertyBus.getInstance().setProperty("systemConfiguration", new FieldValueProvider());
        // Opened last, after everything above is registered.
        AuthenticationScreen.getInstance().open();
    }

    /**
     * The world scene, as large as the window, and the GL view's renderer, which draws it and
     * updates the interface each frame; then the drawing starts.
     */
    private void startRendering() {
        this.m_worldScene = new WorldScene(WINDOW_WIDTH, WINDOW_HEIGHT);
        // The camera library gets the scene before any frame is drawn.
        CameraFunctionsLibrary.getInstance().setCamera(this.m_worldScene);
        this.m_renderer = new WorldRenderer(this.m_worldScene, this.m_screen);
        this.m_glView.setListener(this.m_renderer);
        // Drawing starts only now, with the listener already set.
        this.m_glView.getAnimator().start();
    }

    /**
     * Stops the drawing, closes the connection, stops the sound and the services and closes the window; the JVM
     * is left to the caller.
     */
    public void shutdown() {
        // Cleared first, so isInitialized is false while the rest closes.
        this.m_initialized = false;
        if (this.m_glView != null) {
            // The drawing stops before the connection, the sound and the services go.
            this.m_glView.getAnimator().stop();
        }
        // Never null, so it is closed even when initialize never ran.
        this.m_connection.close();
        GameSoundManager.getInstance().shutdown();
        // cleanUp runs only while the lifecycle is active.
        if (this.m_lifecycle != null && this.m_lifecycle.isActive()) {
            this.m_lifecycle.cleanUp();
        }
        if (this.m_window != null) {
            this.m_window.dispose();
            this.m_window = null;
        }
        // m_screen and m_worldScene are kept, so getWorldScene still answers after shutdown.
        this.m_glView = null;
        this.m_renderer = null;
    }

    /** What the loading screens are shown on: the window. */
    public static DisplayContext getDisplayContext() {
        // A new object on every call, always the fixed window size, even before the window exists.
        return new DisplayContext(WINDOW_WIDTH, WINDOW_HEIGHT);
    }

    /** The interface (its root container, getRootContainer). */
    public Translator getApplication() {
        // The same as Translator.getInstance(); it works before initialize.
        return Translator.getInstance();
    }

    /**
     * The content loaders run at start, each marked once its data is in place.
     */
    public LoaderRegistry getLoaderRegistry() {
        return this.m_loaderRegistry;
    }

    /**
     * The scene of the world shown in the GL view, with its camera: callers name it the world
     * scene, the world camera or the screen info.
     */
    public WorldScene getWorldScene() {
        return this.m_worldScene;
    }

    /** The GL view's renderer: the list of scenes it draws each frame. */
    public WorldRenderer getRenderer() {
        return this.m_renderer;
    }

    /**
     * The same scene as getWorldScene under another name, as are the next three.
     */
    public WorldScene getGame() {
        return this.m_worldScene;
    }

    public WorldScene getGameScene() {
        return this.m_worldScene;
    }

    public WorldScene getWorldCamera() {
        return this.m_worldScene;
    }

    public ScreenInfo getScreenInfo() {
        return this.m_worldScene;
    }

    public Camera getCamera() {
        // Throws NullPointerException before startRendering, while m_worldScene is still null.
        return this.m_worldScene.getCamera();
    }

    public ConfigStore getPreferences() {
        return this.m_preferences;
    }

    /** The display settings an option of the options window changes. */
    private final DisplaySettings displaySettings = new DisplaySettings();

    public DisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }

    public ConfigStore getGamePreferences() {
        return this.m_gamePreferences;
    }

    public GameServerLink getConnection() {
        return this.m_connection;
    }

    /**
     * The game context, one for the client: callers reach it through the class or the instance.
     */
    public static GameContext getGameContext() {
        return GameContext.getInstance();
    }

    /**
     * All of these aliases return the one GameContext.
     */
    public static GameContext getClient() {
        return getGameContext();
    }

    public GameContext getContext() {
        return getGameContext();
    }

    public GameContext getGameEntity() {
        return getGameContext();
    }

    public ActiveManager getLocalPlayer() {
        // Read through the context on every call.
        return getGameContext().getLocalPlayer();
    }

    /**
     * Whether the debug bar is shown: published as the interface's "debugBarVisible" property.
     */
    public boolean isDebugBarVisible() {
        return this.m_debugBarVisible;
    }

    public void setDebugBarVisible(final boolean visible) {
        this.m_debugBarVisible = visible;
        // The field is set before the property is published, so whatever reads isDebugBarVisible
        // then sees the new value.
        PropertyBus.getInstance().setProperty("debugBarVisible", visible);
    }

    /**
     * False at start and not published until setDebugBarVisible is called.
     */
    private boolean m_debugBarVisible;

    /** The client's game context (ClientStatValue reads the frame rate through it). */
    public static GameContext getClientContext() {
        return getGameContext();
    }
}
