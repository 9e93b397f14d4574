package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the widget tree for the nation panel, its close button and its left marker. Every element
 * is set up the same way: check out, set attributes, attach to the parent, call
 * onAttributesInitialized, build its children, then call onChildrenAdded. Children are only built
 * after onAttributesInitialized, and onChildrenAdded comes only after the last child is attached.
 */
public class NationSpeechPanelBuilder implements WindowBuilder {

    /**
     * Holds the ElementMap that the builders register elements into. The builders only peek and
     * never push or pop, so whoever calls them must have pushed the right map first and is
     * responsible for popping it.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the nation panel under parent and returns its root panel, already attached. The panel
     * holds a column of four page buttons, each with a hover popup and an icon.
     */
    public Container2 buildNationWindow(Container2 parent) {
        // Stack.peek throws EmptyStackException when nothing has been pushed. A null map on top
        // does not throw here; it only causes the id registrations below to be skipped.
        final ElementMap nationSpeechPanel = this.elementMapStack.peek();

        Panel2 panel = Panel2.checkOut();
        panel.setElementMap(nationSpeechPanel);
        parent.addChild(panel);
        // Attributes are set before addChild and before this call, so the element sees them all
        // when it initializes. Keep new setters above this line.
        panel.onAttributesInitialized();

        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(nationSpeechPanel);
        positioner.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel.addChild(positioner);
        // The braces only limit variable scope. Everything created inside is a child of the
        // element whose onAttributesInitialized call comes just before.
        positioner.onAttributesInitialized();    {
            positioner.onChildrenAdded();
        }

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.WEST);
        panel.addChild(linearLayout);
        linearLayout.onAttributesInitialized();    {
            linearLayout.onChildrenAdded();
        }

        // This is the column that holds the selection group and the four button panels. The order
        // of its addChild calls is the order in which the buttons are attached.
        Panel2 panel_35771168 = Panel2.checkOut();
        panel_35771168.setElementMap(nationSpeechPanel);
        panel_35771168.setExpandable(false);
        panel.addChild(panel_35771168);
        panel_35771168.onAttributesInitialized();    {
            Appearance appear_8681730 = panel_35771168.getAppearance();
            appear_8681730.setElementMap(nationSpeechPanel);
            panel_35771168.addChild(appear_8681730);
            appear_8681730.onAttributesInitialized();    {
                Padding paddin_22555421 = Padding.checkOut();
                paddin_22555421.setElementMap(nationSpeechPanel);
                // java.awt.Insets takes top, left, bottom, right, so this puts 40 above the column
                // and nothing on the other sides.
                paddin_22555421.setInsets(new Insets(40, 0, 0, 0));
                appear_8681730.addChild(paddin_22555421);
                paddin_22555421.onAttributesInitialized();    {
                    paddin_22555421.onChildrenAdded();
                }
                appear_8681730.onChildrenAdded();
            }

            Aligner aligner = new Aligner();
            aligner.onCheckOut();
            aligner.setElementMap(nationSpeechPanel);
            aligner.setAlign(CompassAnchor.NORTH);
            panel_35771168.addChild(aligner);
            aligner.onAttributesInitialized();    {
                aligner.onChildrenAdded();
            }

            LinearLayout linearLa_7988952 = LinearLayout.checkOut();
            linearLa_7988952.setHorizontal(false);
            panel_35771168.addChild(linearLa_7988952);
            linearLa_7988952.onAttributesInitialized();    {
                linearLa_7988952.onChildrenAdded();
            }

            // The selection group is registered under this id only when both the map and the id
            // are non-null. Every radio button's groupId below uses the same string and must be
            // changed together with it.
            String identifier_22263404 = "nationPage";
            SelectionGroup selectionGroup = new SelectionGroup();
            selectionGroup.onCheckOut();
            selectionGroup.setElementMap(nationSpeechPanel);
            if (nationSpeechPanel != null && identifier_22263404 != null) {
                nationSpeechPanel.add(identifier_22263404, (MappableElement) selectionGroup);
            }
            panel_35771168.addChild(selectionGroup);
            selectionGroup.onAttributesInitialized();    {
                // Binds the group's "value" attribute to the name nationCurrentPageIndex.
                DataBinding dataBindin_8101851 = DataBinding.checkOut();
                dataBindin_8101851.setElementMap(nationSpeechPanel);
                dataBindin_8101851.setAttribute("value");
                dataBindin_8101851.setName("nationCurrentPageIndex");
                selectionGroup.addChild(dataBindin_8101851);
                dataBindin_8101851.onAttributesInitialized();    {
                    dataBindin_8101851.onChildrenAdded();
                }
                selectionGroup.onChildrenAdded();
            }

            // Governor button. The four button panels share the same structure: padding, content
            // sizer, radio button with popup and positioner, then an icon. A change to one usually
            // has to be repeated in the other three.
            Panel2 panel_30409158 = Panel2.checkOut();
            panel_30409158.setElementMap(nationSpeechPanel);
            panel_30409158.setExpandable(false);
            panel_35771168.addChild(panel_30409158);
            panel_30409158.onAttributesInitialized();    {
                Appearance appear_12296748 = panel_30409158.getAppearance();
                appear_12296748.setElementMap(nationSpeechPanel);
                panel_30409158.addChild(appear_12296748);
                appear_12296748.onAttributesInitialized();    {
                    Padding paddin_11587041 = Padding.checkOut();
                    paddin_11587041.setElementMap(nationSpeechPanel);
                    // This gives 10 below each button panel and nothing above it. The gap between
                    // buttons therefore comes only from the bottom inset.
                    paddin_11587041.setInsets(new Insets(0, 0, 10, 0));
                    appear_12296748.addChild(paddin_11587041);
                    paddin_11587041.onAttributesInitialized();    {
                        paddin_11587041.onChildrenAdded();
                    }
                    appear_12296748.onChildrenAdded();
                }

                ContentSizer contentSi_8473453 = new ContentSizer();
                contentSi_8473453.onCheckOut();
                // Sized to fit its content, so the panel takes its size from the button and the
                // icon inside it.
                contentSi_8473453.setAdaptToContentSize(true);
                panel_30409158.addChild(contentSi_8473453);
                contentSi_8473453.onAttributesInitialized();    {
                    contentSi_8473453.onChildrenAdded();
                }

                // Radio buttons are created with new followed by onCheckOut, whereas panels,
                // paddings and layouts come from checkOut. Keep each type's own creation style
                // when copying a block.
                RadioButton radioButt_29944767 = new RadioButton();
                radioButt_29944767.onCheckOut();
                radioButt_29944767.setElementMap(nationSpeechPanel);
                // All four buttons share the net-enabled id nationLock and are therefore tied to
                // the same flag.
                radioButt_29944767.setNetEnabledId("nationLock");
                // This must match the selection group id registered as "nationPage" above.
                radioButt_29944767.setGroupId("nationPage");
                // The value 0 pairs with the displayPage(0) click callback below. If one changes,
                // the other has to change too.
                radioButt_29944767.setValue("0");
                radioButt_29944767.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_4333032 = new PopupDisplayAction();
                // The name inside popup(...) must equal the id under which the popup is registered
                // below ("governorPopup"). If the two differ, they no longer refer to the same
                // element.
                popupDisplayActio_4333032.setCallback("popup(governorPopup)");
                radioButt_29944767.setOnPopupDisplay(popupDisplayActio_4333032);
                PopupHideAction pupHideActio_36162023 = new PopupHideAction();
                // All four buttons use the same "closePopup" hide callback.
                pupHideActio_36162023.setCallback("closePopup");
                radioButt_29944767.setOnPopupHide(pupHideActio_36162023);
                ClickAction clickActio_3364328 = new ClickAction();
                clickActio_3364328.setCallback("wakfu.nation:displayPage(0)");
                radioButt_29944767.setOnClick(clickActio_3364328);
                panel_30409158.addChild(radioButt_29944767);
                radioButt_29944767.onAttributesInitialized();    {
                    // The popup is registered only if the map is non-null. With a null map it is
                    // still built and attached to the button.
                    String identif_30120720 = "governorPopup";
                    Popup popup_22955852 = new Popup();
                    popup_22955852.onCheckOut();
                    popup_22955852.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_30120720 != null) {
                        nationSpeechPanel.add(identif_30120720, popup_22955852);
                    }
                    // With align NORTH and hot spot SOUTH, the two anchors are set to opposite
                    // sides of the popup.
                    popup_22955852.setAlign(CompassAnchor.NORTH);
                    popup_22955852.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_29944767.addChild(popup_22955852);
                    popup_22955852.onAttributesInitialized();    {
                        Panel2 panel_34357792 = Panel2.checkOut();
                        panel_34357792.setElementMap(nationSpeechPanel);
                        panel_34357792.setPrefSize(new ExtendedDimension(10, 0));
                        panel_34357792.setStyle("popup");
                        popup_22955852.addChild(panel_34357792);
                        panel_34357792.onAttributesInitialized();    {
                            Label4 label_16518770 = new Label4();
                            label_16518770.onCheckOut();
                            label_16518770.setElementMap(nationSpeechPanel);
                            label_16518770.setStyle("white");
                            label_16518770.setEnableShrinking(false);
                            // The whole string is the placeholder, so the text ends up being just
                            // the translation of nation.vip.government. String.replace throws
                            // NullPointerException if translate returns null.
                            label_16518770.setText("%nation.vip.government%".replace("%nation.vip.government%", Translator.getInstance().translate("nation.vip.government")));
                            panel_34357792.addChild(label_16518770);
                            label_16518770.onAttributesInitialized();    {
                                // The label's appearance is cast to AlignableAppearance. If it is
                                // of another type, a ClassCastException is thrown here.
                                Appearance appear_24134134 = label_16518770.getAppearance();
                                appear_24134134.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_24134134).setAlignment(CompassAnchor.CENTER);
                                label_16518770.addChild(appear_24134134);
                                appear_24134134.onAttributesInitialized();    {
                                    appear_24134134.onChildrenAdded();
                                }
                                label_16518770.onChildrenAdded();
                            }
                            panel_34357792.onChildrenAdded();
                        }
                        popup_22955852.onChildrenAdded();
                    }

                    Positioner positione_24467257 = new Positioner();
                    positione_24467257.onCheckOut();
                    positione_24467257.setElementMap(nationSpeechPanel);
                    // The same fixed size of 69 by 58 is used for all four page buttons.
                    positione_24467257.setSize(new ExtendedDimension(69, 58));
                    positione_24467257.setAlign(Anchor.SOUTH);
                    radioButt_29944767.addChild(positione_24467257);
                    positione_24467257.onAttributesInitialized();    {
                        positione_24467257.onChildrenAdded();
                    }
                    radioButt_29944767.onChildrenAdded();
                }

                // The icon is a sibling of the radio button inside the same panel, not a child of
                // it. It is attached after the button.
                Icon icon_8508853 = new Icon();
                icon_8508853.onCheckOut();
                icon_8508853.setElementMap(nationSpeechPanel);
                icon_8508853.setDisplaySize(new ExtendedDimension(46, 54));
                icon_8508853.setNonBlocking(true);
                icon_8508853.setStyle("Crown");
                panel_30409158.addChild(icon_8508853);
                icon_8508853.onAttributesInitialized();    {
                    Positioner positione_32606298 = new Positioner();
                    positione_32606298.onCheckOut();
                    positione_32606298.setElementMap(nationSpeechPanel);
                    positione_32606298.setSize(new ExtendedDimension(-2, -2));
                    positione_32606298.setAlign(Anchor.NORTH);
                    // Each icon has its own offsets and display size (46x54 here, 47x54, 47x43 and
                    // 47x34 for the others). These values are not shared.
                    positione_32606298.setYOffset(20);
                    positione_32606298.setXOffset(3);
                    icon_8508853.addChild(positione_32606298);
                    positione_32606298.onAttributesInitialized();    {
                        positione_32606298.onChildrenAdded();
                    }
                    icon_8508853.onChildrenAdded();
                }
                panel_30409158.onChildrenAdded();
            }

            Panel2 panel_4082703 = Panel2.checkOut();
            panel_4082703.setElementMap(nationSpeechPanel);
            panel_4082703.setExpandable(false);
            panel_35771168.addChild(panel_4082703);
            panel_4082703.onAttributesInitialized();    {
                Appearance appear_19680596 = panel_4082703.getAppearance();
                appear_19680596.setElementMap(nationSpeechPanel);
                panel_4082703.addChild(appear_19680596);
                appear_19680596.onAttributesInitialized();    {
                    Padding paddin_17151525 = Padding.checkOut();
                    paddin_17151525.setElementMap(nationSpeechPanel);
                    paddin_17151525.setInsets(new Insets(0, 0, 10, 0));
                    appear_19680596.addChild(paddin_17151525);
                    paddin_17151525.onAttributesInitialized();    {
                        paddin_17151525.onChildrenAdded();
                    }
                    appear_19680596.onChildrenAdded();
                }

                ContentSizer contentSi_10551401 = new ContentSizer();
                contentSi_10551401.onCheckOut();
                contentSi_10551401.setAdaptToContentSize(true);
                panel_4082703.addChild(contentSi_10551401);
                contentSi_10551401.onAttributesInitialized();    {
                    contentSi_10551401.onChildrenAdded();
                }

                // Laws button. It has the same structure as the governor button, with its own
                // value, popup id, click page and icon.
                RadioButton radioButt_1723602 = new RadioButton();
                radioButt_1723602.onCheckOut();
                radioButt_1723602.setElementMap(nationSpeechPanel);
                radioButt_1723602.setNetEnabledId("nationLock");
                radioButt_1723602.setGroupId("nationPage");
                // The value 2 pairs with the displayPage(2) click callback below.
                radioButt_1723602.setValue("2");
                radioButt_1723602.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_4651926 = new PopupDisplayAction();
                // The name must equal the id "lawsPopup" registered below.
                popupDisplayActio_4651926.setCallback("popup(lawsPopup)");
                radioButt_1723602.setOnPopupDisplay(popupDisplayActio_4651926);
                PopupHideAction pupHideActio_667798 = new PopupHideAction();
                pupHideActio_667798.setCallback("closePopup");
                radioButt_1723602.setOnPopupHide(pupHideActio_667798);
                ClickAction clickActio_36452841 = new ClickAction();
                clickActio_36452841.setCallback("wakfu.nation:displayPage(2)");
                radioButt_1723602.setOnClick(clickActio_36452841);
                panel_4082703.addChild(radioButt_1723602);
                radioButt_1723602.onAttributesInitialized();    {
                    // The popup is registered in the element map under this id, and only when the
                    // map is non-null.
                    String identif_37277395 = "lawsPopup";
                    Popup popup_11638395 = new Popup();
                    popup_11638395.onCheckOut();
                    popup_11638395.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_37277395 != null) {
                        nationSpeechPanel.add(identif_37277395, popup_11638395);
                    }
                    popup_11638395.setAlign(CompassAnchor.NORTH);
                    popup_11638395.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_1723602.addChild(popup_11638395);
                    popup_11638395.onAttributesInitialized();    {
                        Panel2 panel_38684570 = Panel2.checkOut();
                        panel_38684570.setElementMap(nationSpeechPanel);
                        panel_38684570.setPrefSize(new ExtendedDimension(10, 0));
                        panel_38684570.setStyle("popup");
                        popup_11638395.addChild(panel_38684570);
                        panel_38684570.onAttributesInitialized();    {
                            Label4 label_25053081 = new Label4();
                            label_25053081.onCheckOut();
                            label_25053081.setElementMap(nationSpeechPanel);
                            label_25053081.setStyle("white");
                            label_25053081.setEnableShrinking(false);
                            // The text is the translation of nation.nationLaws. A null translation
                            // throws in String.replace.
                            label_25053081.setText("%nation.nationLaws%".replace("%nation.nationLaws%", Translator.getInstance().translate("nation.nationLaws")));
                            panel_38684570.addChild(label_25053081);
                            label_25053081.onAttributesInitialized();    {
                                Appearance appear_2456553 = label_25053081.getAppearance();
                                appear_2456553.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_2456553).setAlignment(CompassAnchor.CENTER);
                                label_25053081.addChild(appear_2456553);
                                appear_2456553.onAttributesInitialized();    {
                                    appear_2456553.onChildrenAdded();
                                }
                                label_25053081.onChildrenAdded();
                            }
                            panel_38684570.onChildrenAdded();
                        }
                        popup_11638395.onChildrenAdded();
                    }

                    Positioner positione_37472679 = new Positioner();
                    positione_37472679.onCheckOut();
                    positione_37472679.setElementMap(nationSpeechPanel);
                    positione_37472679.setSize(new ExtendedDimension(69, 58));
                    positione_37472679.setAlign(Anchor.SOUTH);
                    radioButt_1723602.addChild(positione_37472679);
                    positione_37472679.onAttributesInitialized();    {
                        positione_37472679.onChildrenAdded();
                    }
                    radioButt_1723602.onChildrenAdded();
                }

                Icon icon_5141814 = new Icon();
                icon_5141814.onCheckOut();
                icon_5141814.setElementMap(nationSpeechPanel);
                icon_5141814.setDisplaySize(new ExtendedDimension(47, 54));
                icon_5141814.setNonBlocking(true);
                icon_5141814.setStyle("Laurel");
                panel_4082703.addChild(icon_5141814);
                icon_5141814.onAttributesInitialized();    {
                    Positioner positione_23223474 = new Positioner();
                    positione_23223474.onCheckOut();
                    positione_23223474.setElementMap(nationSpeechPanel);
                    positione_23223474.setSize(new ExtendedDimension(-2, -2));
                    positione_23223474.setAlign(Anchor.NORTH);
                    positione_23223474.setXOffset(0);
                    positione_23223474.setYOffset(20);
                    icon_5141814.addChild(positione_23223474);
                    positione_23223474.onAttributesInitialized();    {
                        positione_23223474.onChildrenAdded();
                    }
                    icon_5141814.onChildrenAdded();
                }
                panel_4082703.onChildrenAdded();
            }

            // Domestic policy button. It is attached third in the column, but its page index is 1,
            // because each button carries its page index explicitly in its click callback and not
            // through its position.
            Panel2 panel_77994 = Panel2.checkOut();
            panel_77994.setElementMap(nationSpeechPanel);
            panel_77994.setExpandable(false);
            panel_35771168.addChild(panel_77994);
            panel_77994.onAttributesInitialized();    {
                Appearance appear_1441976 = panel_77994.getAppearance();
                appear_1441976.setElementMap(nationSpeechPanel);
                panel_77994.addChild(appear_1441976);
                appear_1441976.onAttributesInitialized();    {
                    Padding paddin_111470 = Padding.checkOut();
                    paddin_111470.setElementMap(nationSpeechPanel);
                    paddin_111470.setInsets(new Insets(0, 0, 10, 0));
                    appear_1441976.addChild(paddin_111470);
                    paddin_111470.onAttributesInitialized();    {
                        paddin_111470.onChildrenAdded();
                    }
                    appear_1441976.onChildrenAdded();
                }

                ContentSizer contentSi_3557312 = new ContentSizer();
                contentSi_3557312.onCheckOut();
                contentSi_3557312.setAdaptToContentSize(true);
                panel_77994.addChild(contentSi_3557312);
                contentSi_3557312.onAttributesInitialized();    {
                    contentSi_3557312.onChildrenAdded();
                }

                RadioButton radioButt_17279333 = new RadioButton();
                radioButt_17279333.onCheckOut();
                radioButt_17279333.setElementMap(nationSpeechPanel);
                radioButt_17279333.setNetEnabledId("nationLock");
                radioButt_17279333.setGroupId("nationPage");
                // The value 1 pairs with the displayPage(1) click callback below.
                radioButt_17279333.setValue("1");
                radioButt_17279333.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_12853671 = new PopupDisplayAction();
                // The name must equal the id "domesticPolicyPopup" registered below.
                popupDisplayActio_12853671.setCallback("popup(domesticPolicyPopup)");
                radioButt_17279333.setOnPopupDisplay(popupDisplayActio_12853671);
                PopupHideAction pupHideActio_36515247 = new PopupHideAction();
                pupHideActio_36515247.setCallback("closePopup");
                radioButt_17279333.setOnPopupHide(pupHideActio_36515247);
                ClickAction clickActio_17807147 = new ClickAction();
                clickActio_17807147.setCallback("wakfu.nation:displayPage(1)");
                radioButt_17279333.setOnClick(clickActio_17807147);
                panel_77994.addChild(radioButt_17279333);
                radioButt_17279333.onAttributesInitialized();    {
                    String identif_17051004 = "domesticPolicyPopup";
                    Popup popup_18489434 = new Popup();
                    popup_18489434.onCheckOut();
                    popup_18489434.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_17051004 != null) {
                        nationSpeechPanel.add(identif_17051004, popup_18489434);
                    }
                    popup_18489434.setAlign(CompassAnchor.NORTH);
                    popup_18489434.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_17279333.addChild(popup_18489434);
                    popup_18489434.onAttributesInitialized();    {
                        Panel2 panel_4641796 = Panel2.checkOut();
                        panel_4641796.setElementMap(nationSpeechPanel);
                        panel_4641796.setPrefSize(new ExtendedDimension(10, 0));
                        panel_4641796.setStyle("popup");
                        popup_18489434.addChild(panel_4641796);
                        panel_4641796.onAttributesInitialized();    {
                            Label4 label_32435751 = new Label4();
                            label_32435751.onCheckOut();
                            label_32435751.setElementMap(nationSpeechPanel);
                            label_32435751.setStyle("white");
                            label_32435751.setEnableShrinking(false);
                            // The text is the translation of nation.domesticPolicy. A null
                            // translation throws in String.replace.
                            label_32435751.setText("%nation.domesticPolicy%".replace("%nation.domesticPolicy%", Translator.getInstance().translate("nation.domesticPolicy")));
                            panel_4641796.addChild(label_32435751);
                            label_32435751.onAttributesInitialized();    {
                                Appearance appear_17787862 = label_32435751.getAppearance();
                                appear_17787862.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_17787862).setAlignment(CompassAnchor.CENTER);
                                label_32435751.addChild(appear_17787862);
                                appear_17787862.onAttributesInitialized();    {
                                    appear_17787862.onChildrenAdded();
                                }
                                label_32435751.onChildrenAdded();
                            }
                            panel_4641796.onChildrenAdded();
                        }
                        popup_18489434.onChildrenAdded();
                    }

                    Positioner positione_2951726 = new Positioner();
                    positione_2951726.onCheckOut();
                    positione_2951726.setElementMap(nationSpeechPanel);
                    positione_2951726.setSize(new ExtendedDimension(69, 58));
                    positione_2951726.setAlign(Anchor.SOUTH);
                    radioButt_17279333.addChild(positione_2951726);
                    positione_2951726.onAttributesInitialized();    {
                        positione_2951726.onChildrenAdded();
                    }
                    radioButt_17279333.onChildrenAdded();
                }

                Icon icon_31338126 = new Icon();
                icon_31338126.onCheckOut();
                icon_31338126.setElementMap(nationSpeechPanel);
                icon_31338126.setDisplaySize(new ExtendedDimension(47, 43));
                icon_31338126.setNonBlocking(true);
                icon_31338126.setStyle("DomesticPolicy");
                panel_77994.addChild(icon_31338126);
                icon_31338126.onAttributesInitialized();    {
                    Positioner positione_32649703 = new Positioner();
                    positione_32649703.onCheckOut();
                    positione_32649703.setElementMap(nationSpeechPanel);
                    positione_32649703.setSize(new ExtendedDimension(-2, -2));
                    positione_32649703.setAlign(Anchor.NORTH);
                    positione_32649703.setXOffset(3);
                    positione_32649703.setYOffset(6);
                    icon_31338126.addChild(positione_32649703);
                    positione_32649703.onAttributesInitialized();    {
                        positione_32649703.onChildrenAdded();
                    }
                    icon_31338126.onChildrenAdded();
                }
                panel_77994.onChildrenAdded();
            }

            // International policy button, the last in the column.
            Panel2 panel_35400953 = Panel2.checkOut();
            panel_35400953.setElementMap(nationSpeechPanel);
            panel_35400953.setExpandable(false);
            panel_35771168.addChild(panel_35400953);
            panel_35400953.onAttributesInitialized();    {
                Appearance appear_10975610 = panel_35400953.getAppearance();
                appear_10975610.setElementMap(nationSpeechPanel);
                panel_35400953.addChild(appear_10975610);
                appear_10975610.onAttributesInitialized();    {
                    Padding paddin_35880646 = Padding.checkOut();
                    paddin_35880646.setElementMap(nationSpeechPanel);
                    paddin_35880646.setInsets(new Insets(0, 0, 10, 0));
                    appear_10975610.addChild(paddin_35880646);
                    paddin_35880646.onAttributesInitialized();    {
                        paddin_35880646.onChildrenAdded();
                    }
                    appear_10975610.onChildrenAdded();
                }

                ContentSizer contentSi_29150256 = new ContentSizer();
                contentSi_29150256.onCheckOut();
                contentSi_29150256.setAdaptToContentSize(true);
                panel_35400953.addChild(contentSi_29150256);
                contentSi_29150256.onAttributesInitialized();    {
                    contentSi_29150256.onChildrenAdded();
                }

                RadioButton radioButt_21762102 = new RadioButton();
                radioButt_21762102.onCheckOut();
                radioButt_21762102.setElementMap(nationSpeechPanel);
                radioButt_21762102.setNetEnabledId("nationLock");
                radioButt_21762102.setGroupId("nationPage");
                radioButt_21762102.setValue("2");
                radioButt_21762102.setStyle("bigLeftWindow");
                PopupDisplayAction popupDisplayActio_10724898 = new PopupDisplayAction();
                // The name must equal the id "internationalPolicyPopup" registered below.
                popupDisplayActio_10724898.setCallback("popup(internationalPolicyPopup)");
                radioButt_21762102.setOnPopupDisplay(popupDisplayActio_10724898);
                PopupHideAction pupHideActio_25520392 = new PopupHideAction();
                pupHideActio_25520392.setCallback("closePopup");
                radioButt_21762102.setOnPopupHide(pupHideActio_25520392);
                ClickAction clickActio_36634675 = new ClickAction();
                // The page index is written directly in the callback string. Changing it only
                // changes which page index the click sends.
                clickActio_36634675.setCallback("wakfu.nation:displayPage(3)");
                radioButt_21762102.setOnClick(clickActio_36634675);
                panel_35400953.addChild(radioButt_21762102);
                radioButt_21762102.onAttributesInitialized();    {
                    String identif_20360309 = "internationalPolicyPopup";
                    Popup popup_7148027 = new Popup();
                    popup_7148027.onCheckOut();
                    popup_7148027.setElementMap(nationSpeechPanel);
                    if (nationSpeechPanel != null && identif_20360309 != null) {
                        nationSpeechPanel.add(identif_20360309, popup_7148027);
                    }
                    popup_7148027.setAlign(CompassAnchor.NORTH);
                    popup_7148027.setHotSpotPosition(CompassAnchor.SOUTH);
                    radioButt_21762102.addChild(popup_7148027);
                    popup_7148027.onAttributesInitialized();    {
                        Panel2 panel_16440683 = Panel2.checkOut();
                        panel_16440683.setElementMap(nationSpeechPanel);
                        panel_16440683.setPrefSize(new ExtendedDimension(10, 0));
                        panel_16440683.setStyle("popup");
                        popup_7148027.addChild(panel_16440683);
                        panel_16440683.onAttributesInitialized();    {
                            Label4 label_30406801 = new Label4();
                            label_30406801.onCheckOut();
                            label_30406801.setElementMap(nationSpeechPanel);
                            label_30406801.setStyle("white");
                            label_30406801.setEnableShrinking(false);
                            // The text is the translation of nation.internationalPolicy. A null
                            // translation throws in String.replace.
                            label_30406801.setText("%nation.internationalPolicy%".replace("%nation.internationalPolicy%", Translator.getInstance().translate("nation.internationalPolicy")));
                            panel_16440683.addChild(label_30406801);
                            label_30406801.onAttributesInitialized();    {
                                Appearance appear_31495075 = label_30406801.getAppearance();
                                appear_31495075.setElementMap(nationSpeechPanel);
                                ((AlignableAppearance) appear_31495075).setAlignment(CompassAnchor.CENTER);
                                label_30406801.addChild(appear_31495075);
                                appear_31495075.onAttributesInitialized();    {
                                    appear_31495075.onChildrenAdded();
                                }
                                label_30406801.onChildrenAdded();
                            }
                            panel_16440683.onChildrenAdded();
                        }
                        popup_7148027.onChildrenAdded();
                    }

                    Positioner positione_12163998 = new Positioner();
                    positione_12163998.onCheckOut();
                    positione_12163998.setElementMap(nationSpeechPanel);
                    positione_12163998.setSize(new ExtendedDimension(69, 58));
                    positione_12163998.setAlign(Anchor.SOUTH);
                    radioButt_21762102.addChild(positione_12163998);
                    positione_12163998.onAttributesInitialized();    {
                        positione_12163998.onChildrenAdded();
                    }
                    radioButt_21762102.onChildrenAdded();
                }

                Icon icon_23407125 = new Icon();
                icon_23407125.onCheckOut();
                icon_23407125.setElementMap(nationSpeechPanel);
                icon_23407125.setDisplaySize(new ExtendedDimension(47, 34));
                icon_23407125.setNonBlocking(true);
                icon_23407125.setStyle("InternationalPolicy");
                panel_35400953.addChild(icon_23407125);
                icon_23407125.onAttributesInitialized();    {
                    Positioner positione_14659452 = new Positioner();
                    positione_14659452.onCheckOut();
                    positione_14659452.setElementMap(nationSpeechPanel);
                    positione_14659452.setSize(new ExtendedDimension(-2, -2));
                    positione_14659452.setAlign(Anchor.NORTH);
                    positione_14659452.setXOffset(3);
                    positione_14659452.setYOffset(4);
                    icon_23407125.addChild(positione_14659452);
                    positione_14659452.onAttributesInitialized();    {
                        positione_14659452.onChildrenAdded();
                    }
                    icon_23407125.onChildrenAdded();
                }
                panel_35400953.onChildrenAdded();
            }
            // This runs only after all four button panels are attached to the column.
            panel_35771168.onChildrenAdded();
        }
        // The root panel is completed last, after the whole subtree under it has been built.
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Builds a close button under parent and returns it, already attached. It reads its element
     * map from the top of the stack, like the panel builder does.
     */
    public Container2 buildCloseButton(Container2 parent) {
        final ElementMap closeButton = this.elementMapStack.peek();

        Button2 button = new Button2();
        button.onCheckOut();
        button.setElementMap(closeButton);
        button.setStyle("close");
        button.setExpandable(false);
        ClickAction clickActio_21711656 = new ClickAction();
        // A click runs the "unloadDialog" callback.
        clickActio_21711656.setCallback("unloadDialog");
        button.setOnClick(clickActio_21711656);
        parent.addChild(button);
        button.onAttributesInitialized();    {
            Positioner positione_31866839 = new Positioner();
            positione_31866839.onCheckOut();
            positione_31866839.setElementMap(closeButton);
            positione_31866839.setSize(new ExtendedDimension(-2, -2));
            positione_31866839.setAlign(Anchor.NORTH_EAST);
            // The offsets are negative, anchored to NORTH_EAST: -18 on x and -12 on y from that
            // anchor.
            positione_31866839.setXOffset(-18);
            positione_31866839.setYOffset(-12);
            button.addChild(positione_31866839);
            positione_31866839.onAttributesInitialized();    {
                positione_31866839.onChildrenAdded();
            }
            button.onChildrenAdded();
        }

        return button;
    }
    /**
     * Builds a single positioner under parent and returns it as the Container2, so there is no
     * container wrapping it. Nothing is registered in the element map.
     */
    public Container2 buildLeftMarker(Container2 parent) {
        final ElementMap leftMarker  = this.elementMapStack.peek();

        Positioner positione_29972341 = new Positioner();
        positione_29972341.onCheckOut();
        positione_29972341.setElementMap(leftMarker);
        positione_29972341.setSize(new ExtendedDimension(-2, -2));
        positione_29972341.setInitValue(true);
        positione_29972341.setAlign(Anchor.WEST);
        // The offset is -20 on x from the WEST anchor, with no y offset set.
        positione_29972341.setXOffset(-20);
        parent.addChild(positione_29972341);
        positione_29972341.onAttributesInitialized();    {
            positione_29972341.onChildrenAdded();
        }
        return positione_29972341;
    }

}
