package com.bratenor.wakfu.client;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.media.opengl.GLAutoDrawable;

import unnamed.ClientRenderer;
import unnamed.EffectArea2;
import unnamed.FightRegistry;
import unnamed.GlContext;
import unnamed.RenderListener2;
import unnamed.RenderTask;
import unnamed.ScreenBounds3;
import unnamed.Translator;
import unnamed.WorldScene;

/**
 * The GL view's listener: each frame it runs the scheduled tasks, moves and draws the world scene
 * through the GL renderer, then updates the interface; a resize goes to the scene and the interface.
 * The scenes drawn are a list: the world scene is in it from the start, and can be taken out
 * (while a video plays) and put back.
 */
public class WorldRenderer extends MouseAdapter implements RenderListener2, ClientRenderer {
    private final WorldScene m_scene;
    private final ArrayList<WorldScene> m_scenes = new ArrayList<>();
    private final GlContext m_renderer = new GlContext();
    private final ScreenBounds3 m_screen;
    private final ArrayList<RenderTask> m_tasks = new ArrayList<>();
    private Collection<EffectArea2> m_followedAreas = Collections.emptyList();
    private long m_lastFrameTime;
    private int m_frame;

    public WorldRenderer(final WorldScene scene, final ScreenBounds3 screen) {
        this.m_scene = scene;
        this.m_screen = screen;
        scene.setRenderer(this.m_renderer);
        this.m_scenes.add(scene);
    }

    /**
     * Draws the scene from the next frame on; when first is set, before the other scenes. No file
     * gives the flag's meaning: its only caller passes false.
     */
    public void addScene(final WorldScene scene, final boolean first) {
        synchronized (this.m_scenes) {
            if (!this.m_scenes.contains(scene)) {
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
        final Collection<EffectArea2> areas = registry.getAreas();
        synchronized (this.m_scenes) {
            this.m_followedAreas = Collections.unmodifiableCollection(areas);
        }
    }

    /** The effect areas of the fight registry as of the last refresh. */
    public Collection<EffectArea2> getFollowedAreas() {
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
        final int delta = (int) (now - this.m_lastFrameTime);
        this.m_lastFrameTime = now;
        synchronized (this.m_tasks) {
            this.m_tasks.removeIf(task -> !task.execute());
        }
        synchronized (this.m_scenes) {
            for (final WorldScene scene : this.m_scenes) {
                scene.update(delta);
                scene.render(this.m_frame);
            }
        }
        this.m_frame++;
        ScreenBounds3.update();
        Translator.getInstance().onUpdate(this.m_screen, delta);
    }

    @Override
    public void reshape(final GLAutoDrawable drawable, final int x, final int y, final int width, final int height) {
        this.m_renderer.setViewport(width, height);
        this.m_scene.setSize(width, height);
        this.m_screen.setSize(width, height);
        Translator.getInstance().onResize(this.m_screen, width, height);
    }

    @Override
    public void displayChanged(final GLAutoDrawable drawable, final boolean modeChanged, final boolean deviceChanged) {
    }

    @Override
    public void mouseMoved(final MouseEvent e) {
        this.m_scene.onMove(e.getX(), e.getY());
    }

    @Override
    public void keyTyped(final KeyEvent e) {
    }

    @Override
    public void keyPressed(final KeyEvent e) {
    }

    @Override
    public void keyReleased(final KeyEvent e) {
    }

    @Override
    public void focusGained(final FocusEvent e) {
    }

    @Override
    public void focusLost(final FocusEvent e) {
    }
}
