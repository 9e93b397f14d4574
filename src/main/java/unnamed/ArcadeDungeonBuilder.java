/*
 * Builds, in code, a fixed widget tree for an arcade-dungeon window and returns its root
 * container. build pushes the caller's element map onto a stack and does most of the work. It
 * calls addSeparator, addChallengeRow, addCheckBox and addChallengeButton to attach parts of the
 * tree; these helpers read the map back with stack.peek, so they only work after build has pushed
 * one. Each element goes through one lifecycle: it is configured, attached to its parent, sent
 * onAttributesInitialized, given its own children, then sent onChildrenAdded. Labels, icons and
 * panels get their values from DataBinding and FieldBinding children, most of them naming a data
 * object called arcadeDungeon. A few elements are also registered in the element map under string
 * keys.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * WindowBuilder whose entry point is build. The four public helpers each take the parent to attach
 * to, but they also depend on the stack that build fills.
 */
public class ArcadeDungeonBuilder implements WindowBuilder {
	/**
	 * Element maps pushed by build, one per call. Nothing in this class pops the stack, so the
	 * helpers always see the map from the latest build. java.util.Stack accepts null, so a null
	 * map can be pushed and peeked.
	 */
	private Stack<ElementMap> stack = new Stack<>();
	/**
	 * Overwritten by each build call with the registry it receives.
	 */
	private ElementMapRegistry context;

	@Override
	public UiElement build( ElementMapRegistry context, ElementMap elementMap ) {
		this.context = context;
		// Pushing and then peeking yields the map just pushed. The helpers only have the stack, so
		// this is how they reach the same instance that build uses as current. current is null if
		// the caller passed null; the registration guards below check for that.
		this.stack.push( elementMap );
		ElementMap current = stack.peek();
		// Root of the returned tree. ContainerWidget, Padding, LinearLayout, DataBinding and
		// ColorElement come from a static checkOut. The other types are built with new and then
		// sent onCheckOut, so both kinds pass through a check-out step before any setter runs.
		ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap( current );
        panel.onAttributesInitialized();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap( current );
        positioner.setSize( new ExtendedDimension( 100.0F, -2 ) );
        positioner.setAlign( Anchor.NORTH );
        positioner.setYOffset( 17 );
        panel.addChild( positioner );
        positioner.onAttributesInitialized();
        positioner.onChildrenAdded();
        // HorizontalLayout, LinearLayout and ContentSizer never get a setElementMap call anywhere
        // in this class, unlike the widgets, bindings and appearances.
        HorizontalLayout horizontalLayout = new HorizontalLayout();
        horizontalLayout.onCheckOut();
        horizontalLayout.setHorizontal( true );
        panel.addChild( horizontalLayout );
        horizontalLayout.onAttributesInitialized();
        horizontalLayout.onChildrenAdded();
        // key is a non-null literal, so the key != null half of the guard below always holds and
        // only current decides whether the slot is registered. The same holds for windowKey,
        // scoreKey, detailsKey and the key in addChallengeButton.
        String key = "arcadeDungeon";
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap( current );
		
		if(current != null && key != null) {
			// Registers the slot under arcadeDungeon, the same string that most DataBinding names
			// in this class use when reading the dungeon data.
			current.add(key, namedSlot);
		}
		
        panel.addChild( namedSlot );
        namedSlot.onAttributesInitialized();
        // This binding sets no field, so the slot's value attribute is tied to the arcadeDungeon
        // object as a whole. The label bindings further down each pick one field, such as name,
        // currentScore or chrono.
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap( current );
        binding.setAttribute( "value" );
        binding.setName( "arcadeDungeon" );
        namedSlot.addChild( binding );
        binding.onAttributesInitialized();
        binding.onChildrenAdded();
        namedSlot.onChildrenAdded();
		String windowKey = "dungeonArcadeWindow";
		Window window = new Window();
        window.onCheckOut();
        window.setElementMap( current );
		
		if(current != null && windowKey != null) {
			// The window is registered as dungeonArcadeWindow. That map entry is the way to reach
			// it, because build returns the outer panel, not the window.
			current.add(windowKey, window);
		}
		
        window.setUserDefinedPosition( true );
        window.setNonBlocking( true );
        panel.addChild( window );
        window.onAttributesInitialized();
        Initializer initializer = new Initializer();
        initializer.onCheckOut();
        initializer.setElementMap( current );
        initializer.setAlign( CompassAnchor.NORTH );
        initializer.setInitAlign( CompassAnchor.CENTER );
        initializer.setInitValue( true );
        window.addChild( initializer );
        initializer.onAttributesInitialized();
        initializer.onChildrenAdded();
        // Appearances are fetched from their owner, not checked out. Each one gets the element map
        // and is added back to that same owner as a child, and padding or colour elements then
        // hang under it. Every appearance in this class follows this pattern.
        Appearance appearance = window.getAppearance();
        appearance.setElementMap( current );
        window.addChild( appearance );
        appearance.onAttributesInitialized();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap( current );
        // java.awt.Insets takes top, left, bottom, right, so all zeros leaves the window content
        // unpadded.
        paddingElement.setInsets( new Insets( 0, 0, 0, 0 ) );
        appearance.addChild( paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        ContentSizer contentSizer = new ContentSizer();
        contentSizer.onCheckOut();
        contentSizer.setAdaptToContentSize( true );
        window.addChild( contentSizer );
        contentSizer.onAttributesInitialized();
        contentSizer.onChildrenAdded();
        // panel1 is the window's content. Inside it, panel2 uses a vertical LinearLayout to stack
        // two children: challengeBox, the header row, and detailsPanel, the hidden challenge list.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap( current );
        window.addChild( panel1 );
        panel1.onAttributesInitialized();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap( current );
        positioner1.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
        panel1.addChild( positioner1 );
        positioner1.onAttributesInitialized();
        positioner1.onChildrenAdded();
        Appearance appearance1 = panel1.getAppearance();
        appearance1.setElementMap( current );
        panel1.addChild( appearance1 );
        appearance1.onAttributesInitialized();
        Padding padding = Padding.checkOut();
        padding.setElementMap( current );
        // Insets(17, 0, 0, 0) puts 17 above the content and nothing on the other three sides.
        padding.setInsets( new Insets( 17, 0, 0, 0 ) );
        appearance1.addChild( padding );
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap( current );
        panel1.addChild( panel2 );
        panel2.onAttributesInitialized();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal( false );
        linearLayout.setAlign( CompassAnchor.NORTH );
        panel2.addChild( linearLayout );
        linearLayout.onAttributesInitialized();
        linearLayout.onChildrenAdded();
        // Header row. A horizontal LinearLayout places panel3 (name and score, preferred 280 by
        // 56) beside panel4 (timer and round, preferred 75 by 55). The whole row is padded 38 on
        // the left.
        BlockingContainer challengeBox = new BlockingContainer();
        challengeBox.onCheckOut();
        challengeBox.setElementMap( current );
        challengeBox.setExpandable( false );
        panel2.addChild( challengeBox );
        challengeBox.onAttributesInitialized();
        Appearance appearance2 = challengeBox.getAppearance();
        appearance2.setElementMap( current );
        challengeBox.addChild( appearance2 );
        appearance2.onAttributesInitialized();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap( current );
        // Insets(0, 38, 0, 0): top 0, left 38, bottom 0, right 0.
        padding1.setInsets( new Insets( 0, 38, 0, 0 ) );
        appearance2.addChild( padding1 );
        padding1.onAttributesInitialized();
        padding1.onChildrenAdded();
        appearance2.onChildrenAdded();
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal( true );
        challengeBox.addChild( linearLayout1 );
        linearLayout1.onAttributesInitialized();
        linearLayout1.onChildrenAdded();
        // Left zone. Its vertical, north-aligned layout stacks nameLabel above scoreLabel in the
        // order they are added.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap( current );
        panel3.setStyle( "challengeZoneLeft" );
        panel3.setPrefSize( new ExtendedDimension( 280, 56 ) );
        challengeBox.addChild( panel3 );
        panel3.onAttributesInitialized();
        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal( false );
        linearLayout2.setAlign( CompassAnchor.NORTH );
        panel3.addChild( linearLayout2 );
        linearLayout2.onAttributesInitialized();
        linearLayout2.onChildrenAdded();
        Appearance appearance3 = panel3.getAppearance();
        appearance3.setElementMap( current );
        panel3.addChild( appearance3 );
        appearance3.onAttributesInitialized();
        PaddingElement paddingElement1 = new PaddingElement();
        paddingElement1.onCheckOut();
        paddingElement1.setElementMap( current );
        // PaddingElement is a different type from Padding. This one gives the left zone 28 on the
        // left and 22 on the right.
        paddingElement1.setInsets( new Insets( 0, 28, 0, 22 ) );
        appearance3.addChild( paddingElement1 );
        paddingElement1.onAttributesInitialized();
        paddingElement1.onChildrenAdded();
        appearance3.onChildrenAdded();
        // Text comes from arcadeDungeon.name. Width may range from 1 to 500 with auto zoom shrink
        // enabled, and a ColorElement named text sits under the label's appearance.
        SelectableLabel nameLabel = new SelectableLabel();
        nameLabel.onCheckOut();
        nameLabel.setElementMap( current );
        nameLabel.setStyle( "StyledBoldWhite12" );
        nameLabel.setExpandable( false );
        nameLabel.setNonBlocking( true );
        nameLabel.setPrefSize( new ExtendedDimension( 0, 23 ) );
        nameLabel.setMinWidth( 1 );
        nameLabel.setMaxWidth( 500 );
        nameLabel.setEnableAutoZoomShrink( true );
        panel3.addChild( nameLabel );
        nameLabel.onAttributesInitialized();
        Appearance appearance4 = nameLabel.getAppearance();
        appearance4.setElementMap( current );
        // This cast assumes every SelectableLabel appearance is an AlignableAppearance. If a different
        // appearance is returned, the cast fails with a ClassCastException while the window is
        // being built. The same assumption holds at each later cast.
        AlignableAppearance alignableAppearance = (AlignableAppearance) appearance4;
        alignableAppearance.setAlign( CompassAnchor.CENTER );
        nameLabel.addChild( appearance4 );
        appearance4.onAttributesInitialized();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap( current );
        padding2.setInsets( new Insets( 0, 0, 0, 0 ) );
        appearance4.addChild( padding2 );
        padding2.onAttributesInitialized();
        padding2.onChildrenAdded();
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap( current );
        colorElement.setName( "text" );
        colorElement.setColor( new Color2( 1.0F, 1.0F, 1.0F, 1.0F ) );
        appearance4.addChild( colorElement );
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        appearance4.onChildrenAdded();
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap( current );
        binding1.setAttribute( "text" );
        binding1.setName( "arcadeDungeon" );
        binding1.setField( "name" );
        nameLabel.addChild( binding1 );
        binding1.onAttributesInitialized();
        binding1.onChildrenAdded();
        nameLabel.onChildrenAdded();
        String scoreKey = "score";
        // Registered under score. Its text is bound to arcadeDungeon.currentScore, which is the
        // dungeon-level score, not the per-challenge score field used in addChallengeRow.
        SelectableLabel scoreLabel = new SelectableLabel();
        scoreLabel.onCheckOut();
        scoreLabel.setElementMap( current );
		
		if(current != null && scoreKey != null) {
			current.add(scoreKey, scoreLabel);
		}
		
        scoreLabel.setStyle( "DarkTitle" );
        scoreLabel.setExpandable( false );
        scoreLabel.setNonBlocking( true );
        scoreLabel.setPrefSize( new ExtendedDimension( 0, 23 ) );
        // scoreLabel is the only label in this class given an explicit setMultiline(false).
        scoreLabel.setMultiline( false );
        scoreLabel.setMinWidth( 1 );
        scoreLabel.setMaxWidth( 500 );
        scoreLabel.setEnableAutoZoomShrink( true );
        panel3.addChild( scoreLabel );
        scoreLabel.onAttributesInitialized();
        DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap( current );
        binding2.setAttribute( "text" );
        binding2.setName( "arcadeDungeon" );
        binding2.setField( "currentScore" );
        scoreLabel.addChild( binding2 );
        binding2.onAttributesInitialized();
        binding2.onChildrenAdded();
        // Here the binding is attached before the appearance, the reverse of nameLabel. Both are
        // children of the label, and each is closed before scoreLabel.onChildrenAdded.
        Appearance appearance5 = scoreLabel.getAppearance();
        appearance5.setElementMap( current );
        alignableAppearance = (AlignableAppearance) appearance5;
        alignableAppearance.setAlign( CompassAnchor.CENTER );
        scoreLabel.addChild( appearance5 );
        appearance5.onAttributesInitialized();
        appearance5.onChildrenAdded();
        scoreLabel.onChildrenAdded();
        panel3.onChildrenAdded();
        // Centre zone. An Aligner anchors it north and a vertical layout stacks two 23-high rows:
        // panel5 holds the chrono timer and panel7 holds the round counter.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap( current );
        panel4.setStyle( "challengeZoneCenter" );
        panel4.setPrefSize( new ExtendedDimension( 75, 55 ) );
        challengeBox.addChild( panel4 );
        panel4.onAttributesInitialized();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap( current );
        aligner.setAlign( CompassAnchor.NORTH );
        panel4.addChild( aligner );
        aligner.onAttributesInitialized();
        aligner.onChildrenAdded();
        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setHorizontal( false );
        linearLayout3.setAlign( CompassAnchor.NORTH );
        panel4.addChild( linearLayout3 );
        linearLayout3.onAttributesInitialized();
        linearLayout3.onChildrenAdded();
        Appearance appearance6 = panel4.getAppearance();
        appearance6.setElementMap( current );
        panel4.addChild( appearance6 );
        appearance6.onAttributesInitialized();
        PaddingElement paddingElement2 = new PaddingElement();
        paddingElement2.onCheckOut();
        paddingElement2.setElementMap( current );
        // Insets(1, 0, 0, 7): 1 on top and 7 on the right, none on the left or bottom.
        paddingElement2.setInsets( new Insets( 1, 0, 0, 7 ) );
        appearance6.addChild( paddingElement2 );
        paddingElement2.onAttributesInitialized();
        paddingElement2.onChildrenAdded();
        appearance6.onChildrenAdded();
        // Timer row. A ContentSizer adapts it to its content, and it holds panel6 (the chrono text
        // on a shortcutRowBackgroundFull background) plus the challengeTimer icon.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap( current );
        panel5.setExpandable( false );
        panel5.setPrefSize( new ExtendedDimension( 0, 23 ) );
        panel4.addChild( panel5 );
        panel5.onAttributesInitialized();
        ContentSizer contentSizer1 = new ContentSizer();
        contentSizer1.onCheckOut();
        contentSizer1.setAdaptToContentSize( true );
        panel5.addChild( contentSizer1 );
        contentSizer1.onAttributesInitialized();
        contentSizer1.onChildrenAdded();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap( current );
        panel6.setStyle( "shortcutRowBackgroundFull" );
        panel6.setNonBlocking( false );
        panel6.setPrefSize( new ExtendedDimension( 0, 0 ) );
        panel6.setExpandable( false );
        panel5.addChild( panel6 );
        panel6.onAttributesInitialized();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap( current );
        positioner2.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
        panel6.addChild( positioner2 );
        positioner2.onAttributesInitialized();
        positioner2.onChildrenAdded();
        Appearance appearance7 = panel6.getAppearance();
        appearance7.setElementMap( current );
        panel6.addChild( appearance7 );
        appearance7.onAttributesInitialized();
        Padding padding3 = Padding.checkOut();
        padding3.setElementMap( current );
        // Insets(2, 10, 3, 0): top 2, left 10, bottom 3, right 0 around the chrono text.
        padding3.setInsets( new Insets( 2, 10, 3, 0 ) );
        appearance7.addChild( padding3 );
        padding3.onAttributesInitialized();
        padding3.onChildrenAdded();
        appearance7.onChildrenAdded();
        // BasicLabel is used here, while the score and name lines use SelectableLabel.
        BasicLabel chronoLabel = new BasicLabel();
        chronoLabel.onCheckOut();
        chronoLabel.setElementMap( current );
        chronoLabel.setStyle( "bold" );
        chronoLabel.setNonBlocking( true );
        chronoLabel.setExpandable( false );
        panel6.addChild( chronoLabel );
        chronoLabel.onAttributesInitialized();
        Appearance appearance8 = chronoLabel.getAppearance();
        appearance8.setElementMap( current );
        alignableAppearance = (AlignableAppearance) appearance8;
        alignableAppearance.setAlign( CompassAnchor.CENTER );
        chronoLabel.addChild( appearance8 );
        appearance8.onAttributesInitialized();
        appearance8.onChildrenAdded();
        // Chrono text comes from arcadeDungeon.chrono, so it changes with the data and not with
        // any timer in this class.
        DataBinding binding3 = DataBinding.checkOut();
        binding3.setElementMap( current );
        binding3.setAttribute( "text" );
        binding3.setName( "arcadeDungeon" );
        binding3.setField( "chrono" );
        chronoLabel.addChild( binding3 );
        binding3.onAttributesInitialized();
        binding3.onChildrenAdded();
        chronoLabel.onChildrenAdded();
        panel6.onChildrenAdded();
        // The icon is a sibling of panel6 inside panel5, anchored west with a left inset of 2.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap( current );
        icon.setStyle( "challengeTimer" );
        icon.setExpandable( false );
        panel5.addChild( icon );
        icon.onAttributesInitialized();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap( current );
        positioner3.setSize( new ExtendedDimension( -2, -2 ) );
        positioner3.setAlign( Anchor.WEST );
        icon.addChild( positioner3 );
        positioner3.onAttributesInitialized();
        positioner3.onChildrenAdded();
        Appearance appearance9 = icon.getAppearance();
        appearance9.setElementMap( current );
        icon.addChild( appearance9 );
        appearance9.onAttributesInitialized();
        Padding padding4 = Padding.checkOut();
        padding4.setElementMap( current );
        padding4.setInsets( new Insets( 0, 2, 0, 0 ) );
        appearance9.addChild( padding4 );
        padding4.onAttributesInitialized();
        padding4.onChildrenAdded();
        appearance9.onChildrenAdded();
        icon.onChildrenAdded();
        panel5.onChildrenAdded();
        // Round row. panel8 places a fixed, translated round label next to roundNumberLabel, whose
        // text is bound to arcadeDungeon.roundNumber.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap( current );
        panel7.setPrefSize( new ExtendedDimension( 0, 23 ) );
        panel7.setExpandable( false );
        panel7.setNonBlocking( false );
        panel4.addChild( panel7 );
        panel7.onAttributesInitialized();
        ContentSizer contentSizer2 = new ContentSizer();
        contentSizer2.onCheckOut();
        contentSizer2.setAdaptToContentSize( true );
        panel7.addChild( contentSizer2 );
        contentSizer2.onAttributesInitialized();
        contentSizer2.onChildrenAdded();
        Appearance appearance10 = panel7.getAppearance();
        appearance10.setElementMap( current );
        panel7.addChild( appearance10 );
        appearance10.onAttributesInitialized();
        Padding padding5 = Padding.checkOut();
        padding5.setElementMap( current );
        padding5.setInsets( new Insets( 0, 0, 0, 0 ) );
        appearance10.addChild( padding5 );
        padding5.onAttributesInitialized();
        padding5.onChildrenAdded();
        appearance10.onChildrenAdded();
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap( current );
        panel8.setStyle( "shortcutRowBackgroundFull" );
        panel7.addChild( panel8 );
        panel8.onAttributesInitialized();
        Appearance appearance11 = panel8.getAppearance();
        appearance11.setElementMap( current );
        panel8.addChild( appearance11 );
        appearance11.onAttributesInitialized();
        Padding padding6 = Padding.checkOut();
        padding6.setElementMap( current );
        // Insets(0, 5, 0, 0) shifts the round row's content 5 to the right.
        padding6.setInsets( new Insets( 0, 5, 0, 0 ) );
        appearance11.addChild( padding6 );
        padding6.onAttributesInitialized();
        padding6.onChildrenAdded();
        appearance11.onChildrenAdded();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap( current );
        positioner4.setSize( new ExtendedDimension( 100.0F, 100.0F ) );
        panel8.addChild( positioner4 );
        positioner4.onAttributesInitialized();
        positioner4.onChildrenAdded();
        LinearLayout linearLayout4 = LinearLayout.checkOut();
        linearLayout4.setAlign( CompassAnchor.NORTH );
        linearLayout4.setHorizontal( false );
        panel8.addChild( linearLayout4 );
        linearLayout4.onAttributesInitialized();
        linearLayout4.onChildrenAdded();
        BasicLabel roundLabel = new BasicLabel();
        roundLabel.onCheckOut();
        roundLabel.setElementMap( current );
        roundLabel.setStyle( "bold" );
        roundLabel.setExpandable( false );
        // The pattern is the whole token, so replacing it returns the translation unchanged: if
        // getString("round") returns T, setText receives T. The text is fixed at build time, while
        // the number beside it comes from a binding.
        roundLabel.setText("%round%".replace("%round%", Translator.getInstance().getString("round")));
        panel8.addChild( roundLabel );
        roundLabel.onAttributesInitialized();
        Appearance appearance12 = roundLabel.getAppearance();
        appearance12.setElementMap( current );
        alignableAppearance = (AlignableAppearance) appearance12;
        alignableAppearance.setAlign( CompassAnchor.CENTER );
        roundLabel.addChild( appearance12 );
        appearance12.onAttributesInitialized();
        appearance12.onChildrenAdded();
        roundLabel.onChildrenAdded();
        SelectableLabel roundNumberLabel = new SelectableLabel();
        roundNumberLabel.onCheckOut();
        roundNumberLabel.setElementMap( current );
        roundNumberLabel.setStyle( "bold" );
        roundNumberLabel.setExpandable( false );
        panel8.addChild( roundNumberLabel );
        roundNumberLabel.onAttributesInitialized();
        Appearance appearance13 = roundNumberLabel.getAppearance();
        appearance13.setElementMap( current );
        alignableAppearance = (AlignableAppearance) appearance13;
        alignableAppearance.setAlign( CompassAnchor.CENTER );
        roundNumberLabel.addChild( appearance13 );
        appearance13.onAttributesInitialized();
        appearance13.onChildrenAdded();
        DataBinding binding4 = DataBinding.checkOut();
        binding4.setElementMap( current );
        binding4.setAttribute( "text" );
        binding4.setName( "arcadeDungeon" );
        binding4.setField( "roundNumber" );
        roundNumberLabel.addChild( binding4 );
        binding4.onAttributesInitialized();
        binding4.onChildrenAdded();
        roundNumberLabel.onChildrenAdded();
        panel8.onChildrenAdded();
        panel7.onChildrenAdded();
        panel4.onChildrenAdded();
        challengeBox.onChildrenAdded();
		
        // Details panel. It is registered as arcadeDungeonDetails, the same string the checkbox
        // callbacks in addChallengeButton pass as their argument, so a rename must change both.
        String detailsKey = "arcadeDungeonDetails";
        ContainerWidget detailsPanel = ContainerWidget.checkOut();
        detailsPanel.setElementMap( current );
		
		if(current != null && detailsKey != null) {
			current.add(detailsKey, detailsPanel);
		}
		
        // It starts hidden and with a 0 by 0 preferred size. The visible binding added below can
        // change its visibility later.
        detailsPanel.setVisible( false );
        detailsPanel.setStyle( "challengeCurrent" );
        detailsPanel.setPrefSize( new ExtendedDimension( 0, 0 ) );
        panel2.addChild( detailsPanel );
        detailsPanel.onAttributesInitialized();
        Appearance appearance14 = detailsPanel.getAppearance();
        appearance14.setElementMap( current );
        detailsPanel.addChild( appearance14 );
        appearance14.onAttributesInitialized();
        Padding padding7 = Padding.checkOut();
        padding7.setElementMap( current );
        // Two paddings share this appearance: Padding adds 29 on the left. The PaddingElement's
        // Insets(15, 32, 28, 32) then adds 15 on top, 32 on the left, 28 at the bottom and 32 on
        // the right.
        padding7.setInsets( new Insets( 0, 29, 0, 0 ) );
        appearance14.addChild( padding7 );
        padding7.onAttributesInitialized();
        padding7.onChildrenAdded();
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap( current );
        paddingElement3.setInsets( new Insets( 15, 32, 28, 32 ) );
        appearance14.addChild( paddingElement3 );
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();
        appearance14.onChildrenAdded();
        // Sets visibility from the "challenges" field. The ConditionBlock child with a Placeholder
        // turns the field's value into the boolean.
        DataBinding binding5 = DataBinding.checkOut();
        binding5.setElementMap( current );
        binding5.setAttribute( "visible" );
        binding5.setName( "arcadeDungeon" );
        binding5.setField( "challenges" );
        detailsPanel.addChild( binding5 );
        binding5.onAttributesInitialized();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap( current );
        binding5.addChild( condition1 );
        condition1.onAttributesInitialized();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap( current );
        condition1.addChild( placeholder );
        placeholder.onAttributesInitialized();
        placeholder.onChildrenAdded();
        condition1.onChildrenAdded();
        binding5.onChildrenAdded();
		
        // The helpers attach to detailsPanel but never call its onChildrenAdded. build does that
        // only after both have returned. This order puts the separator layout before the challenge
        // column.
        addSeparator(detailsPanel);
        addChallengeRow(detailsPanel);
		
        detailsPanel.onChildrenAdded();
        // panel2 and panel1 are closed before anything else is added to the window, so the
        // checkbox icon and the CheckBox become siblings of panel1, not part of it.
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();
        // Both helpers attach straight to the window and build ignores their return values. The
        // icon is added before the real CheckBox.
        addCheckBox(window);
        addChallengeButton(window);
        window.onChildrenAdded();
        panel.onChildrenAdded();
        // Returns the outer panel holding the positioner, layout, named slot and window. The
        // window itself is reachable only as a child or, when current is non-null, through the
        // dungeonArcadeWindow entry.
        return panel;
	}
	
	/**
	 * Adds a vertical LinearLayout to parent and closes it at once. It returns null, so unlike the
	 * other helpers its result doesn't stand for the added element. peek needs build's push first;
	 * on an empty stack, Stack.peek throws EmptyStackException.
	 */
	public UiElement addSeparator( UiElement parent ) {
        ElementMap elementMap = stack.peek();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal( false );
        parent.addChild( linearLayout );
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();
		
		return null;
	}
		
	/**
	 * Adds a column bound to the "challenges" content. Its ListItemRenderer repeats the row template once
	 * per challenge. Inside each row, FieldBinding reads fields of the item itself and not of a
	 * named data object.
	 */
	public UiElement addChallengeRow( UiElement parent ) {
		// Like every helper, this reads the map that build pushed, and it throws
		// EmptyStackException if called before any build.
		ElementMap elementMap = stack.peek();
        ColumnLayout column = new ColumnLayout();
        column.onCheckOut();
        column.setElementMap( elementMap );
        column.setClickSoundId( 600117 );
        column.setHorizontal( false );
        column.setInnerExpandable( false );
        // The column asks for 300 by 20 and each row panel for a height of 20. The description
        // label is capped at 280 of the column's 300.
        column.setPrefSize( new ExtendedDimension( 300, 20 ) );
		parent.addChild( column );
		column.onAttributesInitialized();
		
        DataBinding binding = DataBinding.checkOut();
        binding.setElementMap( elementMap );
        binding.setAttribute( "content" );
        binding.setName( "arcadeDungeon" );
        binding.setField( "challenges" );
		column.addChild( binding );
		binding.onAttributesInitialized();
		binding.onChildrenAdded();
		
		// The renderer gets one child, the row panel built below. The FieldBindings inside it
		// never call setName, unlike every DataBinding here.
		ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap( elementMap );
		column.addChild( itemList );
		itemList.onAttributesInitialized();
		
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap( elementMap );
        panel.setPrefSize( new ExtendedDimension( 0, 20 ));
		itemList.addChild( panel );
		panel.onAttributesInitialized();
		
        LinearLayout linearLayout = LinearLayout.checkOut();
        // Row order follows addChild order: icon, dashLabel, descriptionLabel, spacer, scoreLabel.
        linearLayout.setAlign( CompassAnchor.WEST );
		panel.addChild( linearLayout );
		linearLayout.onAttributesInitialized();
		linearLayout.onChildrenAdded();
		
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap( elementMap );
        // apply is only the starting style. fieldBinding2 below replaces it with apply or cancel
        // according to succeeded.
        icon.setStyle( "apply" );
        icon.setDisplaySize( new ExtendedDimension( 16, 16 ));
		icon.setExpandable( false );
		panel.addChild( icon );
		icon.onAttributesInitialized();
		
        // The icon's visibility follows finished, so for a finished challenge it shows the apply
        // or cancel style chosen from succeeded.
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap( elementMap );
        fieldBinding1.setAttribute( "visible" );
        fieldBinding1.setField( "finished" );
		icon.addChild( fieldBinding1 );
		fieldBinding1.onAttributesInitialized();
		fieldBinding1.onChildrenAdded();
		
        // Switches the icon style between "apply" and "cancel" according to "succeeded", through
        // the IsTrueCondition test.
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap( elementMap );
        fieldBinding2.setAttribute( "style" );
        fieldBinding2.setField( "succeeded" );
		icon.addChild( fieldBinding2 );
		fieldBinding2.onAttributesInitialized();
		
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap( elementMap );
        condition.setValue( "apply" );
		condition.setElseValue( "cancel" );
		fieldBinding2.addChild( condition );
		condition.onAttributesInitialized();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap( elementMap );
		condition.addChild( comparison );
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		condition.onChildrenAdded();
		fieldBinding2.onChildrenAdded();
		icon.onChildrenAdded();
		
        // The "..." marker is shown through a ConditionBlock that wraps "finished". Given the
        // IsNotTrueCondition child, this is the counterpart of the icon and fills its slot while the
        // challenge is unfinished.
        BasicLabel dashLabel = new BasicLabel();
        dashLabel.onCheckOut();
        dashLabel.setElementMap( elementMap );
        dashLabel.setStyle( "blackBold" );
		dashLabel.setExpandable( false );
        dashLabel.setText( "..." );
		panel.addChild( dashLabel );
		dashLabel.onAttributesInitialized();
		
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap( elementMap );
        fieldBinding3.setAttribute( "visible" );
        fieldBinding3.setField( "finished" );
		dashLabel.addChild( fieldBinding3 );
		fieldBinding3.onAttributesInitialized();
		
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap( elementMap );
		fieldBinding3.addChild( condition1 );
		condition1.onAttributesInitialized();
        IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
        placeholder1.onCheckOut();
        placeholder1.setElementMap( elementMap );
		condition1.addChild( placeholder1 );
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		condition1.onChildrenAdded();
		fieldBinding3.onChildrenAdded();
		dashLabel.onChildrenAdded();
		
        SelectableLabel descriptionLabel = new SelectableLabel();
        descriptionLabel.onCheckOut();
        descriptionLabel.setElementMap( elementMap );
        descriptionLabel.setStyle( "blackBold" );
		descriptionLabel.setExpandable( false );
        descriptionLabel.setMinWidth( 1 );
        descriptionLabel.setMaxWidth( 280 );
		panel.addChild( descriptionLabel );
		descriptionLabel.onAttributesInitialized();
		
        // The first appearance carries a 10 left inset, from Insets(0, 10, 0, 0), between the
        // marker slot and the description text.
        Appearance appearance = descriptionLabel.getAppearance();
        appearance.setElementMap( elementMap );
		descriptionLabel.addChild( appearance );
		appearance.onAttributesInitialized();
		
        Padding padding = Padding.checkOut();
        padding.setElementMap( elementMap );
        padding.setInsets( new Insets( 0, 10, 0, 0 ) );
		appearance.addChild( padding );
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap( elementMap );
        fieldBinding4.setAttribute( "text" );
        fieldBinding4.setField( "description" );
		descriptionLabel.addChild( fieldBinding4 );
		fieldBinding4.onAttributesInitialized();
		fieldBinding4.onChildrenAdded();
		
        // A second getAppearance call takes the modulationColor binding; the padding was attached
        // under the first call's result. Both results are added as children of descriptionLabel.
        Appearance appearance1 = descriptionLabel.getAppearance();
        appearance1.setElementMap( elementMap );
		descriptionLabel.addChild( appearance1 );
		appearance1.onAttributesInitialized();
		
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap( elementMap );
        fieldBinding5.setAttribute( "modulationColor" );
        fieldBinding5.setField( "finished" );
		appearance1.addChild( fieldBinding5 );
		fieldBinding5.onAttributesInitialized();
		
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap( elementMap );
        // Both colour strings are handed over as text and chosen by an IsNotTrueCondition test on
        // finished. The value has three comma-separated components, the else value four. The score
        // label below uses an identical block, so change both together to keep description and
        // score coloured alike.
        condition2.setValue( "1,1,1" );
		condition2.setElseValue( "0.3,0.3,0.3,0.3" );
		fieldBinding5.addChild( condition2 );
		condition2.onAttributesInitialized();
		
        IsNotTrueCondition placeholder2 = new IsNotTrueCondition();
        placeholder2.onCheckOut();
        placeholder2.setElementMap( elementMap );
		condition2.addChild( placeholder2 );
		placeholder2.onAttributesInitialized();
		placeholder2.onChildrenAdded();
		condition2.onChildrenAdded();
		fieldBinding5.onChildrenAdded();
		appearance1.onChildrenAdded();
		descriptionLabel.onChildrenAdded();
		
        // The spacer sits between the description and the score in the row's layout order.
        Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap( elementMap );
		panel.addChild( spacer );
		spacer.onAttributesInitialized();
		spacer.onChildrenAdded();
		
        BasicLabel scoreLabel = new BasicLabel();
        scoreLabel.onCheckOut();
        scoreLabel.setElementMap( elementMap );
        scoreLabel.setStyle( "blackBold" );
		scoreLabel.setExpandable( false );
		panel.addChild( scoreLabel );
		scoreLabel.onAttributesInitialized();
		
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap( elementMap );
        fieldBinding6.setAttribute( "text" );
        // Reads each item's own score field, separate from arcadeDungeon.currentScore shown in the
        // header.
        fieldBinding6.setField( "score" );
		scoreLabel.addChild( fieldBinding6 );
		fieldBinding6.onAttributesInitialized();
		fieldBinding6.onChildrenAdded();
		
        Appearance appearance2 = scoreLabel.getAppearance();
        appearance2.setElementMap( elementMap );
		scoreLabel.addChild( appearance2 );
		appearance2.onAttributesInitialized();
		
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap( elementMap );
        fieldBinding7.setAttribute( "modulationColor" );
        fieldBinding7.setField( "finished" );
		appearance2.addChild( fieldBinding7 );
		fieldBinding7.onAttributesInitialized();
		
        ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap( elementMap );
        condition3.setValue( "1,1,1" );
		condition3.setElseValue( "0.3,0.3,0.3,0.3" );
		fieldBinding7.addChild( condition3 );
		condition3.onAttributesInitialized();
		
        IsNotTrueCondition placeholder3 = new IsNotTrueCondition();
        placeholder3.onCheckOut();
        placeholder3.setElementMap( elementMap );
		condition3.addChild( placeholder3 );
		placeholder3.onAttributesInitialized();
		placeholder3.onChildrenAdded();
		condition3.onChildrenAdded();
		fieldBinding7.onChildrenAdded();
		appearance2.onChildrenAdded();
		scoreLabel.onChildrenAdded();
		panel.onChildrenAdded();
		itemList.onChildrenAdded();
		column.onChildrenAdded();
		
		return column;
	}
	
	/**
	 * Adds a circular Icon styled FakeArcadeDungeonCheckBox at the parent's north-west with a top
	 * inset of 12. Its visibility follows arcadeDungeon.challenges. addChallengeButton gives the
	 * real CheckBox the same positioner size, anchor, circle shape and top padding. Both are added
	 * to the window, with this icon first.
	 */
	public UiElement addCheckBox( UiElement parent ) {
        ElementMap elementMap = stack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap( elementMap );
        icon.setStyle( "FakeArcadeDungeonCheckBox" );
		parent.addChild( icon );
		icon.onAttributesInitialized();
		
		Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap( elementMap );
        positioner.setSize( new ExtendedDimension( -2, -2 ) );
        positioner.setAlign( Anchor.NORTH_WEST );
		icon.addChild( positioner );
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		
		Appearance appearance = icon.getAppearance();
		appearance.setElementMap( elementMap );
		appearance.setShape( Shape.CIRCLE );
		icon.addChild( appearance );
		appearance.onAttributesInitialized();
		
		Padding padding = Padding.checkOut();
		padding.setElementMap( elementMap );
		padding.setInsets( new Insets( 12, 0, 0, 0 ));
		appearance.addChild( padding );
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap( elementMap );
		binding.setAttribute( "visible" );
		binding.setName( "arcadeDungeon" );
		binding.setField( "challenges" );
		icon.addChild( binding );
		binding.onAttributesInitialized();
		
		ConditionBlock condition = new ConditionBlock();
		condition.onCheckOut();
		condition.setElementMap( elementMap );
		binding.addChild( condition );
		condition.onAttributesInitialized();
		
		// Uses Comparison. The detailsPanel and CheckBox visible bindings instead put a
		// Placeholder under the same kind of ConditionBlock on arcadeDungeon.challenges.
		Comparison comparison = new Comparison();
		comparison.onCheckOut();
		comparison.setElementMap( elementMap );
		condition.addChild( comparison );
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		condition.onChildrenAdded();
		binding.onChildrenAdded();
		icon.onChildrenAdded();
		
		return icon;
	}
	
	/**
	 * Builds the real CheckBox and registers it as challengeButton when the map is non-null. It
	 * wires three callbacks, then the selected, enabled and visible bindings, then the appearance
	 * and positioner, and returns the CheckBox.
	 */
	public UiElement addChallengeButton( UiElement parent ) {
        ElementMap elementMap = stack.peek();
        String key = "challengeButton";
        CheckBox checkBox = new CheckBox();
        checkBox.onCheckOut();
        checkBox.setElementMap( elementMap );
		
		if(elementMap != null && key != null) {
			elementMap.add(key, checkBox);
		}
		
        checkBox.setStyle( "arcadeDungeon" );
		
		SelectionAction selectionAction = new SelectionAction();
		// Callbacks are strings naming a handler and an argument. All three pass
		// arcadeDungeonDetails, the key under which build registers detailsPanel.
		selectionAction.setCallback("wakfu.arcadeDungeon:openCloseArcadeDungeonSmallDialog(arcadeDungeonDetails)");
		checkBox.setOnSelectionChange(selectionAction);
				
		MouseEnterHandler mouseEnterHandler = new MouseEnterHandler();
		mouseEnterHandler.setCallback("wakfu.arcadeDungeon:onArcadeDungeonCheckBoxOver(arcadeDungeonDetails)");
		checkBox.setOnMouseEnter(mouseEnterHandler);
				
		MouseExitHandler mouseExitHandler = new MouseExitHandler();
		mouseExitHandler.setCallback("wakfu.arcadeDungeon:onArcadeDungeonCheckBoxOut(arcadeDungeonDetails)");
		checkBox.setOnMouseExit(mouseExitHandler);
		parent.addChild( checkBox );
		checkBox.onAttributesInitialized();
		
		// selected is bound to challengeDetailsVisible through an OrCondition. One branch is a
		// bare IsTrueCondition. The other is an AndCondition whose two IsTrueConditions read
		// isInFightPlacement and arcadeDungeon.challenges through comparedValue bindings.
		DataBinding binding = DataBinding.checkOut();
		binding.setElementMap( elementMap );
		binding.setAttribute( "selected" );
		binding.setName( "challengeDetailsVisible" );
		checkBox.addChild( binding );
		binding.onAttributesInitialized();
		
		ConditionBlock condition = new ConditionBlock();
		condition.onCheckOut();
		condition.setElementMap( elementMap );
		binding.addChild( condition );
		condition.onAttributesInitialized();
		
		OrCondition orCondition = new OrCondition();
		orCondition.onCheckOut();
		orCondition.setElementMap( elementMap );
		condition.addChild( orCondition );
		orCondition.onAttributesInitialized();
		
        // This IsTrueCondition gets no comparedValue child of its own, unlike the two inside the
        // AndCondition.
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap( elementMap );
		orCondition.addChild( comparison );
		comparison.onAttributesInitialized();
		comparison.onChildrenAdded();
		AndCondition andCondition = new AndCondition();
		andCondition.onCheckOut();
		andCondition.setElementMap( elementMap );
		orCondition.addChild( andCondition );
		andCondition.onAttributesInitialized();
		
        IsTrueCondition comparison1 = new IsTrueCondition();
        comparison1.onCheckOut();
        comparison1.setElementMap( elementMap );
		andCondition.addChild( comparison1 );
		comparison1.onAttributesInitialized();
		
        // No field is set, so comparedValue takes isInFightPlacement as a whole value.
        DataBinding binding1 = DataBinding.checkOut();
        binding1.setElementMap( elementMap );
        binding1.setName( "isInFightPlacement" );
        binding1.setAttribute( "comparedValue" );
		comparison1.addChild( binding1 );
		binding1.onAttributesInitialized();
		binding1.onChildrenAdded();
		comparison1.onChildrenAdded();
		
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.onCheckOut();
        comparison2.setElementMap( elementMap );
		andCondition.addChild( comparison2 );
		comparison2.onAttributesInitialized();
		
        // Here challenges passes through a Placeholder ConditionBlock before reaching
        // comparedValue, the same wrapping used for detailsPanel's visibility.
        DataBinding binding2 = DataBinding.checkOut();
        binding2.setElementMap( elementMap );
        binding2.setAttribute( "comparedValue" );
        binding2.setName( "arcadeDungeon" );
        binding2.setField( "challenges" );
		comparison2.addChild( binding2 );
		binding2.onAttributesInitialized();
		
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap( elementMap );
		binding2.addChild( condition1 );
		condition1.onAttributesInitialized();
		
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap( elementMap );
		condition1.addChild( placeholder );
		placeholder.onAttributesInitialized();
		placeholder.onChildrenAdded();
		condition1.onChildrenAdded();
		binding2.onChildrenAdded();
		comparison2.onChildrenAdded();
		andCondition.onChildrenAdded();
		orCondition.onChildrenAdded();
		condition.onChildrenAdded();
		binding.onChildrenAdded();
		
		// The checkbox is enabled only according to "isInFightPlacement", turned into a boolean by
		// the IsNotTrueCondition condition.
		DataBinding binding3 = DataBinding.checkOut();
		binding3.setElementMap( elementMap );
		binding3.setName( "isInFightPlacement" );
		binding3.setAttribute( "enabled" );
		checkBox.addChild( binding3 );
		binding3.onAttributesInitialized();
		
		ConditionBlock condition2 = new ConditionBlock();
		condition2.onCheckOut();
		condition2.setElementMap( elementMap );
		binding3.addChild( condition2 );
		condition2.onAttributesInitialized();
		
		IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
		placeholder1.onCheckOut();
		placeholder1.setElementMap( elementMap);
		condition2.addChild( placeholder1 );
		placeholder1.onAttributesInitialized();
		placeholder1.onChildrenAdded();
		condition2.onChildrenAdded();
		binding3.onChildrenAdded();
		
		// Visibility uses the same challenges plus Placeholder wiring as detailsPanel, so the
		// CheckBox and the details panel depend on the same data field.
		DataBinding binding4 = DataBinding.checkOut();
		binding4.setElementMap(elementMap);
		binding4.setAttribute("visible");
		binding4.setName("arcadeDungeon");
		binding4.setField("challenges");
		checkBox.addChild(binding4);
		binding4.onAttributesInitialized();
		
		ConditionBlock condition3 = new ConditionBlock();
		condition3.onCheckOut();
		condition3.setElementMap(elementMap);
		binding4.addChild(condition3);
		condition3.onAttributesInitialized();
		
		Placeholder placeholder2 = new Placeholder();
		placeholder2.onCheckOut();
		placeholder2.setElementMap(elementMap);
		condition3.addChild(placeholder2);
		placeholder2.onAttributesInitialized();
		placeholder2.onChildrenAdded();
		condition3.onChildrenAdded();
		binding4.onChildrenAdded();
		
		// Circle shape, a top inset of 12, and a positioner of (-2, -2) anchored NORTH_WEST: the
		// same values addCheckBox gives the fake icon, so change them in both places together.
		Appearance appearance = checkBox.getAppearance();
		appearance.setElementMap(elementMap);
		appearance.setShape(Shape.CIRCLE);
		checkBox.addChild(appearance);
		appearance.onAttributesInitialized();
		
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets( new Insets(12, 0, 0, 0));
		appearance.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance.onChildrenAdded();
		
		Positioner positioner = new Positioner();
		positioner.onCheckOut();
		positioner.setElementMap(elementMap);
		positioner.setSize( new ExtendedDimension(-2, -2));
		positioner.setAlign(Anchor.NORTH_WEST);
		checkBox.addChild(positioner);
		positioner.onAttributesInitialized();
		positioner.onChildrenAdded();
		checkBox.onChildrenAdded();
		// Returned for callers, though build ignores it; the CheckBox is also reachable through
		// the challengeButton entry when the map is non-null.
		return checkBox;

	}
}
