/*
 * Assembles an election window in one pass. build lays out a title bar (vote title, a ? label
 * owning a fee warning popup, closure text, vote and candidate totals), then a content container
 * holding the local player's portrait beside a registration form, then a candidate list with a row
 * template and previous and next arrows. build pushes the given ElementMap onto elementStack, and
 * each helper reads it back with peek, so helpers need build to have run first on the same
 * instance. Labels get live values from DataBinding and FieldBinding children, and elements
 * registered under string ids are the ones named by the popup and click function strings.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vote information window as a tree of UI elements and returns the Window at its root.
 * Every created element goes through the same sequence. First it is created: ContainerWidget, LinearLayout,
 * DataBinding, Padding, BorderPlacement and ColorElement through their static checkOut, every other
 * element through new followed by onCheckOut. Then its attributes are set, it is attached with
 * addChild, onAttributesInitialized is called, its own children are built, and onChildrenAdded is
 * called last. A child is therefore always attached to a parent that has had
 * onAttributesInitialized and has not yet had onChildrenAdded. Keep that sequence when adding or
 * moving elements. Each public helper builds one subtree under the parent it is given and follows
 * the same sequence.
 */
public class VoteInformationPanel implements WindowBuilder {
    /**
     * Holds the ElementMap passed to build. build pushes onto it, and each helper calls peek
     * instead of taking the map as a parameter, so every element created during one build receives
     * the same map and registers its ids there. Nothing in this class pops the stack, so a later
     * build on the same instance puts its map on top and helpers then read that newer map. On a
     * fresh instance, peek on an empty java.util.Stack throws EmptyStackException, which is why a
     * helper cannot be called before build.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Keeps the registry handed to the latest build call. The construction code passes the
     * ElementMap to the elements it creates, not this registry, so this field does not change any
     * element's map.
     */
    private ElementMapRegistry rootContext;

    /**
     * Builds the whole window for one ElementMap and returns the Window root. The map is pushed
     * before anything else, because the helpers called near the end (registration form, candidate
     * list, background, close button, bottom spacer) find it only through peek. Stack.push accepts
     * null. With a null map every element gets a null map, each id registration is skipped by its
     * null test, and popups and containers are still built and attached but are not registered.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.rootContext = context;
        // Pushing the incoming map makes it the top of elementStack for the rest of this call.
        // Every helper invoked below reads the same reference through peek.
        this.elementStack.push(elementMap);
        // Peeking right after the push returns the reference that was just pushed. This local is
        // what the inline part of build hands to each element, and it matches what the helpers
        // see.
        ElementMap localElementMap = this.elementStack.peek();

        // The Window is created, given the map and initialized before any child exists. Its
        // onChildrenAdded is held back until after the last helper call, so every subtree below is
        // attached to a parent that is already initialized but not yet closed.
        Window win = new Window();
        win.onCheckOut();
        win.setElementMap(localElementMap);
        win.onAttributesInitialized();
        { // <ContentSizer adaptToContentSize="true"/>
            // The Window's first child is a ContentSizer with adaptToContentSize set to true. It
            // gets no element map, unlike most elements here. The same short setup recurs inside
            // the local player panel, the registration header, the list rows, buildScrollFrame and
            // buildGovernorCard.
            ContentSizer $each = new ContentSizer();
            $each.onCheckOut();
            $each.setAdaptToContentSize(true);
            win.addChild($each);
            $each.onAttributesInitialized();
            $each.onChildrenAdded();
        } // </ContentSizer>
        { // <Panel>
            // A plain panel whose only child is a Positioner sized 100 by 100, the same size
            // values buildBackground passes. It is the Window's second child and comes before the
            // windowNew panel in child order.
            ContainerWidget $each = ContainerWidget.checkOut();
            $each.setElementMap(localElementMap);
            win.addChild($each);
            $each.onAttributesInitialized();
            { // <Positioner size="100,100"/>
                Positioner $each1 = new Positioner();
                $each1.onCheckOut();
                $each1.setElementMap(localElementMap);
                $each1.setSize(new ExtendedDimension(100.0F, 100.0F));
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </Positioner>
            $each.onChildrenAdded();
        } // </Panel>
        { // <Panel style="windowNew">
            // The windowNew panel holds the visible body of the window. In order, its children are
            // its own padding Appearance, a Positioner, a vertical LinearLayout, the title Box and
            // the body panel, so the layout stacks the Box above the body.
            ContainerWidget $each = ContainerWidget.checkOut();
            $each.setElementMap(localElementMap);
            $each.setStyle("windowNew");
            win.addChild($each);
            $each.onAttributesInitialized();
            { // <Appearance>
                // The Appearance is taken from the panel with getAppearance rather than created,
                // so it gets no checkOut or onCheckOut. It is still given the map, attached with
                // addChild and taken through onAttributesInitialized, its own children and
                // onChildrenAdded, like created elements.
                Appearance $each1 = $each.getAppearance();
                $each1.setElementMap(localElementMap);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <PaddingElement insets="10,5,12,5"/>
                    PaddingElement $each2 = new PaddingElement();
                    $each2.onCheckOut();
                    $each2.setElementMap(localElementMap);
                    // java.awt.Insets takes top, left, bottom and right in that order. This gives
                    // 10 at the top, 5 on the left, 12 at the bottom and 5 on the right of the
                    // windowNew panel.
                    $each2.setInsets(new Insets(10, 5, 12, 5));
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </PaddingElement>
                $each1.onChildrenAdded();
            } // </Appearance>
            { // <Positioner/>
                // The tag above lists no attributes, but the code gives this Positioner the same
                // 100 by 100 size as the one in the first panel. When changing either, go by these
                // setSize calls.
                Positioner $each1 = new Positioner();
                $each1.onCheckOut();
                $each1.setElementMap(localElementMap);
                $each1.setSize(new ExtendedDimension(100.0F, 100.0F));
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </Positioner>
            { // <LinearLayout horizontal="false" align="north"/>
                // Every LinearLayout in this class comes from the static checkOut and gets no
                // setElementMap call. horizontal false with align NORTH is the setting used for
                // most vertical stacks in this window. It has no children, so onChildrenAdded
                // follows onAttributesInitialized directly.
                LinearLayout $each1 = LinearLayout.checkOut();
                $each1.setHorizontal(false);
                $each1.setAlign(CompassAnchor.NORTH);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </LinearLayout>
            { // <Box expandable="false">
                // The Box is non-expandable and carries the whole title area. Its Appearance
                // padding is attached first, then the titleBar panel that holds every title row.
                Box $each1 = new Box();
                $each1.onCheckOut();
                $each1.setElementMap(localElementMap);
                $each1.setExpandable(false);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Appearance>
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(localElementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Padding insets="0,10,0,10"/>
                        Padding $each3 = Padding.checkOut();
                        $each3.setElementMap(localElementMap);
                        // Insets of 0,10,0,10 put 10 on the left and 10 on the right of the Box's
                        // content and nothing above or below.
                        $each3.setInsets(new Insets(0, 10, 0, 10));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Padding>
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <Panel style="titleBar">
                    ContainerWidget $each2 = ContainerWidget.checkOut();
                    $each2.setElementMap(localElementMap);
                    $each2.setStyle("titleBar");
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Appearance>
                        // This Appearance and the one after the LinearLayout both come from
                        // getAppearance on the same titleBar panel, and both are attached to it as
                        // children. This first one carries a PaddingElement of 3,20,3,20: 3 at the
                        // top and bottom, 20 on the left and right.
                        Appearance $each3 = $each2.getAppearance();
                        $each3.setElementMap(localElementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <PaddingElement insets="3,20,3,20"/>
                            PaddingElement $each4 = new PaddingElement();
                            $each4.onCheckOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setInsets(new Insets(3, 20, 3, 20));
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </PaddingElement>
                        $each3.onChildrenAdded();
                    } // </Appearance>
                    { // <LinearLayout horizontal="false" align="north"/>
                        LinearLayout $each3 = LinearLayout.checkOut();
                        $each3.setHorizontal(false);
                        $each3.setAlign(CompassAnchor.NORTH);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </LinearLayout>
                    { // <Appearance>
                        // Second getAppearance call on the titleBar panel, added after its
                        // LinearLayout. It carries a PaddingElement of 10 top, 0 left, 10 bottom
                        // and 5 right. Keep the child order of the two Appearance blocks if they
                        // are merged or moved.
                        Appearance $each3 = $each2.getAppearance();
                        $each3.setElementMap(localElementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <PaddingElement insets="10,0,10,5"/>
                            PaddingElement $each4 = new PaddingElement();
                            $each4.onCheckOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setInsets(new Insets(10, 0, 10, 5));
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </PaddingElement>
                        $each3.onChildrenAdded();
                    } // </Appearance>
                    { // <Panel expandable="false">
                        // A non-expandable row inside the title bar. It holds the vote title
                        // label, a Spacer and the ? label in that order, so the Spacer sits
                        // between the two labels in the row.
                        ContainerWidget $each3 = ContainerWidget.checkOut();
                        $each3.setElementMap(localElementMap);
                        $each3.setExpandable(false);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <BasicLabel style="StyledBold16White" nonBlocking="true">
                            // The vote title label sets no text of its own. Its text comes
                            // entirely from the voteList binding and the ConditionBlock beneath
                            // it, and nonBlocking is set true, unlike the ? label later in this
                            // row.
                            BasicLabel $each4 = new BasicLabel();
                            $each4.onCheckOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setStyle("StyledBold16White");
                            $each4.setNonBlocking(true);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Appearance align="east">
                                // getAppearance returns an Appearance, and the next statement
                                // casts it to AlignableAppearance to set EAST. If a label's
                                // appearance were of another class, the cast would throw
                                // ClassCastException during the build, before the label's children
                                // are added.
                                Appearance $each5 = $each4.getAppearance();
                                $each5.setElementMap(localElementMap);
                                ((AlignableAppearance) $each5).setAlign(CompassAnchor.EAST);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Padding insets="0,20,0,20"/>
                                    Padding $each6 = Padding.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    // Padding 0,20,0,20 adds 20 on the left and 20 on the right of
                                    // the title text and nothing above or below.
                                    $each6.setInsets(new Insets(0, 20, 0, 20));
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Padding>
                                $each5.onChildrenAdded();
                            } // </Appearance>
                            { // <DataBinding name="voteList" attribute="text">
                                // Binds the label's text attribute to the voteList source. The
                                // ConditionBlock child chooses which of two translated strings
                                // becomes the text, so voteList here only feeds the test.
                                DataBinding $each5 = DataBinding.checkOut();
                                $each5.setElementMap(localElementMap);
                                $each5.setName("voteList");
                                $each5.setAttribute("text");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Condition>
                                    ConditionBlock $each6 = new ConditionBlock();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(localElementMap);
                                    // The literal is exactly the placeholder, so replace swaps the
                                    // whole string for the translation: if getString returns T,
                                    // the value is T. String.replace throws NullPointerException
                                    // when the replacement is null, so a lookup that yields null
                                    // fails the build here instead of leaving the key visible.
                                    $each6.setValue("%nation.electionResults%".replace("%nation.electionResults%", Translator.getInstance().getString("nation.electionResults")));
                                    // The else value uses the same whole-string replace. If the
                                    // vote.title lookup gives V, the text is the
                                    // nation.electionResults translation when the IsTrueCondition
                                    // child passes and exactly V when it fails.
                                    $each6.setElseValue("%vote.title%".replace("%vote.title%", Translator.getInstance().getString("vote.title")));
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <Comparison/>
                                        // An IsTrueCondition with no children. The only value
                                        // source around it is the enclosing voteList binding. The
                                        // same childless form appears as the first operand of the
                                        // AndConditions on the slogan editor and on the vote
                                        // button.
                                        IsTrueCondition $each7 = new IsTrueCondition();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(localElementMap);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </Comparison>
                                    $each6.onChildrenAdded();
                                } // </Condition>
                                $each5.onChildrenAdded();
                            } // </DataBinding>
                            $each4.onChildrenAdded();
                        } // </Label>
                        { // <Spacer/>
                            // The Spacer is placed between the title label and the ? label inside
                            // the same row, so the two labels sit on either side of it.
                            Spacer $each4 = new Spacer();
                            $each4.onCheckOut();
                            $each4.setElementMap(localElementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </Spacer>
                        { // <BasicLabel style="StyledBold16White" text="?" expandable="false">
                            BasicLabel $each4 = new BasicLabel();
                            $each4.onCheckOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setStyle("StyledBold16White");
                            // This is the only title-bar label built with nonBlocking false; the
                            // other title labels set it to true. It is also the label that carries
                            // the titleFeeWarningPopup display and hide actions.
                            $each4.setNonBlocking(false);
                            // The text is the literal ?, not a translated key. The explanation
                            // behind it lives in the titleFeeWarningPopup that this label owns,
                            // built further down.
                            $each4.setText("?");
                            $each4.setExpandable(false);
                            { // <popupDisplay>
                                // The popup actions are set before addChild, as are all actions in
                                // this file, so the label already carries them when it is
                                // attached. The function string names the popup by the id that is
                                // registered in the map below.
                                PopupDisplayAction $each5 = new PopupDisplayAction();
                                $each5.setFunction("popup(titleFeeWarningPopup)");
                                $each4.setOnPopupDisplay($each5);
                            } // </popupDisplay>
                            { // <popupHide>
                                // closePopup is the hide function string shared by all four popup
                                // owners in this window: this ? label, the feeWarningPopup panel,
                                // the book button and the vote button.
                                PopupHideAction $each5 = new PopupHideAction();
                                $each5.setFunction("closePopup");
                                $each4.setOnPopupHide($each5);
                            } // </popupHide>
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Popup id="titleFeeWarningPopup" align="north" hotSpotPosition="south">
                                String popupName = "titleFeeWarningPopup";
                                Popup $each5 = new Popup();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                // The id registered here is the same string named in the
                                // popup(titleFeeWarningPopup) action set on the "?" label above, so
                                // change both together. The popupName test cannot fail for a
                                // literal. Only a null map skips registration, and then the popup
                                // is still built and attached but cannot be found in the map by
                                // name.
                                if (localElementMap != null && popupName != null)
                                    localElementMap.put(popupName, $each5);
                                // align NORTH with hotSpotPosition SOUTH is the pair set on all
                                // four Popup elements in this class. Keep them matched if one
                                // popup's placement changes, so they stay aligned the same way.
                                $each5.setAlign(CompassAnchor.NORTH);
                                $each5.setHotSpotPosition(CompassAnchor.SOUTH);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Panel style="popup" prefSize="10,0">
                                    // Style popup with a prefSize of 10 by 0, the same as the two
                                    // fee warning popup panels in buildCandidateRegistration. The
                                    // vote-for popup panel sets only the style.
                                    ContainerWidget $each6 = ContainerWidget.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    $each6.setPrefSize(new ExtendedDimension(10, 0));
                                    $each6.setStyle("popup");
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <Placement side="west"/>
                                        // BorderPlacement comes from its static checkOut and
                                        // receives its region through setData. WEST is the region
                                        // used by every BorderPlacement in the class.
                                        BorderPlacement $each7 = BorderPlacement.checkOut();
                                        $each7.setElementMap(localElementMap);
                                        $each7.setData(BorderRegion.WEST);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </Placement>
                                    { // <LinearLayout horizontal="false"/>
                                        LinearLayout $each7 = LinearLayout.checkOut();
                                        $each7.setHorizontal(false);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </LinearLayout>
                                    { // <Label style="white" minWidth="1" maxWidth="400">
                                        // The fee warning text has a width between 1 and 400 and
                                        // comes only from the voteInscription.feeWarning binding
                                        // below. It has no fixed text of its own.
                                        SelectableLabel $each7 = new SelectableLabel();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(localElementMap);
                                        $each7.setStyle("white");
                                        $each7.setMinWidth(1);
                                        $each7.setMaxWidth(400);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <DataBinding name="voteInscription.feeWarning" attribute="text"/>
                                            DataBinding $each8 = DataBinding.checkOut();
                                            $each8.setElementMap(localElementMap);
                                            $each8.setName("voteInscription.feeWarning");
                                            $each8.setAttribute("text");
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            $each8.onChildrenAdded();
                                        } // </DataBinding>
                                        $each7.onChildrenAdded();
                                    } // </Label>
                                    $each6.onChildrenAdded();
                                } // </Panel>
                                $each5.onChildrenAdded();
                            } // </Popup>
                            { // <Appearance align="west">
                                // A second appearance block on the ? label, attached after the
                                // popup: align WEST with a Padding of 0,0,0,20, which is 20 on the
                                // right only. The title label on the other side of the row uses
                                // EAST with 20 on both sides.
                                Appearance $each5 = $each4.getAppearance();
                                $each5.setElementMap(localElementMap);
                                ((AlignableAppearance) $each5).setAlign(CompassAnchor.WEST);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Padding insets="0,0,0,20"/>
                                    Padding $each6 = Padding.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    $each6.setInsets(new Insets(0, 0, 0, 20));
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Padding>
                                $each5.onChildrenAdded();
                            } // </Appearance>
                            $each4.onChildrenAdded();
                        } // </Label>
                        $each3.onChildrenAdded();
                    } // </Panel>
                    { // <SelectableLabel style="whiteBold" expandable="false" nonBlocking="true">
                        // The closure description label sits in the titleBar below the title row.
                        // Its text comes from the nation field electionClosureDescription, and its
                        // visibility comes from voteList through an IsNotTrueCondition, the
                        // opposite condition class to the IsTrueCondition that picks the title
                        // text.
                        SelectableLabel $each3 = new SelectableLabel();
                        $each3.onCheckOut();
                        $each3.setElementMap(localElementMap);
                        $each3.setStyle("whiteBold");
                        $each3.setExpandable(false);
                        $each3.setNonBlocking(true);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <DataBinding name="nation" attribute="text" field="electionClosureDescription"/>
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setName("nation");
                            $each4.setAttribute("text");
                            // setField picks electionClosureDescription inside the nation source.
                            // Bindings without a setField call, like all the voteList ones, name
                            // only the source.
                            $each4.setField("electionClosureDescription");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        { // <DataBinding name="voteList" attribute="visible">
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setName("voteList");
                            $each4.setAttribute("visible");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Condition>
                                ConditionBlock $each5 = new ConditionBlock();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Placeholder/>
                                    IsNotTrueCondition $each6 = new IsNotTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(localElementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Placeholder>
                                $each5.onChildrenAdded();
                            } // </Condition>
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        { // <Appearance align="center"/>
                            // An align-only Appearance with no children that sets CENTER. Like the
                            // other childless elements, it goes through onAttributesInitialized
                            // and onChildrenAdded back to back.
                            Appearance $each4 = $each3.getAppearance();
                            $each4.setElementMap(localElementMap);
                            ((AlignableAppearance) $each4).setAlign(CompassAnchor.CENTER);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </Appearance>
                        $each3.onChildrenAdded();
                    } // </Label>
                    { // <Panel expandable="false">
                        // The totals row is a non-expandable panel with a CENTER LinearLayout. It
                        // holds two non-expandable panels: the first with the total votes label,
                        // the second with a left padding of 10 and the total candidates label.
                        ContainerWidget $each3 = ContainerWidget.checkOut();
                        $each3.setElementMap(localElementMap);
                        $each3.setExpandable(false);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <LinearLayout align="center"/>
                            LinearLayout $each4 = LinearLayout.checkOut();
                            $each4.setAlign(CompassAnchor.CENTER);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </LinearLayout>
                        { // <Panel expandable="false">
                            ContainerWidget $each4 = ContainerWidget.checkOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setExpandable(false);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <SelectableLabel style="whiteBold" expandable="false" nonBlocking="true">
                                SelectableLabel $each5 = new SelectableLabel();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                $each5.setStyle("whiteBold");
                                $each5.setExpandable(false);
                                $each5.setNonBlocking(true);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <DataBinding name="nation" attribute="text" field="electionTotalVotes"/>
                                    DataBinding $each6 = DataBinding.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    $each6.setName("nation");
                                    $each6.setAttribute("text");
                                    // electionTotalVotes of nation feeds the label text. The label
                                    // sets no text itself, so every character it shows comes
                                    // through this binding.
                                    $each6.setField("electionTotalVotes");
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </DataBinding>
                                $each5.onChildrenAdded();
                            } // </Label>
                            $each4.onChildrenAdded();
                        } // </Panel>
                        { // <Panel expandable="false">
                            ContainerWidget $each4 = ContainerWidget.checkOut();
                            $each4.setElementMap(localElementMap);
                            $each4.setExpandable(false);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Appearance>
                                Appearance $each5 = $each4.getAppearance();
                                $each5.setElementMap(localElementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Padding insets="0,10,0,0"/>
                                    Padding $each6 = Padding.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    // Insets of 0,10,0,0 put 10 on the left only, spacing the
                                    // candidate total from the vote total panel before it.
                                    $each6.setInsets(new Insets(0, 10, 0, 0));
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Padding>
                                $each5.onChildrenAdded();
                            } // </Appearance>
                            { // <SelectableLabel style="whiteBold" expandable="false" nonBlocking="true">
                                SelectableLabel $each5 = new SelectableLabel();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                $each5.setStyle("whiteBold");
                                $each5.setExpandable(false);
                                $each5.setNonBlocking(true);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <DataBinding name="nation" attribute="text" field="electionTotalCandidates"/>
                                    DataBinding $each6 = DataBinding.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    $each6.setName("nation");
                                    $each6.setAttribute("text");
                                    // Same label setup as the total votes label (whiteBold,
                                    // non-expandable, nonBlocking), bound to
                                    // electionTotalCandidates instead.
                                    $each6.setField("electionTotalCandidates");
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </DataBinding>
                                $each5.onChildrenAdded();
                            } // </Label>
                            $each4.onChildrenAdded();
                        } // </Panel>
                        $each3.onChildrenAdded();
                    } // </Panel>
                    $each2.onChildrenAdded();
                } // </Panel>
                $each1.onChildrenAdded();
            } // </Box>
            { // <Panel>
                // The body panel is the sibling after the title Box inside windowNew. It pads its
                // content by 12 on the left and right and holds the windowContentContainer.
                ContainerWidget $each1 = ContainerWidget.checkOut();
                $each1.setElementMap(localElementMap);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Appearance>
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(localElementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Padding insets="0,12,0,12"/>
                        Padding $each3 = Padding.checkOut();
                        $each3.setElementMap(localElementMap);
                        $each3.setInsets(new Insets(0, 12, 0, 12));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Padding>
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <Panel id="windowContentContainer">
                    ContainerWidget $each2 = ContainerWidget.checkOut();
                    // The container is registered under windowContentContainer before addChild, so
                    // the id resolves as soon as the container is attached. It then receives two
                    // subtrees: the local player panel built inline and, after that panel closes,
                    // the candidate list from buildCandidateList.
                    String elemName = "windowContentContainer";
                    $each2.setElementMap(localElementMap);
                    if (localElementMap != null && elemName != null) {
                        localElementMap.put(elemName, $each2);
                    }
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <LinearLayout horizontal="false" align="north"/>
                        LinearLayout $each3 = LinearLayout.checkOut();
                        $each3.setHorizontal(false);
                        $each3.setAlign(CompassAnchor.NORTH);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </LinearLayout>
                    { // <Panel expandable="false">
                        // Local player section: a non-expandable panel sized by its ContentSizer.
                        // Its visibility follows voteList, and it holds the portrait column and
                        // the registration form next to each other.
                        ContainerWidget $each3 = ContainerWidget.checkOut();
                        $each3.setElementMap(localElementMap);
                        $each3.setExpandable(false);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <ContentSizer adaptToContentSize="true"/>
                            ContentSizer $each4 = new ContentSizer();
                            $each4.onCheckOut();
                            $each4.setAdaptToContentSize(true);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </ContentSizer>
                        { // <DataBinding name="voteList" attribute="visible">
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(localElementMap);
                            // The panel's visibility follows voteList through a Condition with a
                            // IsNotTrueCondition, the same test used by the closure description label in
                            // the title bar.
                            $each4.setAttribute("visible");
                            $each4.setName("voteList");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Condition>
                                ConditionBlock $each5 = new ConditionBlock();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Placeholder/>
                                    IsNotTrueCondition $each6 = new IsNotTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(localElementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Placeholder>
                                $each5.onChildrenAdded();
                            } // </Condition>
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        { // <Panel>
                            // This inner panel positions its content with a NORTH Positioner of
                            // 100 by -2. The same -2 value is passed by buildPageArrows,
                            // buildCloseButton and buildBottomSpacer, so keep them consistent when
                            // this value changes.
                            ContainerWidget $each4 = ContainerWidget.checkOut();
                            $each4.setElementMap(localElementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Positioner align="north" size="100,-2"/>
                                Positioner $each5 = new Positioner();
                                $each5.onCheckOut();
                                $each5.setElementMap(localElementMap);
                                $each5.setAlign(Anchor.NORTH);
                                // ExtendedDimension is called here with a float width and an int
                                // height. The other Positioners in build pass 100.0F for both or
                                // ints for both.
                                $each5.setSize(new ExtendedDimension(100.0F, -2));
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </Positioner>
                            { // <Panel>
                                // A WEST LinearLayout with no horizontal call lays out the
                                // portrait panel first and the registration panel second. The
                                // order comes from buildCandidateRegistration being called only
                                // after the portrait panel has closed.
                                ContainerWidget $each5 = ContainerWidget.checkOut();
                                $each5.setElementMap(localElementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <LinearLayout align="west"/>
                                    LinearLayout $each6 = LinearLayout.checkOut();
                                    $each6.setAlign(CompassAnchor.WEST);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </LinearLayout>
                                { // <Panel expandable="false">
                                    // Portrait panel: sized by its ContentSizer, with a Portrait
                                    // icon and a panel with needsScissor set that holds the
                                    // animated figure.
                                    ContainerWidget $each6 = ContainerWidget.checkOut();
                                    $each6.setElementMap(localElementMap);
                                    $each6.setExpandable(false);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <ContentSizer adaptToContentSize="true"/>
                                        ContentSizer $each7 = new ContentSizer();
                                        $each7.onCheckOut();
                                        $each7.setAdaptToContentSize(true);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </ContentSizer>
                                    { // <Icon style="Portrait">
                                        // Icon style Portrait sized 87 by 102 and centered.
                                        // buildGovernorCard uses the same style and size but
                                        // aligns it SOUTH.
                                        Icon $each7 = new Icon();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(localElementMap);
                                        $each7.setStyle("Portrait");
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <Positioner align="center" size="87,102"/>
                                            Positioner $each8 = new Positioner();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(localElementMap);
                                            $each8.setAlign(Anchor.CENTER);
                                            $each8.setSize(new ExtendedDimension(87, 102));
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            $each8.onChildrenAdded();
                                        } // </Positioner>
                                        $each7.onChildrenAdded();
                                    } // </Icon>
                                    { // <Panel needsScissor="true">
                                        // needsScissor is set to true on the panel that holds the
                                        // viewer, with a CENTER Positioner of 55 by 68 shifted by
                                        // an xOffset of -1. buildGovernorCard builds the same pair
                                        // with a SOUTH Positioner, yOffset 15 and no xOffset.
                                        ContainerWidget $each7 = ContainerWidget.checkOut();
                                        $each7.setElementMap(localElementMap);
                                        $each7.setNeedsScissor(true);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <Positioner align="center" size="55,68" XOffset="-1"/>
                                            Positioner $each8 = new Positioner();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(localElementMap);
                                            $each8.setAlign(Anchor.CENTER);
                                            $each8.setSize(new ExtendedDimension(55, 68));
                                            $each8.setXOffset(-1);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            $each8.onChildrenAdded();
                                        } // </Positioner>
                                        { // <animatedElement offsetY="-125" offsetX="0" scale="2.2" animName="AnimStatique" direction="2">
                                            // The viewer's offsets (0 and -125), scale 2.2,
                                            // animName and direction 2 are the same literals as in
                                            // buildGovernorCard. Here its model comes from two
                                            // localPlayer DataBindings instead of the FieldBinding
                                            // used there.
                                            AnimatedElementViewer $each8 = new AnimatedElementViewer();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(localElementMap);
                                            $each8.setOffsetY(-125.0F);
                                            $each8.setOffsetX(0.0F);
                                            $each8.setScale(2.2F);
                                            $each8.setAnimName("AnimStatique");
                                            $each8.setDirection(2);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <DataBinding field="actorDescriptorLibrary" name="localPlayer"
                                                //   attribute="animatedElement" />
                                                DataBinding $each9 = DataBinding.checkOut();
                                                $each9.setElementMap(localElementMap);
                                                $each9.setName("localPlayer");
                                                $each9.setAttribute("animatedElement");
                                                // actorDescriptorLibrary feeds the animatedElement
                                                // attribute. buildGovernorCard binds the same field
                                                // name through a FieldBinding with no source name.
                                                $each9.setField("actorDescriptorLibrary");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            }
                                            // </DataBinding>
                                            { // <DataBinding field="actorEquipment" name="localPlayer"
                                                //   attribute="equipment" />
                                                DataBinding $each9 = DataBinding.checkOut();
                                                $each9.setElementMap(localElementMap);
                                                $each9.setName("localPlayer");
                                                $each9.setAttribute("equipment");
                                                // The equipment binding exists only on this viewer.
                                                // The governor card's viewer gets no equipment
                                                // binding.
                                                $each9.setField("actorEquipment");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            }
                                            // </DataBinding>
                                            $each8.onChildrenAdded();
                                        } // </animatedElement>
                                        $each7.onChildrenAdded();
                                    } // </Panel>
                                    $each6.onChildrenAdded();
                                } // </Panel>
                                // buildCandidateRegistration adds its panel to this panel after
                                // the portrait panel has closed and before this panel's
                                // onChildrenAdded. It therefore becomes the second child, after
                                // the portrait, in keeping with the per-element sequence.
                                buildCandidateRegistration($each5);

                                $each5.onChildrenAdded();
                            } // </Panel>
                            $each4.onChildrenAdded();
                        } // </Panel>
                        $each3.onChildrenAdded();
                    } // </Panel>
                    // buildCandidateList is called on the content container after its local player
                    // panel is complete, so the list panel follows that panel in child order.
                    buildCandidateList($each2);

                    $each2.onChildrenAdded();
                } // </Panel>
                $each1.onChildrenAdded();
            } // </Panel>
            $each.onChildrenAdded();
        } // </Panel>
        // The last three window children come from helpers in this order. buildBackground
        // therefore follows the windowNew panel in child order rather than preceding it, and the
        // close button and bottom Positioner follow the background.
        buildBackground(win);
        buildCloseButton(win);
        buildBottomSpacer(win);
        // The Window's onChildrenAdded runs only after all six of its children are attached: the
        // ContentSizer, the two inline panels and the three helper-built elements.
        win.onChildrenAdded();

        // Returns the root. The helpers' return values are not used here, so every helper-built
        // element is reached through this tree or through its registered id.
        return win;
    }

    /**
     * Builds the registration form. It holds a header with the local player's name and rank, then
     * a section with feeWarningPopup, the slogan editor, the validate button and the slogan length
     * label. Returns the outer panel after its onChildrenAdded. It must run after build because it
     * reads the map with peek.
     */
    public UiElement buildCandidateRegistration(UiElement parent) {
        // The map is the top of elementStack, which is the one pushed by the latest build. All ids
        // registered in this method (feeWarningPopup, slogan, feeWarningPopup2) go into it.
        ElementMap elementMap = this.elementStack.peek();
        // <Panel>
        ContainerWidget $this = ContainerWidget.checkOut();
        $this.setElementMap(elementMap);
        parent.addChild($this);
        $this.onAttributesInitialized();
        { // <LinearLayout horizontal="false" align="north"/>
            // The outer panel's vertical NORTH layout stacks the header above the slogan section.
            LinearLayout $each = LinearLayout.checkOut();
            $each.setHorizontal(false);
            $each.setAlign(CompassAnchor.NORTH);
            $this.addChild($each);
            $each.onAttributesInitialized();
            $each.onChildrenAdded();
        } // </LinearLayout>
        { // <Panel expandable="false">
            // Header panel: a ContentSizer, a titleBar panel, and then the row with the player's
            // name and rank.
            ContainerWidget $each = ContainerWidget.checkOut();
            $each.setElementMap(elementMap);
            $each.setExpandable(false);
            $this.addChild($each);
            $each.onAttributesInitialized();
            { // <ContentSizer adaptToContentSize="true"/>
                ContentSizer $each1 = new ContentSizer();
                $each1.onCheckOut();
                $each1.setAdaptToContentSize(true);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </ContentSizer>
            { // <Panel style="titleBar">
                // This titleBar panel holds only a centered 100 by 100 Positioner and no content.
                // Its look comes from the titleBar style.
                ContainerWidget $each1 = ContainerWidget.checkOut();
                $each1.setElementMap(elementMap);
                $each1.setStyle("titleBar");
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Positioner align="center" size="100,100"/>
                    Positioner $each2 = new Positioner();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setAlign(Anchor.CENTER);
                    $each2.setSize(new ExtendedDimension(100.0F, 100.0F));
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Positioner>
                $each1.onChildrenAdded();
            } // </Panel>
            { // <Panel expandable="false">
                // Name and rank row: non-expandable, with a centered 100 by 100 Positioner like
                // the titleBar panel before it. Its children are the name label, a Spacer, the
                // rank caption and the rank value, in that order.
                ContainerWidget $each1 = ContainerWidget.checkOut();
                $each1.setElementMap(elementMap);
                $each1.setExpandable(false);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Positioner align="center" size="100,100"/>
                    Positioner $each2 = new Positioner();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setAlign(Anchor.CENTER);
                    $each2.setSize(new ExtendedDimension(100.0F, 100.0F));
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Positioner>
                { // <Appearance>
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Padding insets="0,0,2,0"/>
                        Padding $each3 = Padding.checkOut();
                        $each3.setElementMap(elementMap);
                        // The Padding of 0,0,2,0 and the PaddingElement of 0,9,2,9 sit in the same
                        // Appearance. Both add 2 at the bottom, and the PaddingElement also adds 9
                        // on the left and right.
                        $each3.setInsets(new Insets(0, 0, 2, 0));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Padding>
                    { // <PaddingElement insets="0,9,2,9"/>
                        PaddingElement $each3 = new PaddingElement();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each3.setInsets(new Insets(0, 9, 2, 9));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </PaddingElement>
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <BasicLabel style="StyledBold16White" nonBlocking="true" minWidth="1" maxWidth="150">
                    BasicLabel $each2 = new BasicLabel();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setStyle("StyledBold16White");
                    $each2.setNonBlocking(true);
                    $each2.setMinWidth(1);
                    // The name label's width is limited to between 1 and 150. Its text comes only
                    // from the localPlayer name binding.
                    $each2.setMaxWidth(150);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Appearance align="west"/>
                        // This appearance calls setAlignment on the cast appearance, while the
                        // title bar labels in build call setAlign. Both are AlignableAppearance
                        // methods in this code, so keep whichever call a block already uses.
                        Appearance $each3 = $each2.getAppearance();
                        $each3.setElementMap(elementMap);
                        ((AlignableAppearance) $each3).setAlignment(CompassAnchor.WEST);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Appearance>
                    { // <dataBinding field="name" name="localPlayer" attribute="text" />
                        DataBinding $each3 = DataBinding.checkOut();
                        $each3.setElementMap(elementMap);
                        $each3.setField("name");
                        // Binds the name field of localPlayer to the text. setField is called
                        // before setName here, and the other bindings use the reverse order. All
                        // three setters run before onAttributesInitialized in either case.
                        $each3.setName("localPlayer");
                        $each3.setAttribute("text");
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </dataBinding>
                    $each2.onChildrenAdded();
                } // </Label>
                { // <Spacer/>
                    Spacer $each2 = new Spacer();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Spacer>
                { // <BasicLabel style="whiteBold" expandable="false">
                    BasicLabel $each2 = new BasicLabel();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setStyle("whiteBold");
                    // Two replaces run in sequence on the template %nation.rank%%colon%. With
                    // lookups R for nation.rank and C for colon, the first gives R%colon% and the
                    // second gives RC. The second replace runs on the first result, so any %colon%
                    // inside R would also be replaced.
                    $each2.setText("%nation.rank%%colon%".replace("%nation.rank%", Translator.getInstance().getString("nation.rank")).replace("%colon%", Translator.getInstance().getString("colon")));
                    $each2.setExpandable(false);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Label>
                { // <BasicLabel style="whiteBold" expandable="false">
                    BasicLabel $each2 = new BasicLabel();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setStyle("whiteBold");
                    $each2.setExpandable(false);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <DataBinding field="nation/nativeNationCitizenScore/rankDescription" name="localPlayer"
                        //   attribute="text" />
                        DataBinding $each3 = DataBinding.checkOut();
                        $each3.setElementMap(elementMap);
                        $each3.setName("localPlayer");
                        $each3.setAttribute("text");
                        // A slash-separated field path inside localPlayer, the same form as the
                        // nation/candidateRegistrationWarningInfo and
                        // nation/canApplyForGovernorConcerningCrimes paths in this method.
                        $each3.setField("nation/nativeNationCitizenScore/rankDescription");
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    }
                    // </DataBinding>
                    $each2.onChildrenAdded();
                }
                $each1.onChildrenAdded();
            }
            $each.onChildrenAdded();
        }
        { // <Panel expandable="false">
            // The slogan section panel owns feeWarningPopup through its popup actions. Its
            // children are the popup, a vertical layout, the slogan row and, last of all, the
            // slogan length label from buildSloganLength.
            ContainerWidget $each = ContainerWidget.checkOut();
            $each.setElementMap(elementMap);
            $each.setExpandable(false);
            { // <popupDisplay>
                PopupDisplayAction $each1 = new PopupDisplayAction();
                // This string names feeWarningPopup, the id registered just below. The book button
                // later opens feeWarningPopup2, a separate popup built and registered on its own.
                $each1.setFunction("popup(feeWarningPopup)");
                $each.setOnPopupDisplay($each1);
            } // </popupDisplay>
            { // <popupHide>
                PopupHideAction $each1 = new PopupHideAction();
                $each1.setFunction("closePopup");
                $each.setOnPopupHide($each1);
            } // </popupHide>
            $this.addChild($each);
            $each.onAttributesInitialized();
            { // <Popup id="feeWarningPopup" align="north" hotSpotPosition="south">
                // The id is registered before the popup is attached to the panel. A null map skips
                // the put, and the popup is then built without an entry that
                // popup(feeWarningPopup) could find.
                String popupName = "feeWarningPopup";
                Popup $each1 = new Popup();
                $each1.onCheckOut();
                $each1.setElementMap(elementMap);
                if (elementMap != null && popupName != null) {
                    elementMap.put(popupName, $each1);
                }
                $each1.setAlign(CompassAnchor.NORTH);
                $each1.setHotSpotPosition(CompassAnchor.SOUTH);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Panel style="popup" prefSize="10,0">
                    ContainerWidget $each2 = ContainerWidget.checkOut();
                    $each2.setElementMap(elementMap);
                    $each2.setPrefSize(new ExtendedDimension(10, 0));
                    $each2.setStyle("popup");
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <DataBinding name="localPlayer" field="nation/canApplyForGovernorConcerningCrimes" attribute="visible">
                        // The popup panel's visibility is bound to localPlayer
                        // nation/canApplyForGovernorConcerningCrimes, and a ConditionGroup of two
                        // IsNotTrueCondition children decides it. The second child carries the
                        // registration fee comparison.
                        DataBinding $each3 = DataBinding.checkOut();
                        $each3.setElementMap(elementMap);
                        $each3.setAttribute("visible");
                        $each3.setName("localPlayer");
                        $each3.setField("nation/canApplyForGovernorConcerningCrimes");
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Condition>
                            ConditionBlock $each4 = new ConditionBlock();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <ConditionGroup>
                                ConditionGroup $each5 = new ConditionGroup();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Placeholder/>
                                    // First member of the group: an IsNotTrueCondition with no
                                    // children of its own. Keep it ahead of the fee comparison,
                                    // matching feeWarningPopup2.
                                    IsNotTrueCondition $each6 = new IsNotTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Placeholder>
                                { // <Placeholder>
                                    IsNotTrueCondition $each6 = new IsNotTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <dataBinding field="candidateRegistrationFee" name="nation" attribute="comparedValue">
                                        // comparedValue takes the nation candidateRegistrationFee.
                                        // The binding's own ConditionBlock wraps a NotCondition
                                        // around a ConstantValue bound to kamas, so the comparison
                                        // draws on two sources nested four levels below the
                                        // IsNotTrueCondition.
                                        DataBinding $each7 = DataBinding.checkOut();
                                        $each7.setElementMap(elementMap);
                                        $each7.setName("nation");
                                        $each7.setField("candidateRegistrationFee");
                                        $each7.setAttribute("comparedValue");
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <Condition>
                                            ConditionBlock $each8 = new ConditionBlock();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <NotCondition>
                                                NotCondition $each9 = new NotCondition();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <ConstantValue>
                                                    ConstantValue $each10 = new ConstantValue();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <DataBinding name="kamas" attribute="value"/>
                                                        // The kamas source is bound with attribute value and
                                                        // no field. This leaf appears four times: here, in
                                                        // the editor's colour and editable conditions, and
                                                        // in buildRegistrationFee. A change to it must be
                                                        // made in all four places.
                                                        DataBinding $each11 = DataBinding.checkOut();
                                                        $each11.setElementMap(elementMap);
                                                        $each11.setName("kamas");
                                                        $each11.setAttribute("value");
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        $each11.onChildrenAdded();
                                                    } // </DataBinding>
                                                    $each10.onChildrenAdded();
                                                } // </ConstantValue>
                                                $each9.onChildrenAdded();
                                            } // </NotCondition>
                                            $each8.onChildrenAdded();
                                        } // </Condition>
                                        $each7.onChildrenAdded();
                                    } // </dataBinding>
                                    $each6.onChildrenAdded();
                                } // </Placeholder>
                                $each5.onChildrenAdded();
                            } // </ConditionGroup>
                            $each4.onChildrenAdded();
                        } // </Condition>
                        $each3.onChildrenAdded();
                    } // </DataBinding>
                    { // <Placement side="west"/>
                        BorderPlacement $each3 = BorderPlacement.checkOut();
                        $each3.setElementMap(elementMap);
                        $each3.setData(BorderRegion.WEST);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Placement>
                    { // <LinearLayout horizontal="false"/>
                        LinearLayout $each3 = LinearLayout.checkOut();
                        $each3.setHorizontal(false);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </LinearLayout>
                    { // <Label style="white" minWidth="300">
                        // Warning label for feeWarningPopup, with a minimum width of 300 and no
                        // maximum. buildRegistrationWarning builds the same binding and colour for
                        // feeWarningPopup2 but with a width from 1 to 120.
                        SelectableLabel $each3 = new SelectableLabel();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each3.setStyle("white");
                        $each3.setMinWidth(300);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <DataBinding name="localPlayer" field="nation/candidateRegistrationWarningInfo" attribute="text"/>
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(elementMap);
                            $each4.setName("localPlayer");
                            $each4.setAttribute("text");
                            // The text comes from nation/candidateRegistrationWarningInfo of
                            // localPlayer. The label sets no text of its own.
                            $each4.setField("nation/candidateRegistrationWarningInfo");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        { // <Appearance>
                            Appearance $each4 = $each3.getAppearance();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <ColorElement color="1,0,0,1"/>
                                ColorElement $each5 = ColorElement.checkOut();
                                $each5.setElementMap(elementMap);
                                // The ColorElement goes into the label's Appearance after the text
                                // binding. buildRegistrationWarning uses the same Color2 values
                                // and the same child order.
                                $each5.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </ColorElement>
                            $each4.onChildrenAdded();
                        } // </Appearance>
                        $each3.onChildrenAdded();
                    } // </Label>
                    $each2.onChildrenAdded();
                } // </Panel>
                $each1.onChildrenAdded();
            } // </Popup>
            { // <LinearLayout horizontal="false" align="north"/>
                LinearLayout $each1 = LinearLayout.checkOut();
                $each1.setHorizontal(false);
                $each1.setAlign(CompassAnchor.NORTH);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </LinearLayout>
            { // <Panel expandable="false">
                // Slogan row panel with a WEST layout. The slogan TextEditor comes first, then the
                // non-expandable panel with the book button.
                ContainerWidget $each1 = ContainerWidget.checkOut();
                $each1.setElementMap(elementMap);
                $each1.setExpandable(false);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <LinearLayout align="west"/>
                    LinearLayout $each2 = LinearLayout.checkOut();
                    $each2.setAlign(CompassAnchor.WEST);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </LinearLayout>
                { // <TextEditor id="slogan" multiline="true" maxChars="200">
                    // The editor is registered under slogan, the same string passed in the
                    // validate(slogan) click function on the book button below. If one is renamed
                    // without the other, that function receives an id that no longer matches this
                    // editor.
                    String editorName = "slogan";
                    TextEditor $each2 = new TextEditor();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    if (elementMap != null && editorName != null) {
                        elementMap.put(editorName, $each2);
                    }
                    // selectOnFocus, the ghost text, the sizes and the limits are all set before
                    // addChild. The ghost text is the full translation of voteInscription.slogan,
                    // using the same whole-string replace as the other texts.
                    $each2.setSelectOnFocus(true);
                    $each2.setGhostText("%voteInscription.slogan%".replace("%voteInscription.slogan%", Translator.getInstance().getString("voteInscription.slogan")));
                    $each2.setPrefSize(new ExtendedDimension(0, 55));
                    $each2.setMinWidth(1);
                    // maxWidth 200 limits the width, while maxChars 200 limits the input length.
                    // They share the number but are separate settings and can change
                    // independently.
                    $each2.setMaxWidth(200);
                    $each2.setMaxChars(200);
                    { // <onKeyPress>
                        KeyPressAction $each3 = new KeyPressAction();
                        // Key presses in the editor call the voteInformation onKeyPress function
                        // string. The action is set before multiline, and both are set before
                        // addChild.
                        $each3.setFunction("wakfu.voteInformation:onKeyPress");
                        $each2.setOnKeyPress($each3);
                    } // </onKeyPress>
                    $each2.setMultiline(true);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Appearance align="northWest">
                        // The editor's appearance is aligned NORTH_WEST, and its modulationColor
                        // is bound to localPlayer nation/canApplyForGovernorConcerningCrimes
                        // through an AndCondition.
                        Appearance $each3 = $each2.getAppearance();
                        $each3.setElementMap(elementMap);
                        ((AlignableAppearance) $each3).setAlign(CompassAnchor.NORTH_WEST);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <DataBinding name="localPlayer" field="nation/canApplyForGovernorConcerningCrimes" attribute="modulationColor">
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(elementMap);
                            $each4.setAttribute("modulationColor");
                            $each4.setName("localPlayer");
                            $each4.setField("nation/canApplyForGovernorConcerningCrimes");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Condition value="1,1,1,1" elseValue="0.7,0.7,0.7,1">
                                ConditionBlock $each5 = new ConditionBlock();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                // Here the value strings are four comma-separated numbers. When
                                // the AndCondition passes, modulationColor gets 1,1,1,1; otherwise
                                // it gets 0.7,0.7,0.7,1. Only the first three numbers differ
                                // between the two strings.
                                $each5.setValue("1,1,1,1");
                                $each5.setElseValue("0.7,0.7,0.7,1");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <AndCondition>
                                    // The AndCondition has two IsTrueCondition children: the first
                                    // is empty, the second carries the candidateRegistrationFee
                                    // comparedValue tree. The editable binding below repeats this
                                    // tree exactly, so change both together to keep the editor's
                                    // colour and editability decided by the same test.
                                    AndCondition $each6 = new AndCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <Comparison/>
                                        IsTrueCondition $each7 = new IsTrueCondition();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(elementMap);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </Comparison>
                                    { // <Comparison>
                                        IsTrueCondition $each7 = new IsTrueCondition();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(elementMap);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <dataBinding field="candidateRegistrationFee" name="nation" attribute="comparedValue">
                                            DataBinding $each8 = DataBinding.checkOut();
                                            $each8.setElementMap(elementMap);
                                            $each8.setName("nation");
                                            $each8.setField("candidateRegistrationFee");
                                            $each8.setAttribute("comparedValue");
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <Condition>
                                                ConditionBlock $each9 = new ConditionBlock();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <NotCondition>
                                                    NotCondition $each10 = new NotCondition();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <ConstantValue>
                                                        ConstantValue $each11 = new ConstantValue();
                                                        $each11.onCheckOut();
                                                        $each11.setElementMap(elementMap);
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        { // <DataBinding name="kamas" attribute="value"/>
                                                            DataBinding $each12 = DataBinding.checkOut();
                                                            $each12.setElementMap(elementMap);
                                                            $each12.setName("kamas");
                                                            $each12.setAttribute("value");
                                                            $each11.addChild($each12);
                                                            $each12.onAttributesInitialized();
                                                            $each12.onChildrenAdded();
                                                        } // </DataBinding>
                                                        $each11.onChildrenAdded();
                                                    } // </ConstantValue>
                                                    $each10.onChildrenAdded();
                                                } // </NotCondition>
                                                $each9.onChildrenAdded();
                                            } // </Condition>
                                            $each8.onChildrenAdded();
                                        } // </dataBinding>
                                        $each7.onChildrenAdded();
                                    } // </Comparison>
                                    $each6.onChildrenAdded();
                                } // </AndCondition>
                                $each5.onChildrenAdded();
                            } // </Condition>
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        $each3.onChildrenAdded();
                    } // </Appearance>
                    { // <DataBinding name="localPlayer" field="nation/canApplyForGovernorConcerningCrimes" attribute="editable">
                        DataBinding $each3 = DataBinding.checkOut();
                        $each3.setElementMap(elementMap);
                        // editable uses the same source, field and AndCondition tree as the colour
                        // binding above. Unlike the colour binding, its ConditionBlock sets no
                        // value or elseValue.
                        $each3.setAttribute("editable");
                        $each3.setName("localPlayer");
                        $each3.setField("nation/canApplyForGovernorConcerningCrimes");
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Condition>
                            ConditionBlock $each4 = new ConditionBlock();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <AndCondition>
                                AndCondition $each5 = new AndCondition();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <Comparison/>
                                    IsTrueCondition $each6 = new IsTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </Comparison>
                                { // <Comparison>
                                    IsTrueCondition $each6 = new IsTrueCondition();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <dataBinding field="candidateRegistrationFee" name="nation" attribute="comparedValue">
                                        DataBinding $each7 = DataBinding.checkOut();
                                        $each7.setElementMap(elementMap);
                                        $each7.setName("nation");
                                        $each7.setField("candidateRegistrationFee");
                                        $each7.setAttribute("comparedValue");
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <Condition>
                                            ConditionBlock $each8 = new ConditionBlock();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <NotCondition>
                                                NotCondition $each9 = new NotCondition();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <ConstantValue>
                                                    ConstantValue $each10 = new ConstantValue();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <DataBinding name="kamas" attribute="value"/>
                                                        DataBinding $each11 = DataBinding.checkOut();
                                                        $each11.setElementMap(elementMap);
                                                        $each11.setName("kamas");
                                                        $each11.setAttribute("value");
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        $each11.onChildrenAdded();
                                                    } // </DataBinding>
                                                    $each10.onChildrenAdded();
                                                } // </ConstantValue>
                                                $each9.onChildrenAdded();
                                            } // </NotCondition>
                                            $each8.onChildrenAdded();
                                        } // </Condition>
                                        $each7.onChildrenAdded();
                                    } // </dataBinding>
                                    $each6.onChildrenAdded();
                                } // </Comparison>
                                $each5.onChildrenAdded();
                            } // </AndCondition>
                            $each4.onChildrenAdded();
                        } // </Condition>
                        $each3.onChildrenAdded();
                    } // </DataBinding>
                    $each2.onChildrenAdded();
                } // </TextEditor>
                { // <Panel expandable="false">
                    // Button panel: a ContentSizer, the book button, and then the validate title
                    // label from buildValidateTitle, added only after the button has closed.
                    ContainerWidget $each2 = ContainerWidget.checkOut();
                    $each2.setElementMap(elementMap);
                    $each2.setExpandable(false);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <ContentSizer adaptToContentSize="true"/>
                        ContentSizer $each3 = new ContentSizer();
                        $each3.onCheckOut();
                        $each3.setAdaptToContentSize(true);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </ContentSizer>
                    { // <Button style="book" expandable="false">
                        ButtonWidget $each3 = new ButtonWidget();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each3.setExpandable(false);
                        // The book button gets three actions, all set before addChild: the
                        // validate click carrying the slogan id, and display and hide for
                        // feeWarningPopup2.
                        $each3.setStyle("book");
                        { // <onClick>
                            ClickAction $each4 = new ClickAction();
                            // validate(slogan) passes the id the editor was registered under
                            // above. Keep the two strings identical.
                            $each4.setFunction("wakfu.voteInformation:validate(slogan)");
                            $each3.setOnClick($each4);
                        } // </onClick>
                        { // <popupDisplay>
                            PopupDisplayAction $each4 = new PopupDisplayAction();
                            $each4.setFunction("popup(feeWarningPopup2)");
                            $each3.setOnPopupDisplay($each4);
                        } // </popupDisplay>
                        { // <popupHide>
                            PopupHideAction $each4 = new PopupHideAction();
                            $each4.setFunction("closePopup");
                            $each3.setOnPopupHide($each4);
                        } // </popupHide>
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Popup id="feeWarningPopup2" align="north" hotSpotPosition="south">
                            // feeWarningPopup2 is registered under an id distinct from
                            // feeWarningPopup, so the slogan section panel and the book button
                            // each open their own popup.
                            String popupName = "feeWarningPopup2";
                            Popup $each4 = new Popup();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            if (elementMap != null && popupName != null) {
                                elementMap.put(popupName, $each4);
                            }
                            $each4.setAlign(CompassAnchor.NORTH);
                            $each4.setHotSpotPosition(CompassAnchor.SOUTH);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Panel style="popup" prefSize="10,0">
                                ContainerWidget $each5 = ContainerWidget.checkOut();
                                $each5.setElementMap(elementMap);
                                $each5.setPrefSize(new ExtendedDimension(10, 0));
                                $each5.setStyle("popup");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <DataBinding name="localPlayer" field="nation/canApplyForGovernorConcerningCrimes" attribute="visible">
                                    // Same visibility binding as on the feeWarningPopup panel:
                                    // localPlayer nation/canApplyForGovernorConcerningCrimes, a
                                    // ConditionGroup, an empty IsNotTrueCondition, then the fee
                                    // comparison built by buildRegistrationFee.
                                    DataBinding $each6 = DataBinding.checkOut();
                                    $each6.setElementMap(elementMap);
                                    $each6.setAttribute("visible");
                                    $each6.setName("localPlayer");
                                    $each6.setField("nation/canApplyForGovernorConcerningCrimes");
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <Condition>
                                        ConditionBlock $each7 = new ConditionBlock();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(elementMap);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <ConditionGroup>
                                            ConditionGroup $each8 = new ConditionGroup();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <Placeholder/>
                                                IsNotTrueCondition $each9 = new IsNotTrueCondition();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            } // </Placeholder>
                                            // Adds the same Placeholder subtree that the
                                            // feeWarningPopup panel above writes out inline: a
                                            // candidateRegistrationFee comparedValue binding whose
                                            // Condition holds a NotCondition over a ConstantValue
                                            // bound to kamas. It is placed after the empty
                                            // IsNotTrueCondition, matching the child order of the inline
                                            // copy.
                                            buildRegistrationFee($each8);
                                            $each8.onChildrenAdded();
                                        } // </ConditionGroup>
                                        $each7.onChildrenAdded();
                                    } // </Condition>
                                    $each6.onChildrenAdded();
                                } // </DataBinding>
                                // The three helpers add, in order, a WEST BorderPlacement, a
                                // vertical LinearLayout and the warning label. This matches the
                                // inline feeWarningPopup panel's order of placement, layout and
                                // label after its visibility binding. Each is attached before this
                                // panel's onChildrenAdded.
                                buildRegistrationSide($each5);
                                buildEmptySlot($each5);
                                buildRegistrationWarning($each5);
                                $each5.onChildrenAdded();
                            } // </Panel>
                            $each4.onChildrenAdded();
                        } // </Popup>
                        // After the popup, the button receives a centered 100 by 100 Positioner
                        // and then an enabled binding to electionSloganDirty. Both are
                        // helper-built and both come before the button's onChildrenAdded.
                        buildSpacerBox($each3);
                        buildSloganDirtyBinding($each3);
                        $each3.onChildrenAdded();
                    } // </Button>
                    // The validate title label is added to the button panel rather than to the
                    // button, and only after the button has closed, so it follows the button in
                    // the panel's child order.
                    buildValidateTitle($each2);
                    $each2.onChildrenAdded();
                } // </Panel>
                $each1.onChildrenAdded();
            } // </Panel>
            // The slogan length label is the last child of the slogan section, placed after the
            // slogan row has closed.
            buildSloganLength($each);
            $each.onChildrenAdded();
        } // </Panel>
        // Closes the outer registration panel once both sections are attached. The panel returned
        // is the one attached to parent at the start.
        $this.onChildrenAdded();
        return $this;
    }

    /**
     * Builds one IsNotTrueCondition under the given parent holding the candidateRegistrationFee
     * comparedValue binding and its NotCondition over the kamas value. It is used as the second
     * child of the ConditionGroup in the feeWarningPopup2 panel. The subtree is identical to the
     * inline one in the feeWarningPopup panel, so a change meant for both must be made in both
     * places.
     */
    public UiElement buildRegistrationFee(UiElement parent) {
        // Reads the map pushed by build; the IsNotTrueCondition and every element beneath it
        // receive this map.
        ElementMap elementMap = this.elementStack.peek();
        // <Placeholder>
        IsNotTrueCondition $this = new IsNotTrueCondition();
        // The IsNotTrueCondition is attached to parent right after its map is set and only then
        // receives its binding subtree. parent must therefore still be open, as the ConditionGroup
        // is at the call site in buildCandidateRegistration.
        $this.onCheckOut();
        $this.setElementMap(elementMap);
        parent.addChild($this);
        $this.onAttributesInitialized();
        { // <dataBinding field="candidateRegistrationFee" name="nation" attribute="comparedValue" />
            DataBinding $each = DataBinding.checkOut();
            $each.setElementMap(elementMap);
            $each.setName("nation");
            $each.setField("candidateRegistrationFee");
            $each.setAttribute("comparedValue");
            $this.addChild($each);
            $each.onAttributesInitialized();
            { // <Condition>
                ConditionBlock $each1 = new ConditionBlock();
                $each1.onCheckOut();
                $each1.setElementMap(elementMap);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <NotCondition>
                    // A NotCondition over a ConstantValue over the kamas value, the innermost part
                    // of the comparison. The same nesting is written inline three times in
                    // buildCandidateRegistration.
                    NotCondition $each2 = new NotCondition();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <ConstantValue>
                        ConstantValue $each3 = new ConstantValue();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <DataBinding name="kamas" attribute="value">
                            DataBinding $each4 = DataBinding.checkOut();
                            $each4.setElementMap(elementMap);
                            $each4.setName("kamas");
                            $each4.setAttribute("value");
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </DataBinding>
                        $each3.onChildrenAdded();
                    } // </ConstantValue>
                    $each2.onChildrenAdded();
                } // </NotCondition>
                $each1.onChildrenAdded();
            } // </Condition>
            $each.onChildrenAdded();
        } // </dataBinding>
        // Closes the IsNotTrueCondition after its binding subtree is complete. The method returns
        // it, and the caller does not use the result.
        $this.onChildrenAdded();
        // </Placeholder>
        return $this;
    }

    /**
     * Adds a BorderPlacement set to BorderRegion.WEST, the same value as the inline Placement in the
     * feeWarningPopup panel. It is the second child of the feeWarningPopup2 panel, after its
     * visibility binding.
     */
    public UiElement buildRegistrationSide(UiElement parent) {
        ElementMap localElementMap = this.elementStack.peek();
        // <Placement direction="WEST"/>
        BorderPlacement $each = BorderPlacement.checkOut();
        $each.setElementMap(localElementMap);
        $each.setData(BorderRegion.WEST);
        parent.addChild($each);
        $each.onAttributesInitialized();
        $each.onChildrenAdded();
        // Returns the placement, which the caller does not use.
        return $each;
    }

    /**
     * Adds one vertical LinearLayout to parent and returns null. The call in
     * buildCandidateRegistration ignores the result. The peek still runs first, so this helper
     * also needs build to have run on the instance.
     */
    public UiElement buildEmptySlot(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        {
            // Only horizontal false is set, with no align. The inline feeWarningPopup panel's
            // layout uses the same single setting.
            LinearLayout $each = LinearLayout.checkOut();
            $each.setHorizontal(false);
            parent.addChild($each);
            $each.onAttributesInitialized();
            $each.onChildrenAdded();
        }
        return null;
    }

    /**
     * Builds the warning label for feeWarningPopup2. It has the white style, a width from 1 to
     * 120, text from localPlayer nation/candidateRegistrationWarningInfo, and a ColorElement in
     * its appearance. Returns the label after onChildrenAdded.
     */
    public UiElement buildRegistrationWarning(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        SelectableLabel $each = new SelectableLabel();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("white");
        $each.setMinWidth(1);
        // The width is capped at 120 here, while the matching inline label in feeWarningPopup only
        // sets a minimum of 300. The two popups can therefore wrap the same text to different
        // widths.
        $each.setMaxWidth(120);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            DataBinding $each1 = DataBinding.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setName("localPlayer");
            $each1.setAttribute("text");
            $each1.setField("nation/candidateRegistrationWarningInfo");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            // The Appearance is obtained after the text binding is attached, keeping the inline
            // label's child order: binding first, then the appearance with its colour.
            Appearance $each1 = $each.getAppearance();
            $each1.setElementMap(elementMap);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            // <ColorElement color="1,0,0,1"/>
            {
                ColorElement $each2 = ColorElement.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a centered 100 by 100 Positioner to parent, which at its only call site is the book
     * button after its popup. The same Positioner setup appears in the registration header and in
     * buildValidateTitle.
     */
    public UiElement buildSpacerBox(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Positioner $each = new Positioner();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setAlign(Anchor.CENTER);
        $each.setSize(new ExtendedDimension(100.0F, 100.0F));
        parent.addChild($each);
        $each.onAttributesInitialized();
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Binds parent's enabled attribute to the electionSloganDirty source with no field and no
     * ConditionBlock child. At its call site, parent is the book button that carries the validate
     * click.
     */
    public UiElement buildSloganDirtyBinding(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        DataBinding $each = DataBinding.checkOut();
        $each.setElementMap(elementMap);
        $each.setAttribute("enabled");
        $each.setName("electionSloganDirty");
        parent.addChild($each);
        $each.onAttributesInitialized();
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Builds the label added to the button panel. It has the translated voteInscription.validate
     * text, nonBlocking true, a centered 100 by 100 Positioner, and a centered appearance with a
     * ColorElement of 0,0,0,1.
     */
    public UiElement buildValidateTitle(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel $each = new BasicLabel();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("title");
        $each.setText("%voteInscription.validate%".replace("%voteInscription.validate%", Translator.getInstance().getString("voteInscription.validate")));
        // nonBlocking true is set before addChild, as on the title bar labels. The button built
        // just before it is a sibling in the same panel, not this label's parent.
        $each.setNonBlocking(true);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAlign(Anchor.CENTER);
            $each1.setSize(new ExtendedDimension(100.0F, 100.0F));
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            Appearance $each1 = $each.getAppearance();
            $each1.setElementMap(elementMap);
            ((AlignableAppearance) $each1).setAlign(CompassAnchor.CENTER);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            // <ColorElement color="0,0,0,1"/>
            {
                ColorElement $each2 = ColorElement.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a bold, non-expandable label whose text is bound to electionSloganLength. At its call
     * site, it is the last child of the slogan section panel.
     */
    public UiElement buildSloganLength(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel $each = new BasicLabel();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("bold");
        $each.setExpandable(false);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            DataBinding $each1 = DataBinding.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setAttribute("text");
            $each1.setName("electionSloganLength");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Builds the candidate list panel with a preferred size of 435 by 510. It holds a "no
     * candidate" label, a ColumnLayout whose content is bound to nation candidates, and the row
     * template of each candidate inside an ListItemRenderer. It then adds the encyclopedia pane and the
     * page arrows. It reads the map from the stack top.
     */
    public UiElement buildCandidateList(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        // <Panel prefSize="435,510" expandable="false">
        ContainerWidget $this = ContainerWidget.checkOut();
        $this.setElementMap(elementMap);
        $this.setExpandable(false);
        // prefSize 435 by 510 is slightly larger than the 430 by 495 Positioner of the
        // encyclopedia pane added at the end of this method.
        $this.setPrefSize(new ExtendedDimension(435, 510));
        parent.addChild($this);
        $this.onAttributesInitialized();
        { // <ContentSizer/>
            // This ContentSizer gets neither setAdaptToContentSize nor an element map, unlike the
            // ContentSizers elsewhere that set adaptToContentSize to true.
            ContentSizer $each = new ContentSizer();
            $each.onCheckOut();
            $this.addChild($each);
            $each.onAttributesInitialized();
            $each.onChildrenAdded();
        } // </ContentSizer>
        { // <Panel style="tiledScroll" expandable="false">
            // tiledScroll panel that holds the no candidate label and the ColumnLayout of
            // candidates, laid out vertically from the north.
            ContainerWidget $each = ContainerWidget.checkOut();
            $each.setElementMap(elementMap);
            $each.setStyle("tiledScroll");
            $each.setExpandable(false);
            $this.addChild($each);
            $each.onAttributesInitialized();
            { // <Positioner align="center" yOffset="3" size="100,100"/>
                Positioner $each1 = new Positioner();
                $each1.onCheckOut();
                $each1.setElementMap(elementMap);
                $each1.setAlign(Anchor.CENTER);
                // Centered 100 by 100 Positioner with a yOffset of 3.
                $each1.setYOffset(3);
                $each1.setSize(new ExtendedDimension(100.0F, 100.0F));
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </Positioner>
            { // <Appearance>
                Appearance $each1 = $each.getAppearance();
                $each1.setElementMap(elementMap);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Padding insets="30,22,25,20"/>
                    Padding $each2 = Padding.checkOut();
                    $each2.setElementMap(elementMap);
                    // Padding 30,22,25,20 is 30 at the top, 22 on the left, 25 at the bottom and
                    // 20 on the right. The PaddingElement next adds 15 at the top and 135 at the
                    // bottom inside the same Appearance.
                    $each2.setInsets(new Insets(30, 22, 25, 20));
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Padding>
                { // <PaddingElement insets="15,0,135,0"/>
                    PaddingElement $each2 = new PaddingElement();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each2.setInsets(new Insets(15, 0, 135, 0));
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </PaddingElement>
                $each1.onChildrenAdded();
            } // </Appearance>
            { // <LinearLayout horizontal="false" align="north"/>
                LinearLayout $each1 = LinearLayout.checkOut();
                $each1.setHorizontal(false);
                $each1.setAlign(CompassAnchor.NORTH);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                $each1.onChildrenAdded();
            } // </LinearLayout>
            { // <BasicLabel style="bold" expandable="false">
                BasicLabel $each1 = new BasicLabel();
                $each1.onCheckOut();
                $each1.setElementMap(elementMap);
                $each1.setStyle("bold");
                // The no candidate text is fixed at build time from voteInformation.noCandidate.
                // Only its visibility changes, through the candidates binding below.
                $each1.setText("%voteInformation.noCandidate%".replace("%voteInformation.noCandidate%", Translator.getInstance().getString("voteInformation.noCandidate")));
                $each1.setExpandable(false);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <Appearance>
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Padding insets="5,0,5,0"/>
                        Padding $each3 = Padding.checkOut();
                        $each3.setElementMap(elementMap);
                        $each3.setInsets(new Insets(5, 0, 5, 0));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Padding>
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <Appearance align="center"/>
                    // A second appearance block on the same label, added after the padding
                    // appearance, that only sets CENTER.
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(elementMap);
                    ((AlignableAppearance) $each2).setAlign(CompassAnchor.CENTER);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <DataBinding name="nation" field="candidates" attribute="visible">
                    DataBinding $each2 = DataBinding.checkOut();
                    $each2.setElementMap(elementMap);
                    $each2.setName("nation");
                    $each2.setField("candidates");
                    // The label's visibility comes from nation candidates through a ConditionBlock
                    // with a Comparison child. The ColumnLayout below binds visible to the same
                    // field through a Spacer2 child instead.
                    $each2.setAttribute("visible");
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Condition>
                        ConditionBlock $each3 = new ConditionBlock();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Comparison/>
                            // This tree uses Comparison, not the IsTrueCondition used by most
                            // conditions in this file; they are separate classes and are not
                            // interchangeable without checking both.
                            Comparison $each4 = new Comparison();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </Comparison>
                        $each3.onChildrenAdded();
                    } // </Condition>
                    $each2.onChildrenAdded();
                } // </DataBinding>
                $each1.onChildrenAdded();
            } // </Label>
            { // <ColumnLayout horizontal="false" prefSize="365,0" expandable="false">
                // The ColumnLayout is vertical, non-expandable and 365 wide. It receives content
                // and visible bindings, a padding appearance and two ListItemRenderer children, in
                // that order.
                ColumnLayout $each1 = new ColumnLayout();
                $each1.onCheckOut();
                $each1.setElementMap(elementMap);
                $each1.setHorizontal(false);
                $each1.setPrefSize(new ExtendedDimension(365, 0));
                $each1.setExpandable(false);
                $each.addChild($each1);
                $each1.onAttributesInitialized();
                { // <DataBinding name="nation" field="candidates" attribute="content"/>
                    DataBinding $each2 = DataBinding.checkOut();
                    $each2.setElementMap(elementMap);
                    $each2.setName("nation");
                    $each2.setField("candidates");
                    // The candidate entries come from this content binding; the ListItemRenderer below
                    // describes how each entry is laid out.
                    $each2.setAttribute("content");
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    $each2.onChildrenAdded();
                } // </DataBinding>
                { // <DataBinding name="nation" field="candidates" attribute="visible">
                    DataBinding $each2 = DataBinding.checkOut();
                    $each2.setElementMap(elementMap);
                    $each2.setName("nation");
                    $each2.setField("candidates");
                    $each2.setAttribute("visible");
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Condition>
                        ConditionBlock $each3 = new ConditionBlock();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Spacer/>
                            // The ConditionBlock for the list's visibility holds a Spacer2, the
                            // same child buildGuildName and buildGuildLabel put into their
                            // visibility conditions.
                            Spacer2 $each4 = new Spacer2();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </Spacer>
                        $each3.onChildrenAdded();
                    } // </Condition>
                    $each2.onChildrenAdded();
                } // </DataBinding>
                { // <Appearance>
                    Appearance $each2 = $each1.getAppearance();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Padding insets="0,3,0,3"/>
                        Padding $each3 = Padding.checkOut();
                        $each3.setElementMap(elementMap);
                        // Padding 0,3,0,3 puts 3 on the left and right of the list.
                        $each3.setInsets(new Insets(0, 3, 0, 3));
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        $each3.onChildrenAdded();
                    } // </Padding>
                    $each2.onChildrenAdded();
                } // </Appearance>
                { // <ListItemRenderer>
                    // The Condition with the Wrapper and Spacer2 is the first child of the list,
                    // and the row Panel the second; buildCandidateFrame later adds a second
                    // ListItemRenderer with the same shape.
                    ListItemRenderer $each2 = new ListItemRenderer();
                    $each2.onCheckOut();
                    $each2.setElementMap(elementMap);
                    $each1.addChild($each2);
                    $each2.onAttributesInitialized();
                    { // <Condition>
                        ConditionBlock $each3 = new ConditionBlock();
                        $each3.onCheckOut();
                        $each3.setElementMap(elementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <Wrapper>
                            // A Wrapper holding a Spacer2 inside the renderer's first
                            // ConditionBlock. buildCandidateFrame's renderer has a Wrapper holding
                            // a Comparison instead.
                            Wrapper $each4 = new Wrapper();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Spacer/>
                                Spacer2 $each5 = new Spacer2();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </Spacer>
                            $each4.onChildrenAdded();
                        } // </Wrapper>
                        $each3.onChildrenAdded();
                    } // </Condition>
                    { // <Panel>
                        // Row panel of the first renderer. Its children are the candidate
                        // NamedSlot, a left padding, a ContentSizer, the governor highlight panel,
                        // a bottom icon, the details column and finally the governor card.
                        ContainerWidget $each3 = ContainerWidget.checkOut();
                        $each3.setElementMap(elementMap);
                        $each2.addChild($each3);
                        $each3.onAttributesInitialized();
                        { // <NamedSlot id="candidate">
                            // The slot id candidate is the argument of the voteFor(candidate)
                            // click function in buildGovernorCard. Keep the two strings identical.
                            String slotName = "candidate";
                            NamedSlot $each4 = new NamedSlot();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            if (elementMap != null && slotName != null) {
                                elementMap.put(slotName, $each4);
                            }
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <FieldBinding attribute="value" />
                                FieldBinding $each5 = new FieldBinding();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                // Unlike the other FieldBindings in the row, this one sets no
                                // field, only the attribute value.
                                $each5.setAttribute("value");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </FieldBinding>
                            $each4.onChildrenAdded();
                        } // </NamedSlot>
                        { // <Appearance>
                            Appearance $each4 = $each3.getAppearance();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <PaddingElement insets="0,15,0,0"/>
                                PaddingElement $each5 = new PaddingElement();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                // PaddingElement 0,15,0,0 adds 15 on the left of the row.
                                $each5.setInsets(new Insets(0, 15, 0, 0));
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </PaddingElement>
                            $each4.onChildrenAdded();
                        } // </Appearance>
                        { // <ContentSizer adaptToContentSize="true"/>
                            ContentSizer $each4 = new ContentSizer();
                            $each4.onCheckOut();
                            $each4.setAdaptToContentSize(true);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            $each4.onChildrenAdded();
                        } // </ContentSizer>
                        { // <Panel>
                            // Highlight panel aligned SOUTH at 100 by 80, with visibility from
                            // isGovernor and a ColorFill of 0.75,0.6,0,0.5. The TiledScrollBottom
                            // icon after it uses the same isGovernor visibility binding.
                            ContainerWidget $each4 = ContainerWidget.checkOut();
                            $each4.setElementMap(elementMap);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Positioner align="south" size="100,80"/>
                                Positioner $each5 = new Positioner();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each5.setAlign(Anchor.SOUTH);
                                $each5.setSize(new ExtendedDimension(100.0F, 80.0F));
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </Positioner>
                            { // <FieldBinding field="isGovernor" attribute="visible"/>
                                FieldBinding $each5 = new FieldBinding();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each5.setAttribute("visible");
                                // visible is bound to isGovernor with no ConditionBlock between
                                // the field and the attribute, unlike the first name label's
                                // isGovernor binding further down.
                                $each5.setField("isGovernor");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </FieldBinding>
                            { // <Appearance>
                                Appearance $each5 = $each4.getAppearance();
                                $each5.setElementMap(elementMap);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <ColorFill color="0.75,0.6,0,0.5"/>
                                    ColorFill $each6 = new ColorFill();
                                    $each6.onCheckOut();
                                    $each6.setElementMap(elementMap);
                                    $each6.setColor(new Color2(0.75F, 0.6F, 0.0F, 0.5F));
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </ColorFill>
                                $each5.onChildrenAdded();
                            } // </Appearance>
                            $each4.onChildrenAdded();
                        } // </Panel>
                        { // <Icon style="TiledScrollBottom" expandable="false">
                            Icon $each4 = new Icon();
                            $each4.onCheckOut();
                            $each4.setElementMap(elementMap);
                            $each4.setStyle("TiledScrollBottom");
                            $each4.setExpandable(false);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Positioner align="southWest" yOffset="-1"/>
                                Positioner $each5 = new Positioner();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each5.setAlign(Anchor.SOUTH_WEST);
                                // The bottom icon is aligned SOUTH_WEST with a yOffset of -1 and
                                // no size.
                                $each5.setYOffset(-1);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </Positioner>
                            { // <FieldBinding field="isGovernor" attribute="visible"/>
                                FieldBinding $each5 = new FieldBinding();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each5.setAttribute("visible");
                                $each5.setField("isGovernor");
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </FieldBinding>
                            $each4.onChildrenAdded();
                        } // </Icon>
                        { // <Panel expandable="false">
                            // Details column: a WEST Positioner, a vertical NORTH layout, then the
                            // name panel, the scroll frame and the slogan label. The last two are
                            // added by helpers after the name panel has closed.
                            ContainerWidget $each4 = ContainerWidget.checkOut();
                            $each4.setElementMap(elementMap);
                            $each4.setExpandable(false);
                            $each3.addChild($each4);
                            $each4.onAttributesInitialized();
                            { // <Positioner align="west"/>
                                Positioner $each5 = new Positioner();
                                $each5.onCheckOut();
                                $each5.setElementMap(elementMap);
                                $each5.setAlign(Anchor.WEST);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </Positioner>
                            { // <LinearLayout align="north" horizontal="false"/>
                                LinearLayout $each5 = LinearLayout.checkOut();
                                $each5.setAlign(CompassAnchor.NORTH);
                                $each5.setHorizontal(false);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                $each5.onChildrenAdded();
                            } // </LinearLayout>
                            { // <Panel expandable="false">
                                ContainerWidget $each5 = ContainerWidget.checkOut();
                                $each5.setElementMap(elementMap);
                                $each5.setExpandable(false);
                                $each4.addChild($each5);
                                $each5.onAttributesInitialized();
                                { // <ContentSizer adaptToContentSize="true"/>
                                    ContentSizer $each6 = new ContentSizer();
                                    $each6.onCheckOut();
                                    $each6.setAdaptToContentSize(true);
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    $each6.onChildrenAdded();
                                } // </ContentSizer>
                                { // <Panel style="EncyclopediaSplashTitle">
                                    ContainerWidget $each6 = ContainerWidget.checkOut();
                                    $each6.setElementMap(elementMap);
                                    // EncyclopediaSplashTitle panel aligned WEST at 300 by 38. It
                                    // holds a ContentSizer without adaptToContentSize and the
                                    // panel carrying the name line.
                                    $each6.setStyle("EncyclopediaSplashTitle");
                                    $each5.addChild($each6);
                                    $each6.onAttributesInitialized();
                                    { // <Positioner align="west" size="300,38"/>
                                        Positioner $each7 = new Positioner();
                                        $each7.onCheckOut();
                                        $each7.setElementMap(elementMap);
                                        $each7.setAlign(Anchor.WEST);
                                        $each7.setSize(new ExtendedDimension(300, 38));
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </Positioner>
                                    { // <ContentSizer/>
                                        ContentSizer $each7 = new ContentSizer();
                                        $each7.onCheckOut();
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        $each7.onChildrenAdded();
                                    } // </ContentSizer>
                                    { // <Panel>
                                        // Name line with a WEST layout. Its children are the first
                                        // name label, the second name label, the comma label and
                                        // the guild label, in that child order.
                                        ContainerWidget $each7 = ContainerWidget.checkOut();
                                        $each7.setElementMap(elementMap);
                                        $each6.addChild($each7);
                                        $each7.onAttributesInitialized();
                                        { // <Positioner align="west"/>
                                            Positioner $each8 = new Positioner();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each8.setAlign(Anchor.WEST);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            $each8.onChildrenAdded();
                                        } // </Positioner>
                                        { // <LinearLayout align="west"/>
                                            LinearLayout $each8 = LinearLayout.checkOut();
                                            $each8.setAlign(CompassAnchor.WEST);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            $each8.onChildrenAdded();
                                        } // </LinearLayout>
                                        { // <BasicLabel style="StyledBold16White" expandable="false" minWidth="1" maxWidth="200">
                                            // The two name labels differ. This one binds visible
                                            // to isGovernor through a Condition with a
                                            // IsNotTrueCondition. The next one binds it directly and
                                            // adds a ColorElement. Keep each as written when
                                            // editing either.
                                            BasicLabel $each8 = new BasicLabel();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each8.setStyle("StyledBold16White");
                                            $each8.setExpandable(false);
                                            $each8.setMinWidth(1);
                                            // Both name labels have a width from 1 to 200, the
                                            // StyledBold16White style and the 0,10,5,0 padding,
                                            // which is 10 on the left and 5 at the bottom.
                                            $each8.setMaxWidth(200);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <Appearance align="west">
                                                Appearance $each9 = $each8.getAppearance();
                                                $each9.setElementMap(elementMap);
                                                ((AlignableAppearance) $each9).setAlignment(CompassAnchor.WEST);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <Padding insets="0,10,5,0"/>
                                                    Padding $each10 = Padding.checkOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setInsets(new Insets(0, 10, 5, 0));
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    $each10.onChildrenAdded();
                                                } // </Padding>
                                                { // <FieldBinding attribute="modulationColor" field="isEnabled">
                                                    FieldBinding $each10 = new FieldBinding();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setAttribute("modulationColor");
                                                    // The name's modulation colour follows the row's
                                                    // isEnabled field through a plain IsTrueCondition.
                                                    $each10.setField("isEnabled");
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <Condition value="1,1,1" elseValue="0.7,0.7,0.7">
                                                        ConditionBlock $each11 = new ConditionBlock();
                                                        $each11.onCheckOut();
                                                        $each11.setElementMap(elementMap);
                                                        // These are three-number value strings, 1,1,1 and
                                                        // 0.7,0.7,0.7, unlike the four-number strings on the
                                                        // slogan editor. The block picks 1,1,1 when its
                                                        // IsTrueCondition passes and 0.7,0.7,0.7 otherwise.
                                                        $each11.setValue("1,1,1");
                                                        $each11.setElseValue("0.7,0.7,0.7");
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        { // <Comparison/>
                                                            IsTrueCondition $each12 = new IsTrueCondition();
                                                            $each12.onCheckOut();
                                                            $each12.setElementMap(elementMap);
                                                            $each11.addChild($each12);
                                                            $each12.onAttributesInitialized();
                                                            $each12.onChildrenAdded();
                                                        } // </Comparison>
                                                        $each11.onChildrenAdded();
                                                    } // </Condition>
                                                    $each10.onChildrenAdded();
                                                } // </FieldBinding>
                                                $each9.onChildrenAdded();
                                            } // </Appearance>
                                            { // <FieldBinding field="name" attribute="text" />
                                                FieldBinding $each9 = new FieldBinding();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each9.setAttribute("text");
                                                // The text comes from the name field. Both name
                                                // labels bind it, and their different isGovernor
                                                // visibility bindings decide which of them is in
                                                // use.
                                                $each9.setField("name");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            } // </FieldBinding>
                                            { // <FieldBinding attribute="visible" field="isGovernor">
                                                FieldBinding $each9 = new FieldBinding();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each9.setAttribute("visible");
                                                $each9.setField("isGovernor");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <Condition>
                                                    ConditionBlock $each10 = new ConditionBlock();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <Placeholder/>
                                                        IsNotTrueCondition $each11 = new IsNotTrueCondition();
                                                        $each11.onCheckOut();
                                                        $each11.setElementMap(elementMap);
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        $each11.onChildrenAdded();
                                                    } // </Placeholder>
                                                    $each10.onChildrenAdded();
                                                } // </Condition>
                                                $each9.onChildrenAdded();
                                            } // </FieldBinding>
                                            $each8.onChildrenAdded();
                                        } // </Label>
                                        { // <BasicLabel style="StyledBold16White" expandable="false" minWidth="1" maxWidth="200">
                                            // The second name label repeats the first one's width,
                                            // padding and colour binding. It then adds a
                                            // ColorElement of 0.95,0.95,0.35,1 after the colour
                                            // FieldBinding in the same Appearance.
                                            BasicLabel $each8 = new BasicLabel();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each8.setStyle("StyledBold16White");
                                            $each8.setExpandable(false);
                                            $each8.setMinWidth(1);
                                            $each8.setMaxWidth(200);
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <Appearance align="west">
                                                Appearance $each9 = $each8.getAppearance();
                                                $each9.setElementMap(elementMap);
                                                ((AlignableAppearance) $each9).setAlignment(CompassAnchor.WEST);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <Padding insets="0,10,5,0"/>
                                                    Padding $each10 = Padding.checkOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setInsets(new Insets(0, 10, 5, 0));
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    $each10.onChildrenAdded();
                                                } // </Padding>
                                                { // <FieldBinding attribute="modulationColor" field="isEnabled">
                                                    FieldBinding $each10 = new FieldBinding();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setAttribute("modulationColor");
                                                    $each10.setField("isEnabled");
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    { // <Condition value="1,1,1" elseValue="0.7,0.7,0.7">
                                                        ConditionBlock $each11 = new ConditionBlock();
                                                        $each11.onCheckOut();
                                                        $each11.setElementMap(elementMap);
                                                        $each11.setValue("1,1,1");
                                                        $each11.setElseValue("0.7,0.7,0.7");
                                                        $each10.addChild($each11);
                                                        $each11.onAttributesInitialized();
                                                        { // <Comparison/>
                                                            IsTrueCondition $each12 = new IsTrueCondition();
                                                            $each12.onCheckOut();
                                                            $each12.setElementMap(elementMap);
                                                            $each11.addChild($each12);
                                                            $each12.onAttributesInitialized();
                                                            $each12.onChildrenAdded();
                                                        } // </Comparison>
                                                        $each11.onChildrenAdded();
                                                    } // </Condition>
                                                    $each10.onChildrenAdded();
                                                } // </FieldBinding>
                                                { // <ColorElement color="0.95,0.95,0.35,1"/>
                                                    // The ColorElement follows the modulationColor
                                                    // FieldBinding inside the Appearance. Keep this
                                                    // order when editing, since the first name label has
                                                    // only the FieldBinding.
                                                    ColorElement $each10 = ColorElement.checkOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setColor(new Color2(0.95F, 0.95F, 0.35F, 1.0F));
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    $each10.onChildrenAdded();
                                                } // </ColorElement>
                                                $each9.onChildrenAdded();
                                            } // </Appearance>
                                            { // <FieldBinding field="name" attribute="text" />
                                                FieldBinding $each9 = new FieldBinding();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each9.setAttribute("text");
                                                $each9.setField("name");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            } // </FieldBinding>
                                            { // <FieldBinding attribute="visible" field="isGovernor"/>
                                                FieldBinding $each9 = new FieldBinding();
                                                $each9.onCheckOut();
                                                $each9.setElementMap(elementMap);
                                                $each9.setAttribute("visible");
                                                $each9.setField("isGovernor");
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                $each9.onChildrenAdded();
                                            } // </FieldBinding>
                                            $each8.onChildrenAdded();
                                        } // </Label>
                                        { // <BasicLabel style="bold" expandable="false" text=", ">
                                            BasicLabel $each8 = new BasicLabel();
                                            $each8.onCheckOut();
                                            $each8.setElementMap(elementMap);
                                            $each8.setStyle("bold");
                                            $each8.setExpandable(false);
                                            // The comma label's text is the literal comma and
                                            // space, not a translation. Its visibility is attached
                                            // by buildGuildName, which binds it to guildName.
                                            $each8.setText(", ");
                                            $each7.addChild($each8);
                                            $each8.onAttributesInitialized();
                                            { // <Appearance align="west">
                                                Appearance $each9 = $each8.getAppearance();
                                                $each9.setElementMap(elementMap);
                                                ((AlignableAppearance) $each9).setAlignment(CompassAnchor.WEST);
                                                $each8.addChild($each9);
                                                $each9.onAttributesInitialized();
                                                { // <ColorElement color="1,1,1,1"/>
                                                    ColorElement $each10 = ColorElement.checkOut();
                                                    $each10.setElementMap(elementMap);
                                                    // The colour 1,1,1,1 and the PaddingElement with 1
                                                    // at the bottom match buildGuildLabel's appearance
                                                    // value for value.
                                                    $each10.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    $each10.onChildrenAdded();
                                                } // </ColorElement>
                                                { // <PaddingElement insets="0,0,1,0"/>
                                                    PaddingElement $each10 = new PaddingElement();
                                                    $each10.onCheckOut();
                                                    $each10.setElementMap(elementMap);
                                                    $each10.setInsets(new Insets(0, 0, 1, 0));
                                                    $each9.addChild($each10);
                                                    $each10.onAttributesInitialized();
                                                    $each10.onChildrenAdded();
                                                } // </PaddingElement>
                                                $each9.onChildrenAdded();
                                            } // </Appearance>
                                            // buildGuildName attaches its binding to the comma
                                            // label after the label's Appearance and before the
                                            // label's onChildrenAdded.
                                            buildGuildName($each8);
                                            $each8.onChildrenAdded();
                                        } // </Label>
                                        // The guild label comes last in the name line. It is added
                                        // to the line panel after the comma label has closed.
                                        buildGuildLabel($each7);
                                        $each7.onChildrenAdded();
                                    } // </Panel>
                                    $each6.onChildrenAdded();
                                } // </Panel>
                                $each5.onChildrenAdded();
                            } // </Panel>
                            // The scroll frame and then the slogan label are appended to the
                            // details column, after the name panel.
                            buildScrollFrame($each4);
                            buildSloganLabel($each4);
                            $each4.onChildrenAdded();
                        } // </Panel>
                        // The governor card is the row panel's last child, added after the details
                        // column has closed.
                        buildGovernorCard($each3);
                        $each3.onChildrenAdded();
                    } // </Panel>
                    $each2.onChildrenAdded();
                } // </ItemList>
                // The second ListItemRenderer is added to the ColumnLayout after the first one is
                // complete.
                buildCandidateFrame($each1);
                // The ColumnLayout closes after both renderers are attached, so
                // buildCandidateFrame's renderer is its last child.
                $each1.onChildrenAdded();
            } // </ColumnLayout>
            $each.onChildrenAdded();
        } // </Panel>
        // The encyclopedia pane and the page arrows are added to the outer list panel after the
        // tiledScroll panel and are its last two children.
        buildEncyclopediaPane($this);
        buildPageArrows($this);
        $this.onChildrenAdded();
        // </Panel>
        return $this;
    }

    /**
     * Binds parent's visible attribute to the guildName field through a ConditionBlock holding a
     * Spacer2. buildGuildLabel builds the same binding on the guild label, so the comma and the
     * guild name share one visibility rule.
     */
    public UiElement buildGuildName(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        FieldBinding $each = new FieldBinding();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setAttribute("visible");
        $each.setField("guildName");
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            // A ConditionBlock with no value or elseValue, whose only child is a Spacer2.
            ConditionBlock $each1 = new ConditionBlock();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Spacer2 $each2 = new Spacer2();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Guild name label: bold, width from 1 to 160, a WEST appearance with colour 1,1,1,1 and a
     * bottom padding of 1. Its text and its visibility both come from guildName.
     */
    public UiElement buildGuildLabel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel $each = new BasicLabel();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("bold");
        $each.setExpandable(false);
        $each.setMinWidth(1);
        $each.setMaxWidth(160);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Appearance $each1 = $each.getAppearance();
            $each1.setElementMap(elementMap);
            ((AlignableAppearance) $each1).setAlignment(CompassAnchor.WEST);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            // <ColorElement color="1,1,1,1"/>
            {
                ColorElement $each2 = ColorElement.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            // <PaddingElement insets="0,0,1,0"/>
            {
                PaddingElement $each2 = new PaddingElement();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setInsets(new Insets(0, 0, 1, 0));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            FieldBinding $each1 = new FieldBinding();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAttribute("text");
            // The text binding is attached before the visibility binding, the same order as in the
            // name labels.
            $each1.setField("guildName");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            // Same visibility structure as in buildGuildName: the guildName field, a plain
            // ConditionBlock and one Spacer2.
            FieldBinding $each1 = new FieldBinding();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAttribute("visible");
            $each1.setField("guildName");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                ConditionBlock $each2 = new ConditionBlock();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Spacer2 $each3 = new Spacer2();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Builds the framed rank area of a row. It holds a ContentSizer, a TiledScrollCenter panel,
     * top and bottom icons, and a 260-wide content panel with the rank description, a Spacer, an
     * icon with a bound style and a description label. Returns the frame.
     */
    public UiElement buildScrollFrame(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget $each = ContainerWidget.checkOut();
        $each.setElementMap(elementMap);
        $each.setExpandable(false);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            ContentSizer $each1 = new ContentSizer();
            $each1.onCheckOut();
            $each1.setAdaptToContentSize(true);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            // The center panel uses a WEST 100 by 100 Positioner. The top and bottom icons after
            // it align NORTH_WEST and SOUTH_WEST and set no size.
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setStyle("TiledScrollCenter");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Positioner $each2 = new Positioner();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setAlign(Anchor.WEST);
                $each2.setSize(new ExtendedDimension(100.0F, 100.0F));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            Icon $each1 = new Icon();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setStyle("TiledScrollTop");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Positioner $each2 = new Positioner();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setAlign(Anchor.NORTH_WEST);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            Icon $each1 = new Icon();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setStyle("TiledScrollBottom");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Positioner $each2 = new Positioner();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setAlign(Anchor.SOUTH_WEST);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            // Content panel 260 wide with a left padding of 10. Its children are the rank label, a
            // Spacer, the icon and the description label, in that order.
            $each1.setPrefSize(new ExtendedDimension(260, 0));
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Positioner $each2 = new Positioner();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setAlign(Anchor.WEST);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            {
                Appearance $each2 = $each1.getAppearance();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Padding $each3 = Padding.checkOut();
                    $each3.setElementMap(elementMap);
                    $each3.setInsets(new Insets(0, 10, 0, 0));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                SelectableLabel $each2 = new SelectableLabel();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setStyle("darkBold");
                $each2.setExpandable(false);
                $each2.setMinWidth(1);
                // Rank description label in darkBold with a width from 1 to 180. Its
                // PaddingElement adds 7 above and 7 below.
                $each2.setMaxWidth(180);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Appearance $each3 = $each2.getAppearance();
                    $each3.setElementMap(elementMap);
                    ((AlignableAppearance) $each3).setAlignment(CompassAnchor.WEST);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        PaddingElement $each4 = new PaddingElement();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each4.setInsets(new Insets(7, 0, 7, 0));
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAttribute("text");
                    $each3.setField("rankDescription");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                Spacer $each2 = new Spacer();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            {
                Icon $each2 = new Icon();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setExpandable(false);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.EAST);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    // The icon's style attribute is set by the ConditionBlock, whose only child is
                    // a Value holding the string 0. When the block's test passes, the style string
                    // is StasisIcon; otherwise it is the else string.
                    $each3.setAttribute("style");
                    $each3.setField("wakfuValue");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        ConditionBlock $each4 = new ConditionBlock();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each4.setValue("StasisIcon");
                        $each4.setElseValue("WakfuIcon");
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        {
                            Value $each5 = new Value();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each5.setValue("0");
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            $each5.onChildrenAdded();
                        }
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                {
                    Appearance $each3 = $each2.getAppearance();
                    $each3.setElementMap(elementMap);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        FieldBinding $each4 = new FieldBinding();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each4.setAttribute("modulationColor");
                        // The icon's modulation colour comes from a separate field through the
                        // icon's Appearance, independent of the style binding above.
                        $each4.setField("wakfuStasisColor");
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                BasicLabel $each2 = new BasicLabel();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setStyle("darkBold");
                $each2.setExpandable(false);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAttribute("text");
                    // The description label's text is bound to its own field. Like the rank label
                    // it is darkBold and non-expandable, but it sets no width limits.
                    $each3.setField("wakfuStasisDescription");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Slogan label: darkBold, width from 1 to 300, prefSize 0 by 85, maxSize 280 by 75,
     * non-expandable and shrinkable. An Aligner sets WEST, and the text comes from the slogan
     * field.
     */
    public UiElement buildSloganLabel(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        SelectableLabel $each = new SelectableLabel();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("darkBold");
        $each.setMinWidth(1);
        $each.setMaxWidth(300);
        $each.setPrefSize(new ExtendedDimension(0, 85));
        // maxSize limits the width to 280 while maxWidth above allows 300. Both are set on the
        // same label.
        $each.setMaxSize(new ExtendedDimension(280, 75));
        $each.setExpandable(false);
        $each.setShrinkable(true);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            // An Aligner child sets the WEST alignment here, where other labels use an
            // AlignableAppearance.
            Aligner $each1 = new Aligner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAlign(CompassAnchor.WEST);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            FieldBinding $each1 = new FieldBinding();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAttribute("text");
            $each1.setField("slogan");
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Builds a row's card. It holds a portrait panel, a vote panel with the vote button and its
     * popup, and a ballot panel, stacked NORTH. The card prefers a height of 130 and is positioned
     * EAST with an xOffset of -5. Returns the card.
     */
    public UiElement buildGovernorCard(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget $each = ContainerWidget.checkOut();
        $each.setElementMap(elementMap);
        $each.setExpandable(false);
        $each.setPrefSize(new ExtendedDimension(0, 130));
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAlign(Anchor.EAST);
            $each1.setXOffset(-5);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            LinearLayout $each1 = LinearLayout.checkOut();
            $each1.setHorizontal(false);
            $each1.setAlign(CompassAnchor.NORTH);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            // Portrait panel: a left padding of 5, a ContentSizer, the Portrait icon, a ColorFill
            // panel, a panel with needsScissor set holding the viewer, and the GovernorFrame icon,
            // in that order.
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setExpandable(false);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Appearance $each2 = $each1.getAppearance();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Padding $each3 = Padding.checkOut();
                    $each3.setElementMap(elementMap);
                    $each3.setInsets(new Insets(0, 5, 0, 0));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                ContentSizer $each2 = new ContentSizer();
                $each2.onCheckOut();
                $each2.setAdaptToContentSize(true);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            {
                Icon $each2 = new Icon();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setStyle("Portrait");
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.SOUTH);
                    $each3.setSize(new ExtendedDimension(87, 102));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                // ColorFill panel, 55 by 68 aligned SOUTH with offsets -1 and 16, filled with
                // 0.5,0.5,0.5,0.5. Its visibility comes from isEnabled through an
                // IsNotTrueCondition.
                ContainerWidget $each2 = ContainerWidget.checkOut();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.SOUTH);
                    $each3.setSize(new ExtendedDimension(55, 68));
                    $each3.setXOffset(-1);
                    $each3.setYOffset(16);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    Appearance $each3 = $each2.getAppearance();
                    $each3.setElementMap(elementMap);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        ColorFill $each4 = new ColorFill();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each4.setColor(new Color2(0.5F, 0.5F, 0.5F, 0.5F));
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAttribute("visible");
                    $each3.setField("isEnabled");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        ConditionBlock $each4 = new ConditionBlock();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        {
                            IsNotTrueCondition $each5 = new IsNotTrueCondition();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            $each5.onChildrenAdded();
                        }
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                // The viewer panel uses the same 55 by 68 size with a yOffset of 15, one less than
                // the ColorFill panel's 16 and without its xOffset of -1.
                ContainerWidget $each2 = ContainerWidget.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setNeedsScissor(true);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.SOUTH);
                    $each3.setSize(new ExtendedDimension(55, 68));
                    $each3.setYOffset(15);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    AnimatedElementViewer $each3 = new AnimatedElementViewer();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setOffsetY(-125.0F);
                    $each3.setOffsetX(0.0F);
                    $each3.setScale(2.2F);
                    $each3.setAnimName("AnimStatique");
                    $each3.setDirection(2);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        FieldBinding $each4 = new FieldBinding();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        // This viewer binds only animatedElement from actorDescriptorLibrary,
                        // through a FieldBinding. The viewer in build also binds equipment.
                        $each4.setAttribute("animatedElement");
                        $each4.setField("actorDescriptorLibrary");
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                Icon $each2 = new Icon();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                // GovernorFrame icon, 89 by 111 aligned NORTH, with visibility from isGovernor and
                // no condition.
                $each2.setStyle("GovernorFrame");
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.NORTH);
                    $each3.setSize(new ExtendedDimension(89, 111));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAttribute("visible");
                    $each3.setField("isGovernor");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            // Vote panel: a visibility binding, a left padding of 2, a ContentSizer, the Yellow
            // vote button and the registered text label.
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setExpandable(false);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                DataBinding $each2 = DataBinding.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setAttribute("visible");
                $each2.setName("localPlayer");
                // Visibility of the vote button panel follows localPlayer nation/hasVoted through
                // an AndCondition. One operand is an empty IsNotTrueCondition; the other is a
                // IsNotTrueCondition holding a voteList comparedValue binding with no field.
                $each2.setField("nation/hasVoted");
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    ConditionBlock $each3 = new ConditionBlock();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        AndCondition $each4 = new AndCondition();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        {
                            IsNotTrueCondition $each5 = new IsNotTrueCondition();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            $each5.onChildrenAdded();
                        }
                        {
                            IsNotTrueCondition $each5 = new IsNotTrueCondition();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            {
                                // This voteList binding sets attribute comparedValue but no field.
                                // It sits inside the second IsNotTrueCondition of the
                                // AndCondition.
                                DataBinding $each6 = DataBinding.checkOut();
                                $each6.setElementMap(elementMap);
                                $each6.setAttribute("comparedValue");
                                $each6.setName("voteList");
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                $each6.onChildrenAdded();
                            }
                            $each5.onChildrenAdded();
                        }
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                Appearance $each2 = $each1.getAppearance();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Padding $each3 = Padding.checkOut();
                    $each3.setElementMap(elementMap);
                    $each3.setInsets(new Insets(0, 2, 0, 0));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                ContentSizer $each2 = new ContentSizer();
                $each2.onCheckOut();
                $each2.setAdaptToContentSize(true);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            {
                // The vote button's three actions are attached before addChild: voteFor with the
                // candidate slot id, and display and hide for voteForPopup.
                ButtonWidget $each2 = new ButtonWidget();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setStyle("Yellow");
                $each2.setExpandable(false);
                {
                    ClickAction $each3 = new ClickAction();
                    $each3.setFunction("wakfu.voteInformation:voteFor(candidate)");
                    $each2.setOnClick($each3);
                }
                {
                    PopupDisplayAction $each3 = new PopupDisplayAction();
                    $each3.setFunction("popup(voteForPopup)");
                    $each2.setOnPopupDisplay($each3);
                }
                {
                    PopupHideAction $each3 = new PopupHideAction();
                    $each3.setFunction("closePopup");
                    $each2.setOnPopupHide($each3);
                }
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.CENTER);
                    // Width 60 is passed as an int and height 100.0F as a float. Most other
                    // Positioners pass both as floats or both as ints.
                    $each3.setSize(new ExtendedDimension(60, 100.0F));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    // voteForPopup is registered under an id distinct from the other popup ids in
                    // this window (titleFeeWarningPopup, feeWarningPopup and feeWarningPopup2).
                    // The registration is skipped for a null map.
                    String popupName = "voteForPopup";
                    Popup $each3 = new Popup();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    if (elementMap != null && popupName != null) {
                        elementMap.put(popupName, $each3);
                    }
                    $each3.setAlign(CompassAnchor.NORTH);
                    $each3.setHotSpotPosition(CompassAnchor.SOUTH);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        // The popup panel sets only its style, with no prefSize. It stacks three
                        // labels vertically: the vote-for text, the unauthorized message and the
                        // disabled candidate message.
                        ContainerWidget $each4 = ContainerWidget.checkOut();
                        $each4.setElementMap(elementMap);
                        $each4.setStyle("popup");
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        {
                            LinearLayout $each5 = LinearLayout.checkOut();
                            $each5.setHorizontal(false);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            $each5.onChildrenAdded();
                        }
                        {
                            BasicLabel $each5 = new BasicLabel();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each5.setStyle("white");
                            // The first popup line is the fixed translation of
                            // nation.vote.voteFor, resolved once at build time.
                            $each5.setText("%nation.vote.voteFor%".replace("%nation.vote.voteFor%", Translator.getInstance().getString("nation.vote.voteFor")));
                            $each5.setExpandable(false);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            $each5.onChildrenAdded();
                        }
                        {
                            SelectableLabel $each5 = new SelectableLabel();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each5.setStyle("white");
                            // The initial text equals the ConditionBlock value set further down.
                            // When the subscribedAccount test passes, the text stays the same
                            // string; when it fails, it becomes the error.playerNotSubscribed
                            // translation. Visibility is bound separately to localPlayer
                            // nation/canVoteConcerningCrimes.
                            $each5.setText("%nation.rank.unauthorized.for.vote%".replace("%nation.rank.unauthorized.for.vote%", Translator.getInstance().getString("nation.rank.unauthorized.for.vote")));
                            $each5.setExpandable(false);
                            // A minimum width of 200, shared with the disabled candidate label
                            // below.
                            $each5.setMinWidth(200);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            {
                                Appearance $each6 = $each5.getAppearance();
                                $each6.setElementMap(elementMap);
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    ColorElement $each7 = ColorElement.checkOut();
                                    $each7.setElementMap(elementMap);
                                    $each7.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            {
                                DataBinding $each6 = DataBinding.checkOut();
                                $each6.setElementMap(elementMap);
                                $each6.setAttribute("visible");
                                $each6.setName("localPlayer");
                                $each6.setField("nation/canVoteConcerningCrimes");
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    ConditionBlock $each7 = new ConditionBlock();
                                    $each7.onCheckOut();
                                    $each7.setElementMap(elementMap);
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    {
                                        IsNotTrueCondition $each8 = new IsNotTrueCondition();
                                        $each8.onCheckOut();
                                        $each8.setElementMap(elementMap);
                                        $each7.addChild($each8);
                                        $each8.onAttributesInitialized();
                                        $each8.onChildrenAdded();
                                    }
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            {
                                DataBinding $each6 = DataBinding.checkOut();
                                $each6.setElementMap(elementMap);
                                $each6.setAttribute("text");
                                // subscribedAccount has no field. Its ConditionBlock picks between
                                // two translations, each resolved once at build time by the
                                // whole-string replace.
                                $each6.setName("subscribedAccount");
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    ConditionBlock $each7 = new ConditionBlock();
                                    $each7.onCheckOut();
                                    $each7.setElementMap(elementMap);
                                    $each7.setValue("%nation.rank.unauthorized.for.vote%".replace("%nation.rank.unauthorized.for.vote%", Translator.getInstance().getString("nation.rank.unauthorized.for.vote")));
                                    $each7.setElseValue("%error.playerNotSubscribed%".replace("%error.playerNotSubscribed%", Translator.getInstance().getString("error.playerNotSubscribed")));
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    {
                                        IsTrueCondition $each8 = new IsTrueCondition();
                                        $each8.onCheckOut();
                                        $each8.setElementMap(elementMap);
                                        $each7.addChild($each8);
                                        $each8.onAttributesInitialized();
                                        $each8.onChildrenAdded();
                                    }
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            $each5.onChildrenAdded();
                        }
                        {
                            SelectableLabel $each5 = new SelectableLabel();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each5.setStyle("white");
                            // This label is shown or hidden by the row's isEnabled field through a
                            // Condition with a IsNotTrueCondition.
                            $each5.setText("%nation.vote.disabledCandidate%".replace("%nation.vote.disabledCandidate%", Translator.getInstance().getString("nation.vote.disabledCandidate")));
                            $each5.setExpandable(false);
                            $each5.setMinWidth(200);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            {
                                Appearance $each6 = $each5.getAppearance();
                                $each6.setElementMap(elementMap);
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    ColorElement $each7 = ColorElement.checkOut();
                                    $each7.setElementMap(elementMap);
                                    $each7.setColor(new Color2(1.0F, 0.0F, 0.0F, 1.0F));
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            {
                                // Visibility comes from the isEnabled field through an
                                // IsNotTrueCondition, the same structure as the ColorFill panel in
                                // the portrait.
                                FieldBinding $each6 = new FieldBinding();
                                $each6.onCheckOut();
                                $each6.setElementMap(elementMap);
                                $each6.setAttribute("visible");
                                $each6.setField("isEnabled");
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    ConditionBlock $each7 = new ConditionBlock();
                                    $each7.onCheckOut();
                                    $each7.setElementMap(elementMap);
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    {
                                        IsNotTrueCondition $each8 = new IsNotTrueCondition();
                                        $each8.onCheckOut();
                                        $each8.setElementMap(elementMap);
                                        $each7.addChild($each8);
                                        $each8.onAttributesInitialized();
                                        $each8.onChildrenAdded();
                                    }
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            $each5.onChildrenAdded();
                        }
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                {
                    FieldBinding $each3 = new FieldBinding();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    // The vote button's enabled flag follows the row's isEnabled field through an
                    // AndCondition of two IsTrueCondition. The second compares with localPlayer
                    // nation/canVoteConcerningCrimes, the same field that drives the visibility of
                    // the unauthorized label in the popup.
                    $each3.setAttribute("enabled");
                    $each3.setField("isEnabled");
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        ConditionBlock $each4 = new ConditionBlock();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        {
                            AndCondition $each5 = new AndCondition();
                            $each5.onCheckOut();
                            $each5.setElementMap(elementMap);
                            $each4.addChild($each5);
                            $each5.onAttributesInitialized();
                            {
                                IsTrueCondition $each6 = new IsTrueCondition();
                                $each6.onCheckOut();
                                $each6.setElementMap(elementMap);
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                $each6.onChildrenAdded();
                            }
                            {
                                IsTrueCondition $each6 = new IsTrueCondition();
                                $each6.onCheckOut();
                                $each6.setElementMap(elementMap);
                                $each5.addChild($each6);
                                $each6.onAttributesInitialized();
                                {
                                    DataBinding $each7 = DataBinding.checkOut();
                                    $each7.setElementMap(elementMap);
                                    $each7.setAttribute("comparedValue");
                                    $each7.setName("localPlayer");
                                    $each7.setField("nation/canVoteConcerningCrimes");
                                    $each6.addChild($each7);
                                    $each7.onAttributesInitialized();
                                    $each7.onChildrenAdded();
                                }
                                $each6.onChildrenAdded();
                            }
                            $each5.onChildrenAdded();
                        }
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            {
                String textName = "text";
                // Registered under the id text right after its map is set and before its style and
                // text. Like the popup registrations, it is skipped for a null map.
                SelectableLabel $each2 = new SelectableLabel();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                if (elementMap != null && textName != null) {
                    elementMap.put(textName, $each2);
                }
                $each2.setStyle("DarkBold11");
                $each2.setExpandable(false);
                $each2.setNonBlocking(true);
                // The desc.mru.vote translation is fixed at build time. The label has a centered
                // 100 by 100 Positioner and 7 at the top and bottom and 9 on the left and right
                // from its PaddingElement.
                $each2.setText("%desc.mru.vote%".replace("%desc.mru.vote%", Translator.getInstance().getString("desc.mru.vote")));
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Positioner $each3 = new Positioner();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each3.setAlign(Anchor.CENTER);
                    $each3.setSize(new ExtendedDimension(100.0F, 100.0F));
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                {
                    Appearance $each3 = $each2.getAppearance();
                    $each3.setElementMap(elementMap);
                    ((AlignableAppearance) $each3).setAlign(CompassAnchor.CENTER);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    {
                        PaddingElement $each4 = new PaddingElement();
                        $each4.onCheckOut();
                        $each4.setElementMap(elementMap);
                        $each4.setInsets(new Insets(7, 9, 7, 9));
                        $each3.addChild($each4);
                        $each4.onAttributesInitialized();
                        $each4.onChildrenAdded();
                    }
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            // Ballot panel. visible is bound straight to voteList with no ConditionBlock, unlike
            // the other voteList visibility bindings, which go through an IsNotTrueCondition.
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            $each1.setExpandable(false);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                DataBinding $each2 = DataBinding.checkOut();
                $each2.setElementMap(elementMap);
                $each2.setAttribute("visible");
                $each2.setName("voteList");
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                $each2.onChildrenAdded();
            }
            {
                // Ballot label in darkBold, aligned EAST through setAlignment. Its padding and its
                // text come from two helpers: one attached inside the Appearance, the other on the
                // label itself.
                BasicLabel $each2 = new BasicLabel();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each2.setStyle("darkBold");
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    Appearance $each3 = $each2.getAppearance();
                    $each3.setElementMap(elementMap);
                    ((AlignableAppearance) $each3).setAlignment(CompassAnchor.EAST);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    // buildRankPadding adds to the Appearance before the Appearance's
                    // onChildrenAdded, so the padding is a child of the Appearance, not of the
                    // label.
                    buildRankPadding($each3);
                    $each3.onChildrenAdded();
                }
                // buildBallotCount adds the text binding to the label after the Appearance has
                // closed.
                buildBallotCount($each2);
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a Padding of 0,0,0,3, which is 3 on the right only, to the parent Appearance and
     * returns it.
     */
    public UiElement buildRankPadding(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Padding $each = Padding.checkOut();
        $each.setElementMap(elementMap);
        $each.setInsets(new Insets(0, 0, 0, 3));
        parent.addChild($each);
        $each.onAttributesInitialized();
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Binds parent's text to the ballotCount field and returns the binding. It has no children, so
     * it closes right after initialization.
     */
    public UiElement buildBallotCount(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        FieldBinding $each = new FieldBinding();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setAttribute("text");
        $each.setField("ballotCount");
        parent.addChild($each);
        $each.onAttributesInitialized();
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a second ListItemRenderer to the ColumnLayout. Its first child is a Condition holding a
     * Wrapper with a plain Comparison, and its second an empty ContainerWidget.
     */
    public UiElement buildCandidateFrame(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        // The second renderer is attached to the ColumnLayout from buildCandidateList after the
        // first renderer has closed.
        ListItemRenderer $each = new ListItemRenderer();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            ConditionBlock $each1 = new ConditionBlock();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            {
                Wrapper $each2 = new Wrapper();
                $each2.onCheckOut();
                $each2.setElementMap(elementMap);
                $each1.addChild($each2);
                $each2.onAttributesInitialized();
                {
                    // A plain Comparison inside the Wrapper, where the first renderer's Wrapper
                    // holds a Spacer2.
                    Comparison $each3 = new Comparison();
                    $each3.onCheckOut();
                    $each3.setElementMap(elementMap);
                    $each2.addChild($each3);
                    $each3.onAttributesInitialized();
                    $each3.onChildrenAdded();
                }
                $each2.onChildrenAdded();
            }
            $each1.onChildrenAdded();
        }
        {
            // An empty ContainerWidget as the second child, in the place where the first renderer
            // has its full row panel.
            ContainerWidget $each1 = ContainerWidget.checkOut();
            $each1.setElementMap(elementMap);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a nonBlocking EncyclopediaPane panel with a centered 430 by 495 Positioner to the outer
     * list panel, after the tiledScroll panel.
     */
    public UiElement buildEncyclopediaPane(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget $each = ContainerWidget.checkOut();
        $each.setElementMap(elementMap);
        $each.setStyle("EncyclopediaPane");
        $each.setNonBlocking(true);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAlign(Anchor.CENTER);
            $each1.setSize(new ExtendedDimension(430, 495));
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds the arrow bar: a SOUTH Positioner of 375 by -2 with a yOffset of 35, a CENTER layout,
     * then the left arrow, a Spacer and the right arrow, so the Spacer sits between the two
     * buttons.
     */
    public UiElement buildPageArrows(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget $each = ContainerWidget.checkOut();
        $each.setElementMap(elementMap);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setAlign(Anchor.SOUTH);
            $each1.setSize(new ExtendedDimension(375, -2));
            $each1.setYOffset(35);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            LinearLayout $each1 = LinearLayout.checkOut();
            $each1.setAlign(CompassAnchor.CENTER);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            ButtonWidget $each1 = new ButtonWidget();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setExpandable(false);
            $each1.setStyle("CharacterCreationLeftArrow");
            {
                ClickAction $each2 = new ClickAction();
                // The previousPage and nextPage function strings are the bar's only click
                // handlers. Each is set on its button before addChild.
                $each2.setFunction("wakfu.voteInformation:previousPage");
                $each1.setOnClick($each2);
            }
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            Spacer $each1 = new Spacer();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        {
            ButtonWidget $each1 = new ButtonWidget();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setExpandable(false);
            $each1.setStyle("CharacterCreationRightArrow");
            {
                ClickAction $each2 = new ClickAction();
                $each2.setFunction("wakfu.voteInformation:nextPage");
                $each1.setOnClick($each2);
            }
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds an unstyled panel with a 100 by 100 Positioner as a Window child. Because build calls
     * it after the windowNew panel, it follows that panel in child order.
     */
    public UiElement buildBackground(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget $each = ContainerWidget.checkOut();
        $each.setElementMap(elementMap);
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setSize(new ExtendedDimension(100.0F, 100.0F));
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Close button with the closeDialog click function, set before addChild. It is positioned
     * NORTH_EAST at -2 by -2 with offsets of -18 and -12.
     */
    public UiElement buildCloseButton(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ButtonWidget $each = new ButtonWidget();
        $each.onCheckOut();
        $each.setElementMap(elementMap);
        $each.setStyle("close");
        $each.setExpandable(false);
        {
            ClickAction $each1 = new ClickAction();
            $each1.setFunction("wakfu.voteInformation:closeDialog");
            $each.setOnClick($each1);
        }
        parent.addChild($each);
        $each.onAttributesInitialized();
        {
            Positioner $each1 = new Positioner();
            $each1.onCheckOut();
            $each1.setElementMap(elementMap);
            $each1.setSize(new ExtendedDimension(-2, -2));
            $each1.setAlign(Anchor.NORTH_EAST);
            $each1.setXOffset(-18);
            $each1.setYOffset(-12);
            $each.addChild($each1);
            $each1.onAttributesInitialized();
            $each1.onChildrenAdded();
        }
        $each.onChildrenAdded();
        return $each;
    }

    /**
     * Adds a Positioner straight to the Window, not wrapped in a panel: -2 by -2, aligned NORTH.
     * It is the Window's last child, after the close button.
     */
    public UiElement buildBottomSpacer(UiElement parent) {
        ElementMap localElementMap = this.elementStack.peek();
        Positioner spacer = new Positioner();
        spacer.onCheckOut();
        spacer.setElementMap(localElementMap);
        spacer.setSize(new ExtendedDimension(-2, -2));
        spacer.setAlign(Anchor.NORTH);
        // setInitValue(true) is called on this Positioner and on no other element in the class.
        spacer.setInitValue(true);
        parent.addChild(spacer);
        spacer.onAttributesInitialized();
        spacer.onChildrenAdded();
        return spacer;
    }
}
