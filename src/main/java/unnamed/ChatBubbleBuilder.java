/*
 * Builds and returns a new chat-bubble widget tree on each call. Every node follows the same
 * order. It is obtained, either through a static checkOut or by construction followed by
 * onCheckOut, then configured with setters and attached with addChild. Next it is sealed with
 * onAttributesInitialized, given its own children, and closed with onChildrenAdded. The root holds
 * a centering positioner, a content sizer, the styled bubble panel (an icon beside a text column)
 * and a bubble arrow. Every node that takes an element map gets the one passed to build.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ChatBubbleBuilder implements WindowBuilder
{
    /**
     * Each build pushes its map here and then reads back the top entry, which is that same map.
     */
    private Stack<ElementMap> elementStack;
    private ElementMapRegistry context;

    public ChatBubbleBuilder()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public UiElement build(final ElementMapRegistry context, final ElementMap map) {
        // The registry is stored on the instance, but the nodes built below take only the element
        // map.
        this.context = context;
        this.elementStack.push(map);
        // Peeking right after the push returns the map just passed, so every node in this tree
        // shares it.
        final ElementMap elementMap = this.elementStack.peek();


        // The root is constructed rather than checked out, so onCheckOut must run before any
        // setter. It gets a preferred size of 150 by 20 and stays blocking.
        final InteractiveBubbleAdviser root = new InteractiveBubbleAdviser();

        root.onCheckOut();
        root.setElementMap(elementMap);
        root.setPrefSize(new ExtendedDimension(150, 20));
        root.setNonBlocking(false);

        // The root has no parent, so its attributes are sealed straight after the setters, before
        // any child is added.
        root.onAttributesInitialized();



        {
            // Root-level positioner aligned to CENTER; setInitValue(true) is set on this
            // positioner only.
            final Positioner positioner = new Positioner();

            positioner.onCheckOut();
            positioner.setElementMap(elementMap);
            positioner.setAlign(Anchor.CENTER);
            positioner.setInitValue(true);

            // For every child, addChild comes before onAttributesInitialized, so the node is
            // already attached when its attributes are sealed.
            root.addChild(positioner);

            positioner.onAttributesInitialized();



            positioner.onChildrenAdded();
        }

        {
            // Root-level sizer that adapts to the content size; like the linear layouts below, it
            // is given no element map.
            final ContentSizer sizer = new ContentSizer();

            sizer.onCheckOut();
            sizer.setAdaptToContentSize(true);

            root.addChild(sizer);

            sizer.onAttributesInitialized();



            sizer.onChildrenAdded();
        }

        {
            // The bubble body, styled chatBubble, with a preferred size of 150 by 90, taller than
            // the root's 150 by 20. It holds its appearance, a positioner, a sizer and the content
            // panel, in that add order.
            final ContainerWidget bubblePanel = ContainerWidget.checkOut();

            bubblePanel.setElementMap(elementMap);
            bubblePanel.setStyle("chatBubble");
            bubblePanel.setPrefSize(new ExtendedDimension(150, 90));

            root.addChild(bubblePanel);

            bubblePanel.onAttributesInitialized();


            {
                // Each appearance comes from its own widget's getAppearance and is then added as
                // that widget's child, so padding placed under it belongs to that widget.
                final Appearance appearance = bubblePanel.getAppearance();

                appearance.setElementMap(elementMap);

                bubblePanel.addChild(appearance);

                appearance.onAttributesInitialized();


                    {
                        final Padding padding = Padding.checkOut();

                        padding.setElementMap(elementMap);
                        // java.awt.Insets takes top, left, bottom, right, so this is 15 below and
                        // 0 on the other sides.
                        padding.setInsets(new Insets(0, 0, 15, 0));

                        appearance.addChild(padding);

                        padding.onAttributesInitialized();



                        padding.onChildrenAdded();
                    }

                appearance.onChildrenAdded();
            }

            {
                // Positioner sized 100.0f by 100.0f with float arguments, unlike the int sizes
                // used for preferred sizes.
                final Positioner positioner = new Positioner();

                positioner.onCheckOut();
                positioner.setElementMap(elementMap);
                positioner.setSize(new ExtendedDimension(100.0f, 100.0f));

                bubblePanel.addChild(positioner);

                positioner.onAttributesInitialized();



                positioner.onChildrenAdded();
            }

            {
                final ContentSizer sizer = new ContentSizer();

                sizer.onCheckOut();
                sizer.setAdaptToContentSize(true);

                bubblePanel.addChild(sizer);

                sizer.onAttributesInitialized();



                sizer.onChildrenAdded();
            }

            {
                // Content row holding a positioner, a WEST-aligned linear layout, then the icon
                // and the text panel, in that add order.
                final ContainerWidget contentPanel = ContainerWidget.checkOut();

                contentPanel.setElementMap(elementMap);

                bubblePanel.addChild(contentPanel);

                contentPanel.onAttributesInitialized();


                {
                    final Positioner positioner = new Positioner();

                    positioner.onCheckOut();
                    positioner.setElementMap(elementMap);
                    positioner.setSize(new ExtendedDimension(100.0f, 100.0f));

                    contentPanel.addChild(positioner);

                    positioner.onAttributesInitialized();



                    positioner.onChildrenAdded();
                }

                {
                    // Unlike the text and footer layouts, setHorizontal(false) is not called here,
                    // so this layout keeps LinearLayout's default direction.
                    final LinearLayout layout = LinearLayout.checkOut();

                    layout.setAlign(CompassAnchor.WEST);

                    contentPanel.addChild(layout);

                    layout.onAttributesInitialized();



                    layout.onChildrenAdded();
                }

                {
                    // Icon themed by element name image under parent type interactiveBubble; it is
                    // non-blocking and not expandable.
                    final Icon icon = new Icon();

                    icon.onCheckOut();
                    icon.setElementMap(elementMap);
                    icon.setThemeElementName("image");
                    icon.setThemeElementParentType("interactiveBubble");
                    icon.setNonBlocking(true);
                    icon.setExpandable(false);

                    contentPanel.addChild(icon);

                    icon.onAttributesInitialized();


                    {
                        final Appearance appearance = icon.getAppearance();

                        appearance.setElementMap(elementMap);

                        icon.addChild(appearance);

                        appearance.onAttributesInitialized();


                            {
                                final Padding padding = Padding.checkOut();

                                padding.setElementMap(elementMap);
                                // Top, left, bottom, right: 12 on the left only.
                                padding.setInsets(new Insets(0, 12, 0, 0));

                                appearance.addChild(padding);

                                padding.onAttributesInitialized();



                                padding.onChildrenAdded();
                            }

                        appearance.onChildrenAdded();
                    }

                    icon.onChildrenAdded();
                }

                {
                    // Column holding the text label, a spacer and the footer; it is not
                    // expandable.
                    final ContainerWidget textPanel = ContainerWidget.checkOut();

                    textPanel.setElementMap(elementMap);
                    textPanel.setExpandable(false);

                    contentPanel.addChild(textPanel);

                    textPanel.onAttributesInitialized();


                    {
                        final Appearance appearance = textPanel.getAppearance();

                        appearance.setElementMap(elementMap);

                        textPanel.addChild(appearance);

                        appearance.onAttributesInitialized();


                            {
                                final Padding padding = Padding.checkOut();

                                padding.setElementMap(elementMap);
                                // 3 on top, 5 on the left, 0 below and 12 on the right around the
                                // text column.
                                padding.setInsets(new Insets(3, 5, 0, 12));

                                appearance.addChild(padding);

                                padding.onAttributesInitialized();



                                padding.onChildrenAdded();
                            }

                        appearance.onChildrenAdded();
                    }

                    {
                        final LinearLayout layout = LinearLayout.checkOut();

                        // Vertical layout aligned NORTH, so the label, spacer and footer stack
                        // from the top in add order.
                        layout.setHorizontal(false);
                        layout.setAlign(CompassAnchor.NORTH);

                        textPanel.addChild(layout);

                        layout.onAttributesInitialized();



                        layout.onChildrenAdded();
                    }

                    {
                        final SelectableLabel label = new SelectableLabel();

                        label.onCheckOut();
                        label.setElementMap(elementMap);
                        label.setThemeElementName("text");
                        label.setThemeElementParentType("interactiveBubble");
                        // Equal minimum and maximum widths pin the label at 300 whatever its text,
                        // wider than the bubble panel's preferred 150.
                        label.setMinWidth(300);
                        label.setMaxWidth(300);
                        label.setExpandable(false);

                        textPanel.addChild(label);

                        label.onAttributesInitialized();



                        label.onChildrenAdded();
                    }

                    {
                        // Spacer between the label and the footer, left at its default settings.
                        final Spacer spacer = new Spacer();

                        spacer.onCheckOut();
                        spacer.setElementMap(elementMap);

                        textPanel.addChild(spacer);

                        spacer.onAttributesInitialized();



                        spacer.onChildrenAdded();
                    }

                    {
                        // Footer with 5 of padding below, holding a vertical layout with the
                        // button container above the click label.
                        final ContainerWidget footerPanel = ContainerWidget.checkOut();

                        footerPanel.setElementMap(elementMap);
                        footerPanel.setExpandable(false);

                        textPanel.addChild(footerPanel);

                        footerPanel.onAttributesInitialized();


                        {
                            final Appearance appearance = footerPanel.getAppearance();

                            appearance.setElementMap(elementMap);

                            footerPanel.addChild(appearance);

                            appearance.onAttributesInitialized();


                                {
                                    final Padding padding = Padding.checkOut();

                                    padding.setElementMap(elementMap);
                                    padding.setInsets(new Insets(0, 0, 5, 0));

                                    appearance.addChild(padding);

                                    padding.onAttributesInitialized();



                                    padding.onChildrenAdded();
                                }

                            appearance.onChildrenAdded();
                        }

                        {
                            final LinearLayout layout = LinearLayout.checkOut();

                            layout.setHorizontal(false);

                            footerPanel.addChild(layout);

                            layout.onAttributesInitialized();


                            {
                                // Button container themed buttonContainer, with a centered layout
                                // using a horizontal gap of 5; this builder adds no buttons to it.
                                final ContainerWidget buttonContainer = ContainerWidget.checkOut();

                                buttonContainer.setElementMap(elementMap);
                                buttonContainer.setThemeElementName("buttonContainer");
                                buttonContainer.setThemeElementParentType("interactiveBubble");

                                layout.addChild(buttonContainer);

                                buttonContainer.onAttributesInitialized();


                                {
                                    final LinearLayout buttonLayout = LinearLayout.checkOut();

                                    buttonLayout.setAlign(CompassAnchor.CENTER);
                                    buttonLayout.setHgap((short) 5);

                                    buttonContainer.addChild(buttonLayout);

                                    buttonLayout.onAttributesInitialized();



                                    buttonLayout.onChildrenAdded();
                                }

                                buttonContainer.onChildrenAdded();
                            }

                            {
                                final BasicLabel clickLabel = new BasicLabel();

                                clickLabel.onCheckOut();
                                clickLabel.setElementMap(elementMap);
                                clickLabel.setThemeElementName("clickLabel");
                                clickLabel.setThemeElementParentType("interactiveBubble");
                                // The literal is exactly the placeholder, so replace yields the
                                // translation of leftClick.continue itself. A null translation
                                // makes String.replace throw NullPointerException.
                                clickLabel.setText("%leftClick.continue%".replace("%leftClick.continue%", Translator.getInstance().translate("leftClick.continue")));
                                // Created hidden in the small style; nothing in this builder makes
                                // it visible.
                                clickLabel.setVisible(false);
                                clickLabel.setStyle("small");

                                layout.addChild(clickLabel);

                                clickLabel.onAttributesInitialized();


                                {
                                    // The cast two lines below requires this appearance to be an
                                    // AlignableAppearance; otherwise build throws
                                    // ClassCastException.
                                    final Appearance appearance = clickLabel.getAppearance();

                                    appearance.setElementMap(elementMap);

                                    ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);

                                    clickLabel.addChild(appearance);

                                    appearance.onAttributesInitialized();


                                        {
                                            final ColorElement color = ColorElement.checkOut();

                                            color.setElementMap(elementMap);
                                            color.setName("text");
                                            // Mid gray at full opacity (RGBA 0.5, 0.5, 0.5, 1.0),
                                            // applied under the name text.
                                            color.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));

                                            appearance.addChild(color);

                                            color.onAttributesInitialized();



                                            color.onChildrenAdded();
                                        }

                                    appearance.onChildrenAdded();
                                }

                                clickLabel.onChildrenAdded();
                            }

                            layout.onChildrenAdded();
                        }

                        footerPanel.onChildrenAdded();
                    }

                    textPanel.onChildrenAdded();
                }

                contentPanel.onChildrenAdded();
            }

            bubblePanel.onChildrenAdded();
        }

        {
            // Arrow icon styled bubbleArrow and non-blocking, added to the root after the bubble
            // panel. It gets 20 of left padding and a SOUTH-aligned positioner.
            final Icon arrow = new Icon();

            arrow.onCheckOut();
            arrow.setElementMap(elementMap);
            arrow.setStyle("bubbleArrow");
            arrow.setNonBlocking(true);

            root.addChild(arrow);

            arrow.onAttributesInitialized();


            {
                final Appearance appearance = arrow.getAppearance();

                appearance.setElementMap(elementMap);

                arrow.addChild(appearance);

                appearance.onAttributesInitialized();


                    {
                        final Padding padding = Padding.checkOut();

                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(0, 20, 0, 0));

                        appearance.addChild(padding);

                        padding.onAttributesInitialized();



                        padding.onChildrenAdded();
                    }

                appearance.onChildrenAdded();
            }

            {
                final Positioner positioner = new Positioner();

                positioner.onCheckOut();
                positioner.setElementMap(elementMap);
                positioner.setAlign(Anchor.SOUTH);
                positioner.setSize(new ExtendedDimension(-2, -2));

                arrow.addChild(positioner);

                positioner.onAttributesInitialized();



                positioner.onChildrenAdded();
            }

            arrow.onChildrenAdded();
        }

        // Closed only after all four root children are complete, keeping the open-then-close order
        // used by every inner node.
        root.onChildrenAdded();



        // A new tree is built on each call, and this class keeps no reference to it.
        return root;
    }
}
