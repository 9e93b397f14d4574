package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Content of the particle debug window: how many systems live and have ended, and one line per
 * live system (what it says of itself and whether it is visible).
 */
public class DebugPanel {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel summary = new JLabel();
    private final DefaultListModel<String> lines = new DefaultListModel<String>();

    public DebugPanel() {
        this.panel.add(this.summary, BorderLayout.NORTH);
        this.panel.add(new JScrollPane(new JList<String>(this.lines)), BorderLayout.CENTER);
    }

    public JPanel getPanel() {
        return this.panel;
    }

    public void refresh(final List<Entity> liveSystems, final int disposedCount) {
        // For example, "3 live / 1 disposed". Swing widgets are updated here, so this must run on
        // the event thread.
        this.summary.setText(liveSystems.size() + " live / " + disposedCount + " disposed");
        // The lines are rebuilt on every refresh, one per live system, in list order.
        this.lines.clear();
        for (final Entity system : liveSystems) {
            // Visible systems get no suffix.
            this.lines.addElement(system + (system.isVisible() ? "" : " (hidden)"));
        }
    }
}
