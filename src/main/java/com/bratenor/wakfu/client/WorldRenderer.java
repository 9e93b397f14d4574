package com.bratenor.wakfu.client;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.media.opengl.GLAutoDrawable;

import unnamed.ClientRenderer;
import unnamed.DragEvent;
import unnamed.DragType;
import unnamed.BoardEffectArea;
import unnamed.FrameRefreshListeners;
import unnamed.FightRegistry;
import unnamed.FocusKeyHandler;
import unnamed.FocusManager;
import unnamed.GlContext;
import unnamed.LayeredContainer;
import unnamed.ClickDetector;
import unnamed.OverheadLayer;
import unnamed.PointerEvent;
import unnamed.CanvasEventListener;
import unnamed.RenderTask;
import unnamed.InterfaceScreen;
import unnamed.ScrollArea;
import unnamed.Slider;
import unnamed.Translator;
import unnamed.PlacedWidget;
import unnamed.WorldScene;

/**
 * The GL view's listener: each frame it runs the scheduled tasks, moves and draws the world scene
 * through the GL renderer, then updates the interface; a resize goes to the scene and the interface.
 * The scenes drawn are a list: the world scene is in it from the start, and can be taken out
 * (while a video plays) and put back.
 * The mouse and the keys go to the interface on the rendering thread, at the next frame: a
 * pointer event walks the root's layers down to the widget under the pointer, which gets the
 * press (and the focus), while the clicks come from the toolkit's ClickDetector; the keys go
 * to the focused widget through the key handler; the view's focus turns the interface's on and
 * off.
 */
public class WorldRenderer extends MouseAdapter implements CanvasEventListener, ClientRenderer {
    private final WorldScene m_scene;
    /**
     * Also the lock for m_followedAreas. display holds it while it updates and draws every scene.
     */
    private final ArrayList<WorldScene> m_scenes = new ArrayList<>();
    private final GlContext m_renderer = new GlContext();
    private final InterfaceScreen m_screen;
    /**
     * Guarded by itself: any thread may schedule into it, and display drains it once per frame.
     */
    private final ArrayList<RenderTask> m_tasks = new ArrayList<>();
    private final FocusKeyHandler m_keys = new FocusKeyHandler();
    /** The widget the button went down on: it gets the drags and the release. */
    private PlacedWidget m_pressed;
    /**
     * Empty until the first refresh. A refresh replaces the whole collection rather than changing
     * it.
     */
    private Collection<BoardEffectArea> m_followedAreas = Collections.emptyList();
    private long m_lastFrameTime;
    /**
     * Passed to every scene's render call, then raised once after all scenes are drawn.
     */
    private int m_frame;
    private int m_lastDelta;

    public WorldRenderer(final WorldScene scene, final InterfaceScreen screen) {
        this.m_scene = scene;
        this.m_screen = screen;
        scene.setRenderer(this.m_renderer);
        // The world scene starts as the only entry, so it is updated and drawn before any scene
        // added without first.
        this.m_scenes.add(scene);
    }

    /**
     * Draws the scene from the next frame on; when first is set, before the other scenes. No file
     * gives the flag's meaning: its only caller passes false.
     */
    public void addScene(final WorldScene scene, final boolean first) {
        synchronized (this.m_scenes) {
            if (!this.m_scenes.contains(scene)) {
                // The contains check keeps a scene from being updated and drawn twice in one
                // frame.
                this.m_scenes.add(first ? 0 : this.m_scenes.size(), scene);
            }
        }
    }

    /** The scene is neither moved nor drawn from the next frame on. */
    public void removeScene(final WorldScene scene) {
        synchronized (this.m_scenes) {
            this.m_scenes.remove(scene);
        }
    }

    /**
     * Takes the effect areas the registry follows at this moment (in the order they came) as the
     * ones drawn from the next frame on. No file tells how such an area is drawn beside its
     * fight's own areas: the renderer keeps the list for its scenes (getFollowedAreas), and an
     * area unregistered since the last refresh is no longer in it.
     */
    @Override
    public void refresh(final FightRegistry registry) {
        final Collection<BoardEffectArea> areas = registry.getAreas();
        synchronized (this.m_scenes) {
            this.m_followedAreas = Collections.unmodifiableCollection(areas);
        }
    }

    /** The effect areas of the fight registry as of the last refresh. */
    public Collection<BoardEffectArea> getFollowedAreas() {
        synchronized (this.m_scenes) {
            return this.m_followedAreas;
        }
    }

    public GlContext getRenderer() {
        return this.m_renderer;
    }

    @Override
    public void schedule(final RenderTask task) {
        synchronized (this.m_tasks) {
            this.m_tasks.add(task);
        }
    }

    @Override
    public void init(final GLAutoDrawable drawable) {
        this.m_renderer.setDevice(drawable.getGL());
        this.m_lastFrameTime = System.currentTimeMillis();
    }

    @Override
    public void display(final GLAutoDrawable drawable) {
        final long now = System.currentTimeMillis();
        // Wall-clock milliseconds since the previous frame. If the clock steps back, the delta is
        // negative and getFloatValue gives 0.
        final int delta = (int) (now - this.m_lastFrameTime);
        this.m_lastFrameTime = now;
        this.m_lastDelta = delta;
        synchronized (this.m_tasks) {
            // A task that returns true stays and runs again next frame; one that returns false
            // runs once and is dropped.
            this.m_tasks.removeIf(task -> !task.execute());
        }
        // Scenes added or removed from another thread wait here until this frame's scenes are
        // done.
        synchronized (this.m_scenes) {
            for (final WorldScene scene : this.m_scenes) {
                scene.update(delta);
                scene.render(this.m_frame);
            }
        }
        this.m_frame++;
        // The overhead layer follows only the world scene, never a scene added later.
        OverheadLayer.getInstance().update(this.m_scene, delta);
        FrameRefreshListeners.getInstance().refresh();
        InterfaceScreen.update();
        Translator.getInstance().onUpdate(this.m_screen, delta);
    }

    @Override
    public void reshape(final GLAutoDrawable drawable, final int x, final int y, final int width, final int height) {
        this.m_renderer.setViewport(width, height);
        // Only the world scene is resized; scenes added through addScene keep their own size.
        this.m_scene.setSize(width, height);
        this.m_screen.setSize(width, height);
        Translator.getInstance().onResize(this.m_screen, width, height);
    }

    @Override
    public void displayChanged(final GLAutoDrawable drawable, final boolean modeChanged, final boolean deviceChanged) {
    }

    @Override
    public void mouseMoved(final MouseEvent e) {
        // The scene sees the move at once, on the toolkit's thread; the interface sees it only at
        // the next frame.
        this.m_scene.onMove(e.getX(), e.getY());
        this.later(() -> {
            final PlacedWidget target = this.widgetAt(e);
            if (target != null) {
                target.dispatchEvent(this.mouseEvent(DragType.MOUSE_MOVED, target, e));
            }
        });
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        this.later(() -> {
            final PlacedWidget target = this.widgetAt(e);
            // Set even when no widget is hit, so a press on empty space drops the drag target of
            // an earlier press.
            this.m_pressed = target;
            FocusManager.getInstance().setFocus(target);
            // the screen is told of every press first: an open combo box's list closes on one outside it
            final LayeredContainer screen = this.m_screen.getMasterRootContainer().getLayeredContainer();
            screen.dispatchEvent(this.mouseEvent(DragType.MOUSE_PRESSED, screen, e));
            if (target != null) {
                final DragEvent event = this.mouseEvent(DragType.MOUSE_PRESSED, target, e);
                target.dispatchEvent(event);
                ClickDetector.getInstance().handleClick(target, event);
            }
        });
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
        this.later(() -> {
            final PlacedWidget target = this.widgetAt(e);
            final PlacedWidget pressed = this.m_pressed;
            // Cleared before the release goes out, so each press yields at most one release.
            this.m_pressed = null;
            // A widget that is unloading gets no release.
            if (pressed != null && !pressed.isUnloadingFull()) {
                pressed.dispatchEvent(this.mouseEvent(DragType.MOUSE_RELEASED, pressed, e));
            }
            if (target != null) {
                // The click is judged on the widget under the pointer now, which may differ from
                // the one pressed.
                ClickDetector.getInstance().handleRelease(target, this.mouseEvent(DragType.MOUSE_RELEASED, target, e));
            }
        });
    }

    @Override
    public void mouseDragged(final MouseEvent e) {
        this.later(() -> {
            final PlacedWidget pressed = this.m_pressed;
            if (pressed != null) {
                pressed.dispatchEvent(this.mouseEvent(DragType.MOUSE_DRAGGED, pressed, e));
            }
        });
    }

    @Override
    public void mouseWheelMoved(final MouseWheelEvent e) {
        this.later(() -> {
            final PlacedWidget target = this.widgetAt(e);
            if (target != null) {
                final DragEvent event = this.mouseEvent(DragType.MOUSE_WHEELED, target, e);
                event.setRotation(e.getWheelRotation());
                // A wheel that the widget leaves moves the scroll area it lies in a step (its
                // vertical value 1 shows the top of the content).
                final boolean left = target.dispatchEvent(event);
                // Walks up through the containers and moves only the nearest ScrollArea; the walk
                // ends at a widget with no container.
                for (PlacedWidget area = target; left && area != null; area = area.getContainer()) {
                    if (area instanceof ScrollArea) {
                        final Slider bar = ((ScrollArea) area).getVerticalScrollBar();
                        ((ScrollArea) area).setVerticalScrollBarPosition(bar.getValue() - e.getWheelRotation() * bar.getButtonJump());
                        break;
                    }
                }
            }
        });
    }

    /** Input is handled on the rendering thread, at the next frame. */
    private void later(final Runnable input) {
        this.schedule(() -> {
            input.run();
            // Returning false makes the input run exactly once.
            return false;
        });
    }

    /**
     * The widget under the pointer: the root's layers, the highest first, hand a pointer event
     * (interface pixels, y upward) down to the deepest widget that takes it.
     */
    private PlacedWidget widgetAt(final MouseEvent e) {
        final int x = this.interfaceX(e);
        final int y = this.interfaceY(e);
        // The click detector gets the position before every hit test, including moves and wheels.
        ClickDetector.getInstance().setPosition(x, y);
        final PointerEvent pointer = new PointerEvent(x, y, e.getButton(), e.getID() == MouseEvent.MOUSE_PRESSED);
        this.m_screen.getMasterRootContainer().getLayeredContainer().handleEvent(pointer);
        return pointer.getTarget();
    }

    private DragEvent mouseEvent(final DragType type, final PlacedWidget target, final MouseEvent e) {
        final DragEvent event = new DragEvent();
        event.setType(type);
        event.setSource(target);
        event.setButton(e.getButton());
        event.setModifiers(e.getModifiersEx());
        event.setScreenX(this.interfaceX(e));
        event.setScreenY(this.interfaceY(e));
        event.setX(event.getLocalX(target));
        event.setY(event.getLocalY(target));
        return event;
    }

    private int interfaceX(final MouseEvent e) {
        return this.m_screen.scaleX(e.getX());
    }

    private int interfaceY(final MouseEvent e) {
        // AWT y grows downward, while the interface's grows upward. With a height of 600, an AWT y
        // of 0 (the top row) becomes 599 before scaling.
        return this.m_screen.scaleY(this.m_screen.getHeight() - 1 - e.getY());
    }

    @Override
    public void keyTyped(final KeyEvent e) {
        this.later(() -> this.m_keys.onKeyTyped(e));
    }

    @Override
    public void keyPressed(final KeyEvent e) {
        this.later(() -> this.m_keys.onKeyPressed(e));
    }

    @Override
    public void keyReleased(final KeyEvent e) {
        this.later(() -> this.m_keys.onKeyReleased(e));
    }

    @Override
    public void focusGained(final FocusEvent e) {
        // Deferred like the other input, so focus changes are applied in order with pending mouse
        // and key events.
        this.later(() -> FocusManager.getInstance().setEnabled(true));
    }

    @Override
    public void focusLost(final FocusEvent e) {
        this.later(() -> FocusManager.getInstance().setEnabled(false));
    }

    /** The frames drawn per second, from the last frame's duration (0 before two frames). */
    public float getFloatValue() {
        // For example, a last frame of 20 ms gives 50 frames per second.
        return this.m_lastDelta <= 0 ? 0f : 1000f / this.m_lastDelta;
    }
}
