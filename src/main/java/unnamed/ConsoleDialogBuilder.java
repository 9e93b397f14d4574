package unnamed;

import java.awt.Insets;

/**
 * Builds the console window ("consoleDialog", opened by the console's ConsoleCommand), in its
 * plainest working form: at the top of the screen, a column with the output area, the prompt and
 * the input line, which takes the focus when made. The output area is the shell's view (ConsoleView)
 * while the window is in; a key pressed in the input line goes to the view, which runs the line on Enter.
 */
public class ConsoleDialogBuilder implements WindowBuilder {

	@Override
	public UiElement build(ElementMapRegistry context, ElementMap map) {
		// The root is checked in only at the end, after all its children are added.
		ContainerWidget root = ContainerWidget.checkOut();
		root.setElementMap(map);
		root.setStyle("MainBackground");
		root.setNonBlocking(false);
		root.attach();
		{
			Positioner rootPos = new Positioner();
			rootPos.initialize();
			rootPos.setElementMap(map);
			rootPos.setAlign(Anchor.NORTH);
			root.addChild(rootPos);
			rootPos.attach();
			// Each child is checked in only after its parent holds it and it is attached.
			rootPos.checkIn();
		}
		{
			Appearance appearance = root.getAppearance();
			appearance.setElementMap(map);
			root.addChild(appearance);
			appearance.attach();
			{
				Padding inset = Padding.checkOut();
				inset.setElementMap(map);
				inset.setInsets(new Insets(5, 5, 5, 5));
				appearance.addChild(inset);
				inset.attach();
				inset.checkIn();
			}
			appearance.checkIn();
		}
		LinearLayout column = LinearLayout.checkOut();
		column.setHorizontal(false);
		root.addChild(column);
		column.attach();
		column.checkIn();
		TextView output = new TextView();
		output.initialize();
		output.setElementMap(map);
		// 600 wide and 300 high; the text sits at the bottom, so the newest lines stay in view.
		output.setPrefSize(new ExtendedDimension(600, 300));
		output.setVerticalAlignment(VerticalAlignment.SOUTH);
		add(root, map, "consoleOutput", output);
		BasicLabel prompt = new BasicLabel();
		prompt.initialize();
		prompt.setElementMap(map);
		prompt.setExpandable(false);
		add(root, map, "consolePrompt", prompt);
		TextInput input = new TextInput();
		input.initialize();
		input.setElementMap(map);
		// Height 0 and not expandable: the line takes only the height it needs.
		input.setPrefSize(new ExtendedDimension(600, 0));
		input.setExpandable(false);
		// Made after the output and prompt exist, since the view registers with the shell and
		// fills them at once.
		final ConsoleView view = new ConsoleView(ShellController.getInstance(), output, prompt);
		input.setOnKeyPress(new KeyPressAction() {
			@Override
			public Object execute(ActionEvent event) {
				view.onKeyPressed(event);
				return null;
			}
		});
		// Focused so that typing goes to the input line as soon as the window opens.
		input.setFocused(true);
		add(root, map, "consoleInput", input);
		root.checkIn();
		return root;
	}

	private static void add(ContainerWidget parent, ElementMap map, String name, ContainerWidget widget) {
		// With no map, the widget is only added and cannot be found by name.
		if (map != null) {
			map.putElement(name, widget);
		}
		parent.addChild(widget);
		widget.attach();
		widget.checkIn();
	}
}
