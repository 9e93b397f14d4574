package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nickname window as a tree of widgets, each child created, configured, attached to its
 * parent and then opened and closed with begin and end before the next sibling starts.
 */
public class NicknameWindowBuilder implements WindowBuilder {

    /**
     * Each call to build pushes its map here and nothing ever pops it, so the stack grows by one
     * entry per built window.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private ElementMapRegistry context;

    @Override
    public UiElement build(ElementMapRegistry context, final ElementMap elementMap) {
        this.context = context;
        elementStack.push(elementMap);
        // The peek returns the map pushed on the line above, so every widget below shares the
        // caller's element map.
        ElementMap elements = elementStack.peek();
        final Window window = new Window();
        window.initialize();
        window.setElementMap(elements );
        // With packing on, the window takes its size from its children.
        window.setPack(true);
        // Children are added between begin and end on their parent; the order of addChild calls
        // below is the order the children are attached.
        window.begin();

        // add a ContentSizer widget
        {
            final ContentSizer contentSizer = new ContentSizer();
            contentSizer.initialize();
            // The sizer follows its content size instead of a fixed size.
            contentSizer.setAdaptToContentSize(true);
            window.addChild(contentSizer);

            // add a ContentSizer BEGIN invoke-handler
            contentSizer.begin();

            // add a ContentSizer END invoke-handler
            contentSizer.end();
        }

        // add an ContainerWidget widget
        {
            // ContainerWidget, Padding, LinearLayout and Sprite instances come from checkOut rather than a
            // constructor, and none of them is configured with initialize.
            final ContainerWidget widget = ContainerWidget.checkOut();
            widget.setElementMap(elements );
            window.addChild(widget);

            // add an ContainerWidget BEGIN invoke-handler
            widget.begin();

            // add a Positioner widget
            {
                final Positioner positioner = new Positioner();
                positioner.initialize();
                positioner.setElementMap(elements);
                // Size 100 by 100 on a Positioner, repeated below, is passed as floats, unlike the
                // integer icon sizes.
                positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                widget.addChild(positioner);

                // add a Positioner BEGIN invoke-handler
                positioner.begin();

                // add a Positioner END invoke-handler
                positioner.end();
            }

            // add an ContainerWidget END invoke-handler
            widget.end();
        }

        // add an ContainerWidget widget
        {
            final ContainerWidget widget2 = ContainerWidget.checkOut();
            widget2.setElementMap(elements );
            widget2.setStyle("windowNew");
            window.addChild(widget2);

            // add an ContainerWidget BEGIN invoke-handler
            widget2.begin();

            {
                // The appearance is obtained from the widget itself and then added as its child,
                // so it must be configured before addChild.
                final Appearance appearance = widget2.getAppearance();
                appearance.setElementMap(elements );
                widget2.addChild(appearance);

                // add an BEGIN invoke-handler
                appearance.begin();

                // add an element
                {
                    final PaddingElement paddingElement = new PaddingElement();
                    paddingElement.initialize();
                    paddingElement.setElementMap(elements );
                    // Insets take top, left, bottom, right: here 10 above, 12 below and 5 on each
                    // side.
                    paddingElement.setInsets( new Insets(10, 5, 12, 5));
                    appearance.addChild(paddingElement);

                    // add a PaddingElement BEGIN invoke-handler
                    paddingElement.begin();

                    // add a PaddingElement END invoke-handler
                    paddingElement.end();
                }

                // add an END invoke-handler
                appearance.end();
            }

            // add a Positioner widget
            {
                final Positioner positioner = new Positioner();
                positioner.initialize();
                positioner.setElementMap(elements );
                positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
                widget2.addChild(positioner);

                // add a Positioner BEGIN invoke-handler
                positioner.begin();

                // add a Positioner END invoke-handler
                positioner.end();
            }

            // add an LinearLayout widget
            {
                // This layout has no element map set, unlike most siblings; it stacks children
                // vertically, aligned to the north.
                final LinearLayout widget3 = LinearLayout.checkOut();
                widget3.setHorizontal(false);
                widget3.setAlign(CompassAnchor.NORTH);
                widget2.addChild(widget3);

                // add a LinearLayout BEGIN invoke-handler
                widget3.begin();

                // add a LinearLayout END invoke-handler
                widget3.end();
            }

            // add an BlockingContainer widget
            {
                final BlockingContainer widget4 = new BlockingContainer();
                widget4.initialize();
                widget4.setElementMap(elements );
                // Not expandable, so this panel keeps its content size inside its parent.
                widget4.setExpandable(false);
                widget2.addChild(widget4);

                // add a BlockingContainer BEGIN invoke-handler
                widget4.begin();

                {
                    final Appearance appearance2 = widget4.getAppearance();
                    appearance2.setElementMap(elements );
                    widget4.addChild(appearance2);

                    // add an BEGIN invoke-handler
                    appearance2.begin();

                    // add an element
                    {
                        final Padding paddingElement2 = Padding.checkOut();
                        paddingElement2.setElementMap(elements );
                        paddingElement2.setInsets( new Insets(0, 10, 0, 10));
                        appearance2.addChild(paddingElement2);

                        // add a Padding BEGIN invoke-handler
                        paddingElement2.begin();

                        // add a Padding END invoke-handler
                        paddingElement2.end();
                    }

                    // add an END invoke-handler
                    appearance2.end();
                }

                // add an ContainerWidget widget
                {
                    final ContainerWidget panel2 = ContainerWidget.checkOut();
                    panel2.setElementMap(elements );
                    panel2.setStyle("titleBar");
                    widget4.addChild(panel2);

                    // add an ContainerWidget BEGIN invoke-handler
                    panel2.begin();

                    {
                        final Appearance appearance3 = panel2.getAppearance();
                        appearance3.setElementMap(elements );
                        panel2.addChild(appearance3);

                        // add an BEGIN invoke-handler
                        appearance3.begin();

                        // add an element
                        {
                            final PaddingElement paddingElement3 = new PaddingElement();
                            paddingElement3.initialize();
                            paddingElement3.setElementMap(elements );
                            // Title bar padding is 3 above and below and 20 on the left and right.
                            paddingElement3.setInsets( new Insets(3, 20, 3, 20));
                            appearance3.addChild(paddingElement3);

                            // add a PaddingElement BEGIN invoke-handler
                            paddingElement3.begin();

                            // add a PaddingElement END invoke-handler
                            paddingElement3.end();
                        }

                        // add an END invoke-handler
                        appearance3.end();
                    }

                    // add an LinearLayout widget
                    {
                        final LinearLayout layout = LinearLayout.checkOut();
                        layout.setHorizontal(false);
                        panel2.addChild(layout);

                        // add a LinearLayout BEGIN invoke-handler
                        layout.begin();

                        // add a LinearLayout END invoke-handler
                        layout.end();
                    }

                    // add an ContainerWidget widget
                    {
                        final ContainerWidget titleContent = ContainerWidget.checkOut();
                        titleContent.setElementMap(elements );
                        titleContent.setExpandable(false);
                        panel2.addChild(titleContent);

                        // add an ContainerWidget BEGIN invoke-handler
                        titleContent.begin();

                        // add an Aligner widget
                        {
                            final Aligner aligner = new Aligner();
                            aligner.initialize();
                            aligner.setElementMap(elements );
                            aligner.setAlign(CompassAnchor.CENTER);
                            titleContent.addChild(aligner);

                            // add an Aligner BEGIN invoke-handler
                            aligner.begin();

                            // add an Aligner END invoke-handler
                            aligner.end();
                        }

                        // add an SelectableLabel widget
                        {
                            final SelectableLabel label = new SelectableLabel();
                            label.initialize();
                            label.setElementMap(elements );
                            label.setStyle("StyledBold16White");
                            label.setNonBlocking(true);
                            // A minimum width of 250 keeps the title at least as wide as the
                            // explanation labels below, which use 250 and 253.
                            label.setMinWidth(250);
                            // The placeholder string is replaced in full by the translation, so
                            // the label text is just the translated nickname key.
                            label.setText( "%nickname%".replace( "%nickname%", Translator.getInstance().translate("nickname")) );
                            titleContent.addChild(label);

                            // add a SelectableLabel BEGIN invoke-handler
                            label.begin();

                            {
                                final Appearance alignableAppearance = label.getAppearance();
                                alignableAppearance.setElementMap(elements );
                                ((AlignableAppearance) alignableAppearance).setAlign(CompassAnchor.CENTER);
                                label.addChild(alignableAppearance);

                                // add an BEGIN invoke-handler
                                alignableAppearance.begin();

                                // add an element
                                {
                                    final Padding paddingElement4 = Padding.checkOut();
                                    paddingElement4.setElementMap(elements );
                                    paddingElement4.setInsets( new Insets(0, 0, 0, 0));
                                    alignableAppearance.addChild(paddingElement4);

                                    // add a Padding BEGIN invoke-handler
                                    paddingElement4.begin();

                                    // add a Padding END invoke-handler
                                    paddingElement4.end();
                                }

                                // add an END invoke-handler
                                alignableAppearance.end();
                            }

                            // add a SelectableLabel END invoke-handler
                            label.end();
                        }

                        // add an ContainerWidget END invoke-handler
                        titleContent.end();
                    }

                    // add an ContainerWidget END invoke-handler
                    panel2.end();
                }

                // add a BlockingContainer END invoke-handler
                widget4.end();
            }

            // add an ContainerWidget widget
            {
                final ContainerWidget panel3 = ContainerWidget.checkOut();
                panel3.setElementMap(elements );
                widget2.addChild(panel3);

                // add an ContainerWidget BEGIN invoke-handler
                panel3.begin();

                {
                    final Appearance appearance4 = panel3.getAppearance();
                    appearance4.setElementMap(elements );
                    panel3.addChild(appearance4);

                    // add an BEGIN invoke-handler
                    appearance4.begin();

                    // add an element
                    {
                        final Padding paddingElement5 = Padding.checkOut();
                        paddingElement5.setElementMap(elements );
                        paddingElement5.setInsets( new Insets(0, 12, 0, 12));
                        appearance4.addChild(paddingElement5);

                        // add a Padding BEGIN invoke-handler
                        paddingElement5.begin();

                        // add a Padding END invoke-handler
                        paddingElement5.end();
                    }

                    // add an END invoke-handler
                    appearance4.end();
                }

                {
                    // Registering under this name lets other code find the content container
                    // through the element map; the put is skipped when the map is null.
                    final String n = "windowContentContainer";
                    final ContainerWidget widget5 = ContainerWidget.checkOut();
                    widget5.setElementMap(elements);
                    // The check on n is always true, since n is a non-null constant; only a null
                    // map skips registration.
                    if (elements != null && n != null) {
                        elements.put(n, widget5);
                    }
                    panel3.addChild(widget5);

                    // add an ContainerWidget BEGIN invoke-handler
                    widget5.begin();

                    {
                        final Appearance appearance5 = widget5.getAppearance();
                        appearance5.setElementMap(elements);
                        widget5.addChild(appearance5);

                        // add an BEGIN invoke-handler
                        appearance5.begin();

                        // add an element
                        {
                            final PaddingElement paddingElement6 = new PaddingElement();
                            paddingElement6.initialize();
                            paddingElement6.setElementMap(elements);
                            paddingElement6.setInsets( new Insets(5, 5, 5, 5));
                            appearance5.addChild(paddingElement6);

                            // add a PaddingElement BEGIN invoke-handler
                            paddingElement6.begin();

                            // add a PaddingElement END invoke-handler
                            paddingElement6.end();
                        }

                        // add an END invoke-handler
                        appearance5.end();
                    }

                    // add an LinearLayout widget
                    {
                        final LinearLayout widget6 = LinearLayout.checkOut();
                        widget6.setHorizontal(false);
                        widget5.addChild(widget6);

                        // add a LinearLayout BEGIN invoke-handler
                        widget6.begin();

                        // add a LinearLayout END invoke-handler
                        widget6.end();
                    }

                    // add an ContainerWidget widget
                    {
                        final ContainerWidget widget7 = ContainerWidget.checkOut();
                        widget7.setElementMap(elements);
                        // Both explanation rows share the caracs style so they look alike.
                        widget7.setStyle("caracs");
                        widget5.addChild(widget7);

                        // add an ContainerWidget BEGIN invoke-handler
                        widget7.begin();

                        {
                            final Appearance appearance6 = widget7.getAppearance();
                            appearance6.setElementMap(elements);
                            widget7.addChild(appearance6);

                            // add an BEGIN invoke-handler
                            appearance6.begin();

                            {
                                final Padding paddingElement7 = Padding.checkOut();
                                paddingElement7.setElementMap(elements);
                                paddingElement7.setInsets( new Insets(5, 0, 0, 0));
                                appearance6.addChild(paddingElement7);

                                // add a Padding BEGIN invoke-handler
                                paddingElement7.begin();

                                // add a Padding END invoke-handler
                                paddingElement7.end();
                            }

                            // add an element
                            {
                                final PaddingElement paddingElement8 = new PaddingElement();
                                paddingElement8.initialize();
                                paddingElement8.setElementMap(elements);
                                paddingElement8.setInsets( new Insets(3, 3, 3, 3));
                                appearance6.addChild(paddingElement8);

                                // add a PaddingElement BEGIN invoke-handler
                                paddingElement8.begin();

                                // add a PaddingElement END invoke-handler
                                paddingElement8.end();
                            }

                            // add an END invoke-handler
                            appearance6.end();
                        }

                        // add an Aligner widget
                        {
                            final Aligner aligner2 = new Aligner();
                            aligner2.initialize();
                            aligner2.setElementMap(elements);
                            aligner2.setAlign(CompassAnchor.CENTER);
                            widget7.addChild(aligner2);

                            // add an Aligner BEGIN invoke-handler
                            aligner2.begin();

                            // add an Aligner END invoke-handler
                            aligner2.end();
                        }

                        // add an SelectableLabel widget
                        {
                            final SelectableLabel label2 = new SelectableLabel();
                            label2.initialize();
                            label2.setElementMap(elements);
                            label2.setStyle("11Mecanic");
                            final String format = "%nickname.choice.explaination.1%";
                            // Replacing the whole format with the translation leaves only the
                            // translated text, whatever the placeholder was.
                            label2.setText( format.replace( format, Translator.getInstance().translate("nickname.choice.explaination.1") ));
                            // Equal minimum and maximum widths fix the label at 253, so long text
                            // wraps instead of widening the window.
                            label2.setMinWidth(253);
                            label2.setMaxWidth(253);
                            widget7.addChild(label2);

                            // add a SelectableLabel BEGIN invoke-handler
                            label2.begin();

                            // add a SelectableLabel END invoke-handler
                            label2.end();
                        }

                        // add an Icon widget
                        {
                            final Icon icon = new Icon();
                            icon.initialize();
                            icon.setElementMap(elements);
                            icon.setStyle("wabbitGood");
                            // Icons are shown at 50 by 50 and are not expandable, so each row
                            // keeps a fixed icon column.
                            icon.setDisplaySize( new ExtendedDimension(50, 50));
                            icon.setExpandable(false);
                            widget7.addChild(icon);

                            // add an Icon BEGIN invoke-handler
                            icon.begin();

                            // add an Aligner widget
                            {
                                final Aligner aligner3 = new Aligner();
                                aligner3.initialize();
                                aligner3.setElementMap(elements);
                                aligner3.setAlign(CompassAnchor.NORTH);
                                icon.addChild(aligner3);

                                // add an Aligner BEGIN invoke-handler
                                aligner3.begin();

                                // add an Aligner END invoke-handler
                                aligner3.end();
                            }

                            {
                                final Appearance appearance7 = icon.getAppearance();
                                appearance7.setElementMap(elements);
                                icon.addChild(appearance7);

                                // add an BEGIN invoke-handler
                                appearance7.begin();

                                // add an element
                                {
                                    final Padding paddingElement9 = Padding.checkOut();
                                    paddingElement9.setElementMap(elements);
                                    // Insets of 0, 0, 0, 3 put 3 units of space on the icon's
                                    // right side only; the second row below uses 6.
                                    paddingElement9.setInsets( new Insets(0, 0, 0, 3));
                                    appearance7.addChild(paddingElement9);

                                    // add a Padding BEGIN invoke-handler
                                    paddingElement9.begin();

                                    // add a Padding END invoke-handler
                                    paddingElement9.end();
                                }

                                // add an END invoke-handler
                                appearance7.end();
                            }

                            // add an Icon END invoke-handler
                            icon.end();
                        }

                        // add an ContainerWidget END invoke-handler
                        widget7.end();
                    }

                    // add an ContainerWidget widget
                    {
                        final ContainerWidget widget8 = ContainerWidget.checkOut();
                        widget8.setElementMap(elements);
                        widget8.setStyle("caracs");
                        widget5.addChild(widget8);

                        // add an ContainerWidget BEGIN invoke-handler
                        widget8.begin();

                        {
                            final Appearance appearance8 = widget8.getAppearance();
                            appearance8.setElementMap(elements);
                            widget8.addChild(appearance8);

                            // add an BEGIN invoke-handler
                            appearance8.begin();

                            {
                                final Padding paddingElement10 = Padding.checkOut();
                                paddingElement10.setElementMap(elements);
                                // This row gets 10 above and 10 below, versus only 5 above on the
                                // first row.
                                paddingElement10.setInsets( new Insets(10, 0, 10, 0));
                                appearance8.addChild(paddingElement10);

                                // add a Padding BEGIN invoke-handler
                                paddingElement10.begin();

                                // add a Padding END invoke-handler
                                paddingElement10.end();
                            }

                            // add an element
                            {
                                final PaddingElement paddingElement11 = new PaddingElement();
                                paddingElement11.initialize();
                                paddingElement11.setElementMap(elements);
                                paddingElement11.setInsets( new Insets(3, 3, 3, 3));
                                appearance8.addChild(paddingElement11);

                                // add a PaddingElement BEGIN invoke-handler
                                paddingElement11.begin();

                                // add a PaddingElement END invoke-handler
                                paddingElement11.end();
                            }

                            // add an END invoke-handler
                            appearance8.end();
                        }

                        // add an Aligner widget
                        {
                            final Aligner aligner4 = new Aligner();
                            aligner4.initialize();
                            aligner4.setElementMap(elements);
                            aligner4.setAlign(CompassAnchor.CENTER);
                            widget8.addChild(aligner4);

                            // add an Aligner BEGIN invoke-handler
                            aligner4.begin();

                            // add an Aligner END invoke-handler
                            aligner4.end();
                        }

                        // add an Icon widget
                        {
                            final Icon icon2 = new Icon();
                            icon2.initialize();
                            icon2.setElementMap(elements);
                            icon2.setStyle("wabbitMedium");
                            icon2.setDisplaySize( new ExtendedDimension(50, 50));
                            icon2.setExpandable(false);
                            widget8.addChild(icon2);

                            // add an Icon BEGIN invoke-handler
                            icon2.begin();

                            // add an Aligner widget
                            {
                                final Aligner aligner5 = new Aligner();
                                aligner5.initialize();
                                aligner5.setElementMap(elements);
                                aligner5.setAlign(CompassAnchor.NORTH);
                                icon2.addChild(aligner5);

                                // add an Aligner BEGIN invoke-handler
                                aligner5.begin();

                                // add an Aligner END invoke-handler
                                aligner5.end();
                            }

                            {
                                final Appearance appearance9 = icon2.getAppearance();
                                appearance9.setElementMap(elements);
                                icon2.addChild(appearance9);

                                // add an BEGIN invoke-handler
                                appearance9.begin();

                                // add an element
                                {
                                    final Padding paddingElement12 = Padding.checkOut();
                                    paddingElement12.setElementMap(elements);
                                    paddingElement12.setInsets( new Insets(0, 0, 0, 6));
                                    appearance9.addChild(paddingElement12);

                                    // add a Padding BEGIN invoke-handler
                                    paddingElement12.begin();

                                    // add a Padding END invoke-handler
                                    paddingElement12.end();
                                }

                                // add an END invoke-handler
                                appearance9.end();
                            }

                            // add an Icon END invoke-handler
                            icon2.end();
                        }

                        // add an SelectableLabel widget
                        {
                            final SelectableLabel widget9 = new SelectableLabel();
                            widget9.initialize();
                            widget9.setElementMap(elements);
                            widget9.setText( "%nickname.choice.explaination.2%".replace( "%nickname.choice.explaination.2%", Translator.getInstance().translate("nickname.choice.explaination.2") ));
                            widget9.setStyle("11Mecanic");
                            widget9.setMinWidth(250);
                            widget9.setMaxWidth(250);
                            widget8.addChild(widget9);

                            // add a SelectableLabel BEGIN invoke-handler
                            widget9.begin();

                            // add an Aligner widget
                            {
                                final Aligner aligner6 = new Aligner();
                                aligner6.initialize();
                                aligner6.setElementMap(elements);
                                aligner6.setAlign(CompassAnchor.CENTER);
                                widget9.addChild(aligner6);

                                // add an Aligner BEGIN invoke-handler
                                aligner6.begin();

                                // add an Aligner END invoke-handler
                                aligner6.end();
                            }

                            // add a SelectableLabel END invoke-handler
                            widget9.end();
                        }

                        // add an ContainerWidget END invoke-handler
                        widget8.end();
                    }

                    // add an ContainerWidget widget
                    {
                        final ContainerWidget widget10 = ContainerWidget.checkOut();
                        widget10.setElementMap(elements);
                        widget5.addChild(widget10);

                        // add an ContainerWidget BEGIN invoke-handler
                        widget10.begin();

                        // add a TextInput widget
                        {
                            // The name registered here must match the argument in the button's
                            // click script below, or validation receives no editor.
                            final String n2 = "nickNameTextEditor";
                            final TextInput widget11 = new TextInput();
                            widget11.initialize();
                            widget11.setElementMap(elements);
                            if (elements != null && n2 != null) {
                                elements.put(n2, widget11);
                            }
                            // Entry is capped at 29 characters.
                            widget11.setMaxChars(29);
                            // Only ASCII letters, digits and hyphen are accepted, one or more of
                            // them.
                            widget11.setRestrict("[0-9a-zA-Z-]+");
                            widget10.addChild(widget11);

                            // add a TextInput BEGIN invoke-handler
                            widget11.begin();

                            // add a TextInput END invoke-handler
                            widget11.end();
                        }

                        // add an ContainerWidget widget
                        {
                            final ContainerWidget widget12 = ContainerWidget.checkOut();
                            widget12.setElementMap(elements);
                            widget12.setExpandable(false);
                            widget10.addChild(widget12);

                            // add an ContainerWidget BEGIN invoke-handler
                            widget12.begin();

                            // add a ContentSizer widget
                            {
                                final ContentSizer contentSizer2 = new ContentSizer();
                                contentSizer2.initialize();
                                contentSizer2.setAdaptToContentSize(true);
                                widget12.addChild(contentSizer2);

                                // add a ContentSizer BEGIN invoke-handler
                                contentSizer2.begin();

                                // add a ContentSizer END invoke-handler
                                contentSizer2.end();
                            }

                            // add a ButtonWidget widget
                            {
                                final ButtonWidget widget13 = new ButtonWidget();
                                widget13.initialize();
                                widget13.setElementMap(elements);
                                widget13.setStyle("yellow");
                                widget13.setExpandable(false);
                                final ClickAction onick = new ClickAction();
                                // The script refers to the text input by its registered
                                // element-map name, not by a Java reference.
                                onick.setScript( "wakfu:validateNickname(nickNameTextEditor)" );
                                widget13.setOnClick(onick);
                                widget12.addChild(widget13);

                                // add a ButtonWidget BEGIN invoke-handler
                                widget13.begin();

                                // add a Positioner widget
                                {
                                    final Positioner positioner3 = new Positioner();
                                    positioner3.initialize();
                                    positioner3.setElementMap(elements);
                                    positioner3.setAlign(Anchor.CENTER);
                                    positioner3.setSize( new ExtendedDimension(100.0f, 100.0f));
                                    widget13.addChild(positioner3);

                                    // add a Positioner BEGIN invoke-handler
                                    positioner3.begin();

                                    // add a Positioner END invoke-handler
                                    positioner3.end();
                                }

                                {
                                    final Appearance appearance10 = widget13.getAppearance();
                                    appearance10.setElementMap(elements);
                                    widget13.addChild(appearance10);

                                    // add an BEGIN invoke-handler
                                    appearance10.begin();

                                    // add an element
                                    {
                                        final PaddingElement paddingElement13 = new PaddingElement();
                                        paddingElement13.initialize();
                                        paddingElement13.setElementMap(elements);
                                        paddingElement13.setInsets( new Insets(3, 3, 3, 3));
                                        appearance10.addChild(paddingElement13);

                                        // add a PaddingElement BEGIN invoke-handler
                                        paddingElement13.begin();

                                        // add a PaddingElement END invoke-handler
                                        paddingElement13.end();
                                    }

                                    // add an END invoke-handler
                                    appearance10.end();
                                }

                                // add a ButtonWidget END invoke-handler
                                widget13.end();
                            }

                            // add an Icon widget
                            {
                                final Icon icon3 = new Icon();
                                icon3.initialize();
                                icon3.setElementMap(elements);
                                icon3.setStyle("apply");
                                icon3.setDisplaySize( new ExtendedDimension(16, 16));
                                // The icon is non-blocking and sits over the button, so clicks go
                                // through to the button beneath it.
                                icon3.setNonBlocking(true);
                                widget12.addChild(icon3);

                                // add an Icon BEGIN invoke-handler
                                icon3.begin();

                                // add a Positioner widget
                                {
                                    final Positioner positioner4 = new Positioner();
                                    positioner4.initialize();
                                    positioner4.setElementMap(elements);
                                    positioner4.setAlign(Anchor.CENTER);
                                    positioner4.setSize( new ExtendedDimension(100.0f, 100.0f));
                                    icon3.addChild(positioner4);

                                    // add a Positioner BEGIN invoke-handler
                                    positioner4.begin();

                                    // add a Positioner END invoke-handler
                                    positioner4.end();
                                }

                                // add an Icon END invoke-handler
                                icon3.end();
                            }

                            // add an ContainerWidget END invoke-handler
                            widget12.end();
                        }

                        // add an ContainerWidget END invoke-handler
                        widget10.end();
                    }

                    // add an ContainerWidget END invoke-handler
                    widget5.end();
                }

                // add an ContainerWidget END invoke-handler
                panel3.end();
            }

            // add an ContainerWidget END invoke-handler
            widget2.end();
        }

        // add an ContainerWidget widget
        {
            final ContainerWidget widget14 = ContainerWidget.checkOut();
            widget14.setElementMap(elements);
            window.addChild(widget14);

            // add an ContainerWidget BEGIN invoke-handler
            widget14.begin();

            // add a Positioner widget
            {
                final Positioner positioner5 = new Positioner();
                positioner5.initialize();
                positioner5.setElementMap(elements);
                positioner5.setSize( new ExtendedDimension(100.0f, 100.0f));
                widget14.addChild(positioner5);

                // add a Positioner BEGIN invoke-handler
                positioner5.begin();

                // add a Positioner END invoke-handler
                positioner5.end();
            }

            // add an ContainerWidget END invoke-handler
            widget14.end();
        }

        // add a Positioner widget
        {
            final Positioner positioner6 = new Positioner();
            positioner6.initialize();
            positioner6.setElementMap(elements);
            // Centered positioner for the whole window.
            positioner6.setAlign(Anchor.CENTER);
            window.addChild(positioner6);

            // add a Positioner BEGIN invoke-handler
            positioner6.begin();

            // add a Positioner END invoke-handler
            positioner6.end();
        }

        // add a Window END invoke-handler
        window.end();
        return window;
    }
}
