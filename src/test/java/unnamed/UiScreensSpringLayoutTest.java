package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Widgets placed by spring layout data: constants, edges derived from the other springs, and an
 * edge tied to another widget's edge.
 */
class UiScreensSpringLayoutTest {

    /**
     * The data is added as a child of the widget and then initialized, the way the layout finds
     * each widget's springs.
     */
    private static SpringLayoutData attachData(final PlacedWidget widget) {
        final SpringLayoutData data = new SpringLayoutData();
        widget.addChild(data);
        data.onAttributesInitialized();
        return data;
    }

    @Test
    void springDataDerivesTheMissingEdge() {
        final SpringLayoutData data = new SpringLayoutData();
        data.setX(SpringConstraint.constant(10));
        data.setWidth(SpringConstraint.constant(30));
        // East = x + width = 10 + 30 = 40, readable both through getEast and through the
        // constraint named "east".
        assertEquals(40, data.getEast().getValue());
        assertEquals(40, data.getConstraint("east").getValue());

        final SpringLayoutData other = new SpringLayoutData();
        other.setEast(SpringConstraint.constant(40));
        other.setWidth(SpringConstraint.constant(30));
        // X = east - width = 40 - 30 = 10.
        assertEquals(10, other.getX().getValue());
    }

    @Test
    void aNewWidthReplacesTheOldOneAndMovesTheEast() {
        final SpringLayoutData data = new SpringLayoutData();
        data.setX(SpringConstraint.constant(10));
        data.setWidth(SpringConstraint.constant(30));
        assertEquals(40, data.getEast().getValue());
        // The new width replaces the old constraint, and east is derived again: 10 + 50 = 60.
        data.setWidth(SpringConstraint.constant(50));
        assertEquals(50, data.getWidth().getValue());
        assertEquals(60, data.getEast().getValue());
    }

    @Test
    void springLayoutPlacesWidgetsAgainstEachOther() {
        final ContainerWidget panel = new ContainerWidget();
        final SpringLayout layout = new SpringLayout();
        panel.addChild(layout);
        layout.onAttributesInitialized();

        final PlacedWidget first = new PlacedWidget();
        final PlacedWidget second = new PlacedWidget();
        panel.addChild(first);
        panel.addChild(second);

        final SpringLayoutData firstData = attachData(first);
        firstData.setX(SpringConstraint.constant(10));
        firstData.setY(SpringConstraint.constant(5));
        firstData.setWidth(SpringConstraint.constant(30));
        firstData.setHeight(SpringConstraint.constant(20));

        final SpringLayoutData secondData = attachData(second);
        // The second widget's west edge is the first's east edge plus 4: 40 + 4 = 44.
        secondData.addConstraintFromWidget("West", 4, first, "East");
        secondData.setY(SpringConstraint.constant(5));
        secondData.setWidth(SpringConstraint.constant(12));
        secondData.setHeight(SpringConstraint.constant(20));

        layout.layout(panel);
        assertEquals(10, first.getX());
        assertEquals(30, first.getWidth());
        assertEquals(44, second.getX());
        assertEquals(12, second.getWidth());
        // The preferred width reaches the furthest east edge: 44 + 12 = 56.
        assertEquals(56, layout.getContentPreferedSize(panel).width);
    }
}
