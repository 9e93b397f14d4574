package unnamed;

import java.util.Stack;

/**
 * Builds one appearance with no state: a plain group of eight sprites, one for each edge and
 * corner anchor, then a scaled group holding one centered sprite.
 */
public class FrameAppearanceBuilder2 implements ElementInitializer
{
	private TextureLoader	loader;
	private Stack<ElementMap>	stack	= new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget)
	{
		this.loader = loader;
		stack.push(map);

		// peek returns the map pushed just above, so every element built below gets the map passed
		// in.
		map = stack.peek();
		// creation apparence (sans etat)
		Appearance appearance = widget.getAppearance();
		// injection attributs apparence
		appearance.setElementMap(map);
		// ajout apparence a la widget
		widget.addAppearance(appearance);
		// initialisation des elements
		appearance.init();

		// creation groupe
		Group group = new Group();
		// The plain group is made with new and its defaults are reset before the map is injected.
		// The sprites and the scaled group come from checkOut instead.
		group.resetDefaults();
		// injection attributs groupe
		group.setElementMap(map);
		// ajout groupe a l'apparence
		appearance.addGroup(group);
		// initialisation des elements
		group.init();

		// creation du sprite
		Sprite sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(3);
		// application attribut
		sprite.setPosition(Anchor.NORTH_WEST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_0.tga"));
		// application attribut
		sprite.setWidth(8);
		// application attribut
		sprite.setX(141);
		// application attribut
		sprite.setY(98);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		// Each element follows the same order: inject the map, set its attributes, add it to its
		// parent, init, then check in. init always runs after the element is attached.
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(3);
		// application attribut
		sprite.setPosition(Anchor.NORTH);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(1);
		// application attribut
		sprite.setX(387);
		// application attribut
		sprite.setY(515);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(3);
		// application attribut
		sprite.setPosition(Anchor.NORTH_EAST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(5);
		// application attribut
		sprite.setX(585);
		// application attribut
		sprite.setY(653);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(1);
		// application attribut
		sprite.setPosition(Anchor.EAST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(5);
		// application attribut
		sprite.setX(422);
		// application attribut
		sprite.setY(352);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(7);
		// application attribut
		sprite.setPosition(Anchor.SOUTH_EAST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(5);
		// application attribut
		sprite.setX(538);
		// application attribut
		sprite.setY(800);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(7);
		// application attribut
		sprite.setPosition(Anchor.SOUTH);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_0.tga"));
		// application attribut
		sprite.setWidth(1);
		// application attribut
		sprite.setX(161);
		// application attribut
		sprite.setY(215);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(7);
		// application attribut
		sprite.setPosition(Anchor.SOUTH_WEST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(8);
		// application attribut
		sprite.setX(264);
		// application attribut
		sprite.setY(921);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		sprite.checkIn();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(1);
		// application attribut
		sprite.setPosition(Anchor.WEST);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(8);
		// application attribut
		sprite.setX(288);
		// application attribut
		sprite.setY(615);
		// ajout element
		group.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		// This is the last sprite of the plain group. The group is checked in only after all eight
		// sprites have been added.
		sprite.checkIn();

		// check-in groupe
		group.checkIn();

		// creation groupe
		ScaledGroup scaledGroup = ScaledGroup.checkOut();
		// injection attributs groupe
		scaledGroup.setElementMap(map);
		// application attribut
		scaledGroup.setScaled(true);
		// ajout groupe a l'apparence
		appearance.addScaledGroup(scaledGroup);
		// initialisation des elements
		scaledGroup.init();

		// creation du sprite
		sprite = Sprite.checkOut();
		// injection attributs
		sprite.setElementMap(map);
		// application attribut
		sprite.setHeight(1);
		// application attribut
		sprite.setPosition(Anchor.CENTER);
		// application attribut
		sprite.setTexture(loader.loadTexture("default_1.tga"));
		// application attribut
		sprite.setWidth(1);
		// application attribut
		sprite.setX(918);
		// application attribut
		sprite.setY(412);
		// ajout element
		scaledGroup.addSprite(sprite);
		// initialisation de l'element
		sprite.init();
		// This sprite goes to the scaled group, not the plain one, so it is the only element under
		// setScaled(true).
		sprite.checkIn();

		// check-in groupe
		scaledGroup.checkIn();

		// check-in apparence
		appearance.checkIn();
	}
}
