package com.bratenor.wakfu.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.bratenor.baseImpl.graphics.script.CameraFunctionsLibrary;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.jogl.HeadlessGLDrawable;
import unnamed.AuthenticationScreen;
import unnamed.ClientEvent;
import unnamed.ClientEventDispatcher;
import unnamed.GLRenderCanvas;
import unnamed.GameContext;
import unnamed.GlContext;
import unnamed.NetworkEvent;
import unnamed.Translator;

/**
 * Starts the client as its main does (under a display: xvfb-run, with the JOGL stand-in) and checks
 * what the instance built: the game data loaded, the window with its GL view being drawn, the game
 * context; then stops it.
 */
class ClientStartTest {
    @Test
    @Timeout(120)
    void mainOpensTheWindowAndDrawsTheGlView() throws Exception {
        // Skipped rather than failed without a display, since the window must really show.
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display: run the tests under xvfb-run");
        // Checked up front so a missing option fails with this message and not somewhere inside
        // the start.
        assertTrue(Object.class.getModule().isOpen("java.lang", ClientStartTest.class.getModule()),
            "Guice 4.2 needs --add-opens java.base/java.lang=ALL-UNNAMED on Java 17");
        // Set before main runs so the GL drawables come from the headless factory, whose swap
        // count is read below.
        System.setProperty("opengl.factory.class.name", "standin.jogl.HeadlessGLDrawableFactory");
        // a client event waiting on the first screen, as the client event data would hold it
        final AtomicInteger menuEvents = new AtomicInteger();
        // Registered before main so the handler is in place when the authentication dialog first
        // opens.
        final ClientEvent onMenu = new ClientEvent(-1, NetworkEvent.UI_OPENED.getId(),
            new String[] {AuthenticationScreen.DIALOG}, null, (short) 0, (short) 0, true);
        onMenu.addAction(menuEvents::incrementAndGet);
        ClientEventDispatcher.INSTANCE.addHandler(onMenu);

        // The start goes on after main returns, so the instance is polled until it is initialized.
        WakfuClient.main(new String[0]);
        final WakfuClientInstance instance = WakfuClientInstance.getInstance();
        Frame window = null;
        GLRenderCanvas view = null;
        try {
            waitFor(instance::isInitialized, "the instance initialized");
            assertFalse(instance.getLoaderRegistry().getLoaders().isEmpty(), "the content loaders run at start");
            assertTrue(instance.getLoaderRegistry().isComplete(), "every content loader has its data in place");
            window = findWindow();
            assertNotNull(window, "the client's window");
            assertTrue(window.isShowing());
            assertEquals(WakfuClientInstance.WINDOW_WIDTH, window.getWidth());
            view = findView(window);
            assertNotNull(view, "the GL view in the window");
            assertTrue(view.getAnimator().isAnimating());
            final HeadlessGLDrawable drawable = (HeadlessGLDrawable) view.getContext().getGLDrawable();
            // More than two swaps shows the animator keeps drawing frames, beyond a first display.
            waitFor(() -> drawable.getSwapCount() > 2, "frames drawn in the GL view");
            assertSame(view.getGL(), ((GlContext) instance.getWorldScene().getRenderer()).getGL(), "the world scene drawn through the GL view");
            assertSame(instance.getWorldScene(), CameraFunctionsLibrary.getInstance().getCamera(), "the scripts' camera is the world scene");
            assertSame(GameContext.getInstance(), instance.getGameContext());
            assertTrue(Translator.getInstance().isLoaded(AuthenticationScreen.DIALOG), "the authentication is open");
            assertEquals(1, menuEvents.get(), "the client event waiting on the first screen fired once");
        } finally {
            // Runs on the AWT event thread and waits for it, so the client stops even when an
            // assertion failed, and the window state below is settled.
            EventQueue.invokeAndWait(instance::shutdown);
        }
        assertFalse(instance.isInitialized());
        assertNull(instance.getRenderer(), "no server message waits for a stopped renderer");
        assertFalse(window.isDisplayable(), "the window is closed");
        final GLRenderCanvas stopped = view;
        // The animator stops on its own thread, so it is waited for rather than asserted at once.
        waitFor(() -> !stopped.getAnimator().isAnimating(), "the GL view's animator stopped");
    }

    private static Frame findWindow() {
        for (final Frame frame : Frame.getFrames()) {
            // Matched by title and by being displayable, so a window already disposed is skipped.
            if (WakfuClientInstance.WINDOW_TITLE.equals(frame.getTitle()) && frame.isDisplayable()) {
                return frame;
            }
        }
        return null;
    }

    private static GLRenderCanvas findView(final Frame window) {
        for (final Component component : window.getComponents()) {
            if (component instanceof GLRenderCanvas) {
                return (GLRenderCanvas) component;
            }
        }
        return null;
    }

    /**
     * Polls every 50 ms and fails once 60 s have passed; the method's 120 s timeout bounds all the
     * waits together.
     */
    private static void waitFor(final BooleanSupplier condition, final String what) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(50L);
        }
    }
}
