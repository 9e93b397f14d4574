package unnamed;

/**
 * A spring of a SpringLayout: an int value in pixels (a position or a size) that the layout reads
 * and may set. Springs are made of constants, sums and differences of other springs, and of a
 * widget's own geometry (xOf, yOf, widthOf, heightOf).
 * <p>
 * As an element of a dialog (child of a SpringLayoutData) it ties the data's edge to the edge of
 * the widget named referentId, plus its value: attributes edge, value, referentId, referentEdge
 * (edge names North, East, West, South). No dialog writes these attributes;
 * the names are those of the getters.
 */
public class SpringConstraint extends Widget {
    public static final String TAG = "SpringConstraint";
    /**
     * Attributes are matched by String.hashCode, so any name with the same hash as "edge" takes
     * the first branch.
     */
    public static final int EDGE_HASH = "edge".hashCode();
    public static final int VALUE_HASH = "value".hashCode();
    public static final int REFERENT_ID_HASH = "referentId".hashCode();
    public static final int REFERENT_EDGE_HASH = "referentEdge".hashCode();

    private String edge;
    private int value;
    private String referentId;
    private String referentEdge;

    @Override
    public String getTag() {
        return TAG;
    }

    public String getEdge() {
        return edge;
    }

    public void setEdge(final String edge) {
        this.edge = edge;
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public String getReferentId() {
        return referentId;
    }

    public void setReferentId(final String referentId) {
        this.referentId = referentId;
    }

    public String getReferentEdge() {
        return referentEdge;
    }

    public void setReferentEdge(final String referentEdge) {
        this.referentEdge = referentEdge;
    }

    @Override
    public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
        if (hash == EDGE_HASH) {
            setEdge(value);
        } else if (hash == VALUE_HASH) {
            // Only value is trimmed. Edge and referent names are stored exactly as given.
            setValue(NumberParser.getInt(value.trim()));
        } else if (hash == REFERENT_ID_HASH) {
            setReferentId(value);
        } else if (hash == REFERENT_EDGE_HASH) {
            setReferentEdge(value);
        } else {
            // Unknown attributes go to Widget. This method returns true itself only for the four
            // handled here.
            return super.setXMLAttribute(hash, value, parser);
        }
        return true;
    }

    @Override
    public String toString() {
        // For combined springs the value is computed at the moment of the call.
        return Integer.toString(getValue());
    }

    public static SpringConstraint constant(final int value) {
        return new FixedIntProperty(value);
    }

    /**
     * a + b; setting the sum moves b.
     */
    public static SpringConstraint sum(final SpringConstraint a, final SpringConstraint b) {
        // Setting v stores v - a in b, so reading gives v back while a stays unchanged. For
        // example, a=10 and setting 30 makes b=20.
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return a.getValue() + b.getValue();
            }

            @Override
            public void setValue(final int value) {
                b.setValue(value - a.getValue());
            }
        };
    }

    /**
     * a + b, b being another widget's value (a WidgetConstraint); setting the sum moves b.
     */
    public static SpringConstraint sum(final SpringConstraint a, final Constraint b) {
        // b writes through the layout's Constraint into the other widget's spring.
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return a.getValue() + b.getValue();
            }

            @Override
            public void setValue(final int value) {
                b.setValue(value - a.getValue());
            }
        };
    }

    /**
     * a - b; setting the difference moves a.
     */
    public static SpringConstraint minus(final SpringConstraint a, final SpringConstraint b) {
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return a.getValue() - b.getValue();
            }

            @Override
            public void setValue(final int value) {
                // Setting v stores v + b in a. For example, b=5 and setting 20 makes a=25, and 25
                // - 5 = 20.
                a.setValue(value + b.getValue());
            }
        };
    }

    /**
     * These springs hold no value of their own. Each read goes to the widget, so they follow later
     * moves of it.
     */
    public static SpringConstraint xOf(final PlacedWidget w) {
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return w.getX();
            }

            @Override
            public void setValue(final int value) {
                // Setting x keeps the widget's current y. widthOf and heightOf likewise keep the
                // other dimension.
                w.setPosition(value, w.getY());
            }
        };
    }

    public static SpringConstraint yOf(final PlacedWidget w) {
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return w.getY();
            }

            @Override
            public void setValue(final int value) {
                w.setPosition(w.getX(), value);
            }
        };
    }

    public static SpringConstraint widthOf(final PlacedWidget w) {
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return w.getWidth();
            }

            @Override
            public void setValue(final int value) {
                w.setSize(value, w.getHeight());
            }
        };
    }

    public static SpringConstraint heightOf(final PlacedWidget w) {
        return new SpringConstraint() {
            @Override
            public int getValue() {
                return w.getHeight();
            }

            @Override
            public void setValue(final int value) {
                w.setSize(w.getWidth(), value);
            }
        };
    }
}
