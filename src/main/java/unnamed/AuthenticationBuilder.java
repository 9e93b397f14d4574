package unnamed;

import java.awt.Insets;

/**
 * Builds the authentication window, the first screen: the account and password fields and the
 * connect button, in a column at the centre. The fields are registered as "login" and "password",
 * the names the button's call passes ("wakfu.authentication:connect(login,password)").
 */
public class AuthenticationBuilder implements WindowBuilder {

	@Override
	public UiElement build(ElementMapRegistry context, ElementMap map) {
		// Pooled widgets come from checkOut. Each element is checked in only after it is attached
		// to its parent.
		ContainerWidget root = ContainerWidget.checkOut();
		root.setElementMap(map);
		root.setPrefSize(new ExtendedDimension(300, 50));
		root.setStyle("MainBackground");
		root.setNonBlocking(false);
		root.attach();
		{
			Positioner rootPos = new Positioner();
			rootPos.initialize();
			rootPos.setElementMap(map);
			rootPos.setAlign(Anchor.CENTER);
			root.addChild(rootPos);
			rootPos.attach();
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
				inset.setInsets(new Insets(10, 10, 10, 10));
				appearance.addChild(inset);
				inset.attach();
				inset.checkIn();
			}
			appearance.checkIn();
		}
		// Top to bottom: the account's label and field, the password's, then the button.
		LinearLayout column = LinearLayout.checkOut();
		column.setHorizontal(false);
		root.addChild(column);
		column.attach();
		column.checkIn();
		addField(root, map, "login");
		addField(root, map, "password");
		{
			ButtonWidget connect = new ButtonWidget();
			connect.initialize();
			connect.setElementMap(map);
			// The placeholder is replaced as a whole, so the button shows just the translated
			// text.
			connect.setText("%authentication.connect%".replace("%authentication.connect%",
					Translator.getInstance().translate("authentication.connect")));
			connect.setNetEnabledId("loginLock");
			connect.setExpandable(false);
			{
				ClickAction connectClick = new ClickAction();
				// The names in the command must match those addField registers, or the call finds
				// no field.
				connectClick.setCommand("wakfu.authentication:connect(login,password)");
				connect.setOnClick(connectClick);
			}
			root.addChild(connect);
			connect.attach();
			connect.checkIn();
		}
		root.checkIn();
		return root;
	}

	/**
	 * A label with the field's text ("authentication." + name), then the field, registered under
	 * the name.
	 */
	private static void addField(ContainerWidget parent, ElementMap map, String name) {
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(map);
		label.setText(Translator.getInstance().translate("authentication." + name));
		label.setExpandable(false);
		parent.addChild(label);
		label.attach();
		label.checkIn();
		TextInput field = new TextInput();
		field.initialize();
		field.setElementMap(map);
		// With no map, the field is registered under no name.
		if (map != null) {
			map.putElement(name, field);
		}
		// The same 50-character limit holds for both the account and the password.
		field.setMaxChars(50);
		field.setPrefSize(new ExtendedDimension(200, 0));
		field.setExpandable(false);
		parent.addChild(field);
		field.attach();
		{
			Appearance appearance = field.getAppearance();
			appearance.setElementMap(map);
			field.addChild(appearance);
			appearance.attach();
			{
				Padding inset = Padding.checkOut();
				inset.setElementMap(map);
				inset.setInsets(new Insets(0, 0, 5, 0));
				appearance.addChild(inset);
				inset.attach();
				inset.checkIn();
			}
			appearance.checkIn();
		}
		field.checkIn();
	}
}
