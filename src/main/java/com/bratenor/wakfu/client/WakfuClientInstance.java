package com.bratenor.wakfu.client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import unnamed.ActiveManager;
import unnamed.BindingModule;
import unnamed.ClientLauncher;
import unnamed.DataManager;
import unnamed.GLRenderCanvas;
import unnamed.GameContext;
import unnamed.GameModule;
import unnamed.Lifecycle;
import unnamed.LoaderRegistry;
import unnamed.MethodMarker;
import unnamed.PixelFormatConfig;
import unnamed.SecretBinaryLoadAction;
import unnamed.SubModules;

/**
 * The running client: one instance, which initialize() sets going. It loads the game data through
 * the content loaders, starts the game's services (the injector built from the game's modules),
 * takes the game context and opens the window with its GL view, which is then drawn without end.
 * Closing the window closes the client.
 */
public class WakfuClientInstance {
    private static final Logger m_logger = Logger.getLogger(WakfuClientInstance.class);

    /** Where DataManager finds the storage file of each binary data type. */
    public static final String BINARY_STORAGE_PATH = "binaryStorage/%d.bin";

    public static final String WINDOW_TITLE = "Client";
    public static final int WINDOW_WIDTH = 1024;
    public static final int WINDOW_HEIGHT = 768;

    private static final WakfuClientInstance m_instance = new WakfuClientInstance();

    private final LoaderRegistry m_loaderRegistry = new LoaderRegistry();
    private Lifecycle m_lifecycle;
    private Frame m_window;
    private GLRenderCanvas m_glView;
    private volatile boolean m_initialized;

    private WakfuClientInstance() {
    }

    public static WakfuClientInstance getInstance() {
        return m_instance;
    }

    /**
     * Sets the client going, in this order: the game data, the services, the window. Built on the
     * event dispatch thread, where the launcher runs it.
     */
    public void initialize() {
        m_logger.info("Initialisation du client");
        this.loadGameData();
        this.startServices();
        this.openWindow();
        this.m_initialized = true;
        m_logger.info("Client initialisé");
    }

    /**
     * True once initialize() has built everything, until shutdown().
     */
    public boolean isInitialized() {
        return this.m_initialized;
    }

    private void loadGameData() {
        DataManager.getInstance().setPath(BINARY_STORAGE_PATH);
        this.m_loaderRegistry.add(new SecretBinaryLoadAction());
        this.m_loaderRegistry.finishLoading();
    }

    /**
     * The injector takes the game's modules and those they name: a module's @MethodMarker methods
     * give one more module, its @SubModules methods a list. Each module class is taken once.
     * The services then start through the Lifecycle.
     */
    private void startServices() {
        final Map<Class<?>, Module> modules = new LinkedHashMap<>();
        collectModules(new GameModule(), modules);
        collectModules(new BindingModule(), modules);
        final Injector injector = Guice.createInjector(modules.values());
        this.m_lifecycle = injector.getInstance(Lifecycle.class);
        this.m_lifecycle.initialize();
    }

    private static void collectModules(final Module module, final Map<Class<?>, Module> modules) {
        if (modules.containsKey(module.getClass())) {
            return;
        }
        modules.put(module.getClass(), module);
        for (final Method method : module.getClass().getMethods()) {
            try {
                if (method.isAnnotationPresent(MethodMarker.class)) {
                    collectModules((Module) method.invoke(module), modules);
                }
                else if (method.isAnnotationPresent(SubModules.class)) {
                    for (final Object subModule : (Collection<?>) method.invoke(module)) {
                        collectModules((Module) subModule, modules);
                    }
                }
            }
            catch (ReflectiveOperationException e) {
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
        this.m_window.setLocationRelativeTo(null);
        this.m_window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                ClientLauncher.exit();
            }
        });
        this.m_window.setVisible(true);
        this.m_glView.requestFocus();
        this.m_glView.getAnimator().start();
    }

    /**
     * Stops the drawing, the services and closes the window; the JVM is left to the caller.
     */
    public void shutdown() {
        this.m_initialized = false;
        if (this.m_glView != null) {
            this.m_glView.getAnimator().stop();
        }
        if (this.m_lifecycle != null && this.m_lifecycle.isActive()) {
            this.m_lifecycle.cleanUp();
        }
        if (this.m_window != null) {
            this.m_window.dispose();
            this.m_window = null;
        }
        this.m_glView = null;
    }

    public GameContext getGameContext() {
        return GameContext.getInstance();
    }

    public GameContext getContext() {
        return this.getGameContext();
    }

    public GameContext getGameEntity() {
        return this.getGameContext();
    }

    public ActiveManager getLocalPlayer() {
        return this.getGameContext().getLocalPlayer();
    }
}
