package unnamed;

import java.util.ArrayList;

/**
 * Container grouping the input widgets of a form; while it is being built it is listed as a
 * layer of the element registry, so the elements made in it can be found through it.
 */
public class Form extends ContainerWidget {
    public static final String TAG = "Form";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The text fields of the form, in tree order.
     */
    public ArrayList<TextInput> getFields() {
        // A new list on each call; fields added or removed later do not change it.
        final ArrayList<TextInput> fields = new ArrayList<TextInput>();
        collectFields(this, fields);
        return fields;
    }

    private static void collectFields(final UiElement element, final ArrayList<TextInput> fields) {
        for (final UiElement child : element.getChildren()) {
            if (child instanceof TextInput) {
                fields.add((TextInput) child);
            }
            // Descends into every child, text fields included, so fields nested at any depth are
            // found in depth-first order.
            collectFields(child, fields);
        }
    }
}
