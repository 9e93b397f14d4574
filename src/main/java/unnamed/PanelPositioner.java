/*
 * One-shot layout callback that places the panel centred under the last editor click, clamped to
 * the container. It then shows the panel, unregisters itself from the window and plays a sound.
 */
package unnamed;

import java.awt.Point;

final class PanelPositioner
    implements LayoutListener
{
    final ContainerWidget panel;
    final Renderer container;
    final Window scheduler;

    PanelPositioner(ContainerWidget panel, Renderer container, Window scheduler)
    {
        this.panel = panel;
        this.container = container;
        this.scheduler = scheduler;
    }
    
    @Override
    public void positionPanel()
    {
        int clickX = BuildingEditor.clickX;
        final int clickY = BuildingEditor.clickY;
        final int mouseX = clickX - panel.getWidth() / 2;
        // Center horizontally on the click, keep inside the container, and show just below the click
        clickX = Math.max(0, Math.min(container.getWidth() - panel.getWidth(), mouseX));
        // Y is clamped only against the bottom edge. For example, click y 500, panel 100 high and
        // container 560 high give min(460, 515) = 460.
        final int clickY2 = Math.min(container.getHeight() - panel.getHeight(), clickY + 15);
        panel.setPosition(new Point(clickX, clickY2));
        panel.setVisible(true);
        // Removing itself means later layout passes leave the panel where it is.
        scheduler.removeLayoutListener(this);
        GameSoundManager.getInstance().playSound(600072L);
    }
}
