package unnamed;

import java.util.Stack;

/**
 * Builds three appearances with the states default, mouseHover and pressed. Each holds one
 * centered 11x12 sprite with the same texture; only X and Y differ.
 */
public class ButtonAppearanceBuilder25 implements ElementInitializer
{
	private TextureLoader	loader;
	private Stack<ElementMap>	stack	= new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget)
	{
		this.loader = loader;
		stack.push(map);
		// The same map is used for all three states.
		map = stack.peek(); // creation apparence
		Appearance appearance = widget.getAppearance(); // injection attributs apparence
		appearance.setElementMap(map); // attribut etat
		// The state is set before addAppearance, so the widget receives an appearance that already
		// has its state.
		appearance.setState("default"); // ajout apparence a la widget
 
		widget.addAppearance(appearance); // initialisation des elements
		appearance.init(); // creation du sprite
		Sprite sprite = Sprite.checkOut(); // injection attributs
		sprite.setElementMap(map); // application attribut
		sprite.setHeight(12); // application attribut
		sprite.setPosition(Anchor.CENTER); // application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga")); // application attribut
		sprite.setWidth(11); // application attribut
		sprite.setX(940); // application attribut
		sprite.setY(715); // ajout element
		appearance.addSprite(sprite); // initialisation de l'element
		sprite.init();
		sprite.checkIn(); // check-in apparence
		appearance.checkIn();
		// A fresh appearance is fetched for each state after the previous one has been checked in.
		appearance = widget.getAppearance(); // injection attributs apparence
		appearance.setElementMap(map); // attribut etat
		appearance.setState("mouseHover"); // ajout apparence a la widget
 
		widget.addAppearance(appearance); // initialisation des elements
		appearance.init(); // creation du sprite
		sprite = Sprite.checkOut(); // injection attributs
		sprite.setElementMap(map); // application attribut
		sprite.setHeight(12); // application attribut
		sprite.setPosition(Anchor.CENTER); // application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga")); // application attribut
		sprite.setWidth(11); // application attribut
		sprite.setX(889); // application attribut
		sprite.setY(699); // ajout element
		appearance.addSprite(sprite); // initialisation de l'element
		sprite.init();
		sprite.checkIn(); // check-in apparence
		appearance.checkIn();
		appearance = widget.getAppearance(); // injection attributs apparence
		appearance.setElementMap(map); // attribut etat
		appearance.setState("pressed"); // ajout apparence a la widget
 
		widget.addAppearance(appearance); // initialisation des elements
		appearance.init(); // creation du sprite
		sprite = Sprite.checkOut(); // injection attributs
		sprite.setElementMap(map); // application attribut
		sprite.setHeight(12); // application attribut
		sprite.setPosition(Anchor.CENTER); // application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga")); // application attribut
		sprite.setWidth(11); // application attribut
		sprite.setX(940); // application attribut
		sprite.setY(700); // ajout element
		appearance.addSprite(sprite); // initialisation de l'element
		sprite.init();
		sprite.checkIn(); // check-in apparence
		appearance.checkIn();
	}
}
