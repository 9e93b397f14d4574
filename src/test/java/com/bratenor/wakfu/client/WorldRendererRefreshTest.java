package com.bratenor.wakfu.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;

import org.junit.jupiter.api.Test;

import unnamed.ClientRenderer;
import unnamed.EffectArea;
import unnamed.BoardEffectArea;
import unnamed.FightRegistry;
import unnamed.InterfaceScreen;
import unnamed.WorldScene;

class WorldRendererRefreshTest {

    /**
     * A minimal area: nothing to initialize, and type 0.
     */
    private static EffectArea area() {
        return new EffectArea() {
            @Override
            public void initialize() {
            }

            @Override
            public int getType() {
                return 0;
            }
        };
    }

    @Test
    void refreshTakesTheRegistryAreasAndDropsUnregisteredOnes() {
        final ClientRenderer renderer = new WorldRenderer(new WorldScene(800, 600), new InterfaceScreen(800, 600));
        final FightRegistry registry = FightRegistry.getInstance();
        final EffectArea first = area();
        final EffectArea second = area();
        registry.register(first);
        registry.register(second);
        try {
            renderer.refresh(registry);
            final Collection<BoardEffectArea> drawn = ((WorldRenderer) renderer).getFollowedAreas();
            final ArrayList<BoardEffectArea> order = new ArrayList<>(drawn);
            // Both registered areas are followed, in the order they were registered.
            assertTrue(order.indexOf(first) >= 0 && order.indexOf(first) < order.indexOf(second));

            registry.unregister(first);
            assertTrue(((WorldRenderer) renderer).getFollowedAreas().contains(first), "kept until the next refresh");
            renderer.refresh(registry);
            assertEquals(false, ((WorldRenderer) renderer).getFollowedAreas().contains(first));
            assertTrue(((WorldRenderer) renderer).getFollowedAreas().contains(second));
        } finally {
            // The registry is a singleton shared with other tests, so both areas are taken out
            // even when an assertion fails.
            registry.unregister(first);
            registry.unregister(second);
        }
    }
}
