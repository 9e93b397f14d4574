/*
 * Styles a widget's appearance as a west-aligned label with the defaultBoldFont text renderer and
 * an opaque mid-grey color element registered under greyColor. The given map is pushed on an
 * internal stack and read back with peek. Each pooled element is checked out, configured,
 * attached, initialized and then recycled.
 */
package unnamed;

import java.util.Stack;

public class GreyLabelDecorator implements ElementInitializer{

	private TextureLoader assetLoader;
	/**
	 * Grows by one map per initialize call; this class never pops it.
	 */
	private Stack<ElementMap> elementStack;	
	
	public GreyLabelDecorator(){
		this.elementStack = new Stack<ElementMap>();
	}
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader,
			PlacedWidget widget) {
		this.assetLoader = loader;
		this.elementStack.push(elementMap);
		ElementMap locElementMap;
		Appearance locAppearance;
		String locColorElementMapKey;
		ColorElement locColorElement;
		TextRendererElement locTextElement2;
		locElementMap = this.elementStack.peek();
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		((AlignableAppearance) locAppearance).setAlignment(CompassAnchor.WEST);
		widget.addChild(locAppearance);
		locAppearance.initialize();
		locTextElement2 = TextRendererElement.checkOut();
		locTextElement2.setRenderer(Translator.getInstance().getFontManager().getFont("defaultBoldFont"));
		locTextElement2.setElementMap(locElementMap);
		locAppearance.addChild(locTextElement2);
		locTextElement2.initialize();
		locTextElement2.recycle();
		locColorElementMapKey = "greyColor";
		locColorElement = ColorElement.checkOut();
		locColorElement.setElementMap(locElementMap);
		// With a null map the color element is not registered, but it is still attached below.
		if (locElementMap != null && locColorElementMapKey != null) {
			locElementMap.put(locColorElementMapKey, locColorElement);
		}
		// Red, green and blue at 0.5 with alpha 1.0 give an opaque mid-grey.
		locColorElement.setColor(new Color2(0.5F,0.5F,0.5F,1.0F));
		locAppearance.addChild(locColorElement);
		locColorElement.initialize();
		locColorElement.recycle();
		locAppearance.recycle();
	}

}
