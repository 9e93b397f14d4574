package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rules the elements of the interface's windows rest on: bindings, lists, conditions,
 * layouts, groups and fields.
 */
class UiScreensRulesTest {

    /**
     * Follows the loader's order: check out, set the map, attach to the parent, then initialize
     * attributes. onChildrenAdded is left to the caller, since it must come after the children.
     */
    private static <T extends UiElement> T init(final T element, final ElementMap map, final UiElement parent) {
        element.onCheckOut();
        element.setElementMap(map);
        if (parent != null) {
            parent.addChild(element);
        }
        element.onAttributesInitialized();
        return element;
    }

    @Test
    void dataBindingFollowsItsProperty() {
        final ElementMap map = new ElementMap("bindingDialog");
        final BasicLabel label = init(new BasicLabel(), map, null);
        // The binding becomes a child of the label and starts following its property only after
        // onChildrenAdded.
        final DataBinding binding = DataBinding.checkOut();
        binding.setElementMap(map);
        binding.setName("uiScreensTest.greeting");
        binding.setAttribute("text");
        label.addChild(binding);
        binding.onAttributesInitialized();
        binding.onChildrenAdded();
        assertNull(label.getText());
        PropertyBus.getInstance().setProperty("uiScreensTest.greeting", "hello");
        assertEquals("hello", label.getText());
        // Once disposed, the binding no longer follows the property, and the label keeps its last
        // value.
        binding.dispose();
        PropertyBus.getInstance().setProperty("uiScreensTest.greeting", "bye");
        assertEquals("hello", label.getText());
    }

    @Test
    void listMakesOneRenderedCellPerItem() {
        final ElementMap map = new ElementMap("listDialog");
        final ColumnLayout list = init(new ColumnLayout(), map, null);
        final ListItemRenderer renderer = init(new ListItemRenderer(), map, list);
        final ContainerWidget template = init(new ContainerWidget(), map, renderer);
        final BasicLabel label = init(new BasicLabel(), map, template);
        final FieldBinding field = init(new FieldBinding(), map, label);
        field.setAttribute("text");
        field.setField("name");
        // onChildrenAdded is called innermost first, as a loader finishes children before their
        // parents.
        field.onChildrenAdded();
        label.onChildrenAdded();
        template.onChildrenAdded();
        renderer.onChildrenAdded();
        list.onChildrenAdded();
        final List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (final String name : new String[] {"a", "bb", "ccc"}) {
            final Map<String, Object> item = new HashMap<String, Object>();
            item.put("name", name);
            items.add(item);
        }
        // One cell per item. Cell 1 shows "bb" through the field binding on "name".
        list.setPropertyAttribute(ColumnLayout.CONTENT_HASH, items);
        assertEquals(3, list.getCells().size());
        final ContainerWidget row = (ContainerWidget) list.getCell(1).getWidgetChildren().get(0);
        assertEquals("bb", ((BasicLabel) row.getWidgetChildren().get(0)).getText());
        list.updateSelection(list.getCell(2));
        assertEquals(items.get(2), list.getSelectedValue());
        // Replacing the content with a single item drops the selection that was on cell 2.
        list.setContent(Arrays.asList(items.get(0)));
        assertEquals(1, list.getCells().size());
        assertNull(list.getSelected());
    }

    @Test
    void conditionsChooseTheBoundValue() {
        final ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setValue("1,1,1,1");
        condition.setElseValue("1,1,1,0.5");
        final IsEqualCondition equals = new IsEqualCondition();
        equals.onCheckOut();
        equals.setValue("-1");
        condition.addChild(equals);
        // The equality holds for -1 given as an int and as the string "-1".
        assertEquals("1,1,1,1", condition.apply(-1));
        assertEquals("1,1,1,1", condition.apply("-1"));
        assertEquals("1,1,1,0.5", condition.apply(3));
        // With no children and no values, a condition yields TRUE for a non-empty string and FALSE
        // for an empty one.
        final ConditionBlock plain = new ConditionBlock();
        assertEquals(Boolean.TRUE, plain.apply("x"));
        assertEquals(Boolean.FALSE, plain.apply(""));
        // The "size" key checks the list's size against the Value 3: size 2 passes, size 3 fails.
        final Wrapper size = new Wrapper();
        size.onCheckOut();
        size.setKey("size");
        final Value less = new Value();
        less.onCheckOut();
        less.setValue("3");
        size.addChild(less);
        assertTrue(size.isValid(Arrays.asList(1, 2)));
        assertFalse(size.isValid(Arrays.asList(1, 2, 3)));
    }

    @Test
    void layoutsPlaceTheirChildren() {
        final ElementMap map = new ElementMap("layoutDialog");
        final ContainerWidget column = init(new ContainerWidget(), map, null);
        final LinearLayout line = LinearLayout.checkOut();
        line.setHorizontal(false);
        line.setAlign(CompassAnchor.NORTH);
        column.addChild(line);
        line.onAttributesInitialized();
        final BasicLabel first = init(new BasicLabel(), map, column);
        first.setText("hello");
        first.setExpandable(false);
        final BasicLabel second = init(new BasicLabel(), map, column);
        second.setText("world!!");
        second.setExpandable(false);
        // The preferred size comes from the two label texts stacked vertically.
        assertEquals(49, column.getPreferredSize().width);
        assertEquals(28, column.getPreferredSize().height);
        column.setSize(100, 100);
        column.validate();
        // Y counts upward here: each label is 14 high, so 100 - 14 = 86 and 86 - 14 = 72.
        assertEquals(86, first.getY());
        assertEquals(72, second.getY());
        assertEquals(32, first.getX());

        final ContainerWidget border = ContainerWidget.checkOut();
        border.setLayoutManager(new BorderLayoutElement());
        final ContainerWidget north = ContainerWidget.checkOut();
        north.setPrefSize(new ExtendedDimension(10, 5));
        border.addChild(north);
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setData(BorderRegion.NORTH);
        north.addChild(placement);
        placement.onAttributesInitialized();
        final ContainerWidget center = ContainerWidget.checkOut();
        border.addChild(center);
        border.setSize(50, 40);
        border.validate();
        // North keeps its preferred height of 5 at y = 40 - 5 = 35 and stretches to the full width
        // of 50. The centre gets the remaining 35.
        assertEquals(35, north.getY());
        assertEquals(50, north.getWidth());
        assertEquals(35, center.getHeight());

        final ContainerWidget holder = ContainerWidget.checkOut();
        holder.setLayoutManager(new ContentSizer());
        final ContainerWidget half = ContainerWidget.checkOut();
        holder.addChild(half);
        final Positioner positioner = Positioner.checkOut();
        positioner.setSize(new ExtendedDimension(50.0F, 100.0F));
        positioner.setAlign(CompassAnchor.WEST);
        half.addChild(positioner);
        positioner.onAttributesInitialized();
        holder.setSize(80, 20);
        holder.validate();
        // The Positioner's 50 % width and 100 % height of the 80 x 20 holder give 40 x 20, and
        // WEST puts it at x 0.
        assertEquals(40, half.getWidth());
        assertEquals(20, half.getHeight());
        assertEquals(0, half.getX());
    }

    @Test
    void aHiddenBorderChildLeavesItsStripToTheCentre() {
        final ContainerWidget border = ContainerWidget.checkOut();
        border.setLayoutManager(new BorderLayoutElement());
        final ContainerWidget north = ContainerWidget.checkOut();
        north.setPrefSize(new ExtendedDimension(10, 5));
        border.addChild(north);
        final BorderPlacement placement = BorderPlacement.checkOut();
        placement.setData(BorderRegion.NORTH);
        north.addChild(placement);
        placement.onAttributesInitialized();
        // A hidden north child takes no strip, so the centre gets the whole height of 40.
        north.setVisible(false);
        final ContainerWidget center = ContainerWidget.checkOut();
        border.addChild(center);
        border.setSize(50, 40);
        border.validate();
        assertEquals(40, center.getHeight());
    }

    @Test
    void radioGroupKeepsOneSelectedAndFieldsFilterTheirText() {
        final ElementMap map = new ElementMap("groupDialog");
        final RadioButton first = init(new RadioButton(), map, null);
        // Both buttons share the group id "sex" and the same map, so selecting the second clears
        // the first.
        first.setGroupId("sex");
        map.add("first", first);
        final RadioButton second = init(new RadioButton(), map, null);
        second.setGroupId("sex");
        map.add("second", second);
        first.setSelected(true);
        second.setSelected(true);
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());

        final TextInput input = init(new TextInput(), map, null);
        // Only digits pass, at most 3 of them: "a1b2c3d4" keeps "1234" and is cut to "123".
        input.setRestrict("0-9");
        input.setMaxChars(3);
        input.setText("a1b2c3d4");
        assertEquals("123", input.getText());
    }
}
