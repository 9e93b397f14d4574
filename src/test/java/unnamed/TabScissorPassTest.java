package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TabScissorPassTest {
    @Test
    void firstCallClipsToTheContentBelowTheTabsAndSecondCallUnclips() {
        final PlacedWidget frame = new PlacedWidget();
        frame.setPosition(40, 30);
        frame.setSize(300, 200);
        final PlacedWidget page = new PlacedWidget();
        page.setSize(120, 80);
        final TabbedContainer tabs = new TabbedContainer();
        tabs.container = frame;
        tabs.setContent(page);
        // The clip's y is the frame's y plus the tabs offset: 30 + 12 = 42. Its x is the frame's
        // 40. Its size is the page's 120 x 80, not the frame's 300 x 200.
        tabs.setTabsYOffset(12);

        final ScissorRenderer pass = new ScissorRenderer(tabs);
        pass.render(null);
        final Rectangle2 clip = ScissorManager.getInstance().peek();
        assertEquals(40, clip.getX());
        assertEquals(42, clip.getY());
        assertEquals(120, clip.getWidth());
        assertEquals(80, clip.getHeight());

        // The second render pops the clip, leaving the scissor stack empty.
        pass.render(null);
        assertNull(ScissorManager.getInstance().peek());
    }
}
