package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * A run of text with the font, color, underline, centered flag and id it takes from its tags and
 * from the text node before it. Text set through setData, setText or insertText passes the
 * widget's character filter.
 */
public class MarkupTextNode extends MarkupNode
{
	private static Logger LOG = Logger.getLogger(MarkupTextNode.class);
	/**
	 * Nodes' tags names
	 */
	private static final String TAG_TEXT = "text";
	private static final String TAG_FONT = "font";
	private static final String TAG_UNDERLINE = "u";
	private static final String TAG_BOLD = "b";
	private static final String TAG_ITALIC = "i";
	private static final String TAG_COLOR = "c";
	
	/**
	 * Nodes' attributes names
	 */
	private static final String ATTR_NAME = "name";
	/**
	 * Font names with characters outside letters, digits, space and '-' do not match FONT_PATTERN,
	 * so such a font tag is not taken.
	 */
	private static final String ATTR_NAME_OR_FACE = "(name|face)";
	private static final String ATTR_COLOR = "color";
	private static final String ATTR_ID = "id";

	/**
	 * Regex pattern to match the font name node
	 */
	private static final Pattern FONT_PATTERN = Pattern.compile(ATTR_NAME_OR_FACE + "=\"([a-zA-Z 0-9-]+)\"");

	/**
	 * Regex pattern to match the font size node
	 */
	private static final Pattern SIZE_PATTERN = Pattern.compile("size=\"([0-9]+)\"");

	/**
	 * Regex pattern to match the font color node
	 */
	private static final Pattern COLOR_PATTERN = Pattern.compile(ATTR_COLOR + "=\"([0-9A-Fa-f]{6})\"");	

	/**
	 * Regex pattern to match the id node
	 */
	private static final Pattern ID_PATTERN = Pattern.compile(ATTR_ID + "=\"(([^,]+)|([^,]+\\-[^,]+))\"");
	
	/**
	 * A unique tag id for this text element
	 */
	private String elementId = null;
	
	/**
	 * Font used by this text element
	 */
	private FontInfo fontInfo;
	
	/**
	 * Indicates whether the text displayed by this element is bold or not
	 */
	private boolean bold = false;
	
	/**
	 * Indicates whether the text displayed by this element is italic or not
	 */
	private boolean italic = false;
	
	/**
	 * The text color
	 */
	private Color color;
	
	/**
	 * Indicates whether the text displayed by this element is underlined or not
	 */
	private boolean underline = false;
	
	/**
	 * Indicates whether the text displayed by this element is centered or not
	 */
	private boolean centered = false;
	
	/**
	 * Constructor
	 * 
	 * @param owner the list of text elements where belongs the text element being created
	 * @param parent parent node
	 * @param startTag true means that the node is a start tag
	 */
	public MarkupTextNode(MarkupNodeList owner, MarkupNode parent, boolean startTag)
	{
		super(owner, parent, startTag);
		
		// End tags are typed as plain text nodes; start tags keep the kind the superclass gives
		// them.
		if(!startTag)
		{
			setKind(NodeKind.TEXT);
		}
	}
	
	@Override
	public void setData(String data)
	{
		super.setData(filterChars(data));
	}
	
	/**
	 * Filters the text, then splices it in at insertPosition. Returns the length after filtering,
	 * which can be shorter than the input.
	 */
	public int insertText(String text, int insertPosition)
	{
		text = filterChars(text);
		// A null text is taken as empty, and insertPosition then plays no part.
		String curText = getText();
		
		// insertPosition must be within 0 and the current length, or substring throws.
		curText = (curText == null ? "" : curText.substring(0, insertPosition)) + text +
								(curText == null ? "" : curText.substring(insertPosition));
		
		// The existing text already passed the filter, so only the inserted part is filtered, and
		// the superclass setter is called directly.
		super.setData(curText);
		
		return text.length();
	}
	
	/**
	 * Set the text displayed by this element
	 * 
	 * @param text the text displayed by this element
	 */
	public void setText(String text)
	{
		setData(text);
	}
	
	/**
	 * Get the text displayed by this element
	 * 
	 * @return the text displayed by this element
	 */
	public String getText()
	{
		return getData();
	}
	
	/**
	 * Get the the text displayed by this element, masked if needed (password)
	 * 
	 * @return the description
	 */
	public String getMaskedText()
	{
		String str = getText();
		
		if(getTextWidget().isPassword())
		{
			// Every character except line terminators becomes '*', because "." does not match
			// newlines.
			str = str.replaceAll(".", "*");
		}
		
		return str;
	}
	
	/**
	 * Return this text element font information
	 * 
	 * @return this text element font information
	 */
	public FontInfo getFontInfo()
	{
		return fontInfo;
	}
	
	/**
	 * Set this text element font information
	 * 
	 * @param fontInfo The font information to be set
	 */
	public void setFontInfo(FontInfo fontInfo)
	{
		this.fontInfo = fontInfo;
	}
	
	/**
	 * Rerturns the color of the text for this element
	 * 
	 * @return the color of the text
	 */
	public Color getColor()
	{
		return color;
	}
	
	/**
	 * Sets the color of the text for this element
	 * 
	 * @param color the color of the text
	 */
	public void setColor(Color color)
	{
		// A null color is ignored, so the current color is kept.
		if(color != null)
			this.color  = color;
	}
	
	/**
	 * Returns whether the text element is underline or not
	 * 
	 * @return whether the text element is underline or not
	 */
	public boolean isUnderline()
	{
		return underline;
	}
	
	/**
	 * Set whether the text element is underline or not
	 * 
	 * @param underline Whether the text element is underline or not
	 */
	public void setUnderline(boolean underline)
	{
		this.underline = underline;
	}
	
	/**
	 * Returns whether the text element is centered or not
	 * 
	 * @return whether the text element is centered or not
	 */
	public boolean isCentered()
	{
		return centered;
	}
	
	/**
	 * Set whether the text element is centered or not
	 * 
	 * @param centered Whether the text element is centered or not
	 */
	public void setCentered(boolean centered)
	{
		this.centered = centered;
	}	
	
	/**
	 * Returns the id of the text
	 * 
	 * @return the id of the text
	 */
	public String getId()
	{
		return elementId;
	}
	
	/**
	 * Sets the id of the text
	 * 
	 * @param id the id of the text
	 */
	public void setId(String id)
	{
		elementId = id;
	}
	
	@Override
	protected String getTypeName()
	{
		return TAG_TEXT;
	}
	
	@Override
	public int getLength()
	{
		// Counts UTF-16 chars, so a character outside the Basic Multilingual Plane takes two
		// positions.
		return getText().length();
	}

	@Override
	public boolean parse(Matcher m, ArrayList<MarkupNode> nodeList)
	{
		// Save the initial size of the list to be able to insert this element at the right position
		int initialListSize = nodeList.size();
		
		// The size is taken before parsing, so this element goes in front of anything super.parse
		// adds to nodeList.
		boolean result = super.parse(m, nodeList);
		
		// An element that parses but has no text is rejected and is not added to nodeList.
		if(result && (getData() == null || getData().length() == 0))
		{
			return false;
		}
					
		// Insert this element at its position within the text
		nodeList.add(initialListSize, this);
		
		return result;
	}
	
	/**
	 * Keeps only the characters that the widget's filter matches one at a time, for example a
	 * filter of [0-9] turns "a1b2" into "12".
	 */
	public String filterChars(String text)
	{
		// Each char is matched alone and must match as a whole, and the two halves of a surrogate
		// pair are tested apart.
		Pattern pattern = getTextWidget().getCharacterFilter();
		
		// If we have no pattern, return the input text
		if(pattern == null)
			return text;
		
		// Try to match all characters in the input text
		StringBuilder outputText = new StringBuilder();
		for(int i = 0; i < text.length(); ++i)
		{
			String character = Character.toString(text.charAt(i));
			
			Matcher matcher = pattern.matcher(character);
			if(matcher.matches())
				outputText.append(character);
		}
		
		return outputText.toString();
	}
	
	@Override
	protected void appendAttributes(StringBuilder builder)
	{
		super.appendAttributes(builder);
		
		// Only the font's name is written, not its size or style.
		if(fontInfo != null)
		{
			// Add the font tag to the text representation
			String fontName = fontInfo.getFontName();
			if(fontName != null)
				appendAttribute(builder, ATTR_NAME, fontName);
		}
		
		if(color != null)
		{
			appendAttribute(builder, ATTR_COLOR, color);
		}
		
		if(elementId != null)
		{
			appendAttribute(builder, ATTR_ID, elementId);
		}
		
		if(underline)
		{
			// Underline is written under the attribute name "u", the tag name applyTag reads as
			// underline.
			appendAttribute(builder, TAG_UNDERLINE, underline);
		}
		
		if(centered)
		{
			// The centered flag is written under the "c" attribute name, the same name applyTag
			// reads back as centered.
			appendAttribute(builder, TAG_COLOR, centered);
		}
	}
	
	@Override
	protected void applyTag(String kind, String attributes)
	{
		super.applyTag(kind, attributes);
		
		// Init the font style
		int fontStyle = 0;
		// Styles are inherited from the previous text node first, and then the tags on this node
		// override them.
		MarkupTextNode prevElement = (MarkupTextNode)findPrevious(NodeKind.TEXT);
		// Everything is copied from the previous text node first, so a node with no tags of its
		// own repeats its look and id.
		if(prevElement != null)
		{
			bold = prevElement.bold;
			italic = prevElement.italic;
			underline = prevElement.underline;
			centered = prevElement.centered;
			color = prevElement.color;
			fontInfo = prevElement.fontInfo;
			elementId = prevElement.elementId;
			
			// 1 = bold, 2 = italic
			if(bold) { fontStyle |= 1; }
			if(italic) { fontStyle |= 2; }
		}
		
		// Init the font
		ClientFont font = null;
		if(getTextWidget().getDefaultFontInfo() != null)
		{
			font = getTextWidget().getDefaultFontInfo().getFont();
		}
		// An explicit font from this element takes priority over the widget's default font.
		if(fontInfo != null) {font = fontInfo.getFont();}
		
		// Check if a font tag has been detected
		boolean hasFont = false;
		if (attributes != null)
		{
			Matcher matcher = FONT_PATTERN.matcher(attributes);
			if(matcher.find())
			{
				// Group 2 is the font name, because group 1 only matches which attribute was used,
				// name or face.
				font = FontFactory.getFont(matcher.group(2), getTextWidget().isEnableAWTFont());
				hasFont = true;
			}
		}
		
		// Init the font size
		float fontSize = 0;
		boolean hasSize = false;
		if (attributes != null)
		{
			Matcher matcher = SIZE_PATTERN.matcher(attributes);
			// A size is taken only when some font is known; otherwise the size attribute is
			// ignored.
			if(font != null && matcher.find()) {
				// The pattern allows digits only, so parsing cannot fail: size="12" gives 12.0.
				fontSize = Float.parseFloat(matcher.group(1));
				hasSize = true;
			}
		}

		// With no font known, the color, bold, italic and size are all skipped; only underline,
		// centered and id still apply.
		if(font != null)
		{
			// Try to change the color if a color tag is detected
			if (attributes != null)
			{
				Matcher matcher = COLOR_PATTERN.matcher(attributes);
				
				// A color is defined for this text 
				if(matcher.find())
				{
					try
					{
						// The pattern allows exactly six hex digits, so the value always fits in
						// 24-bit RGB.
						int rgbCode = Integer.valueOf(matcher.group(1), 16); 
						setColor(new Color(rgbCode));
					}
					catch(NumberFormatException e)
					{
						LOG.warn("la couleur " + matcher.group(1) + " est invalide !");
						// invalid color code, leave the color to the default one
					}
				}
			}
			
			// Retrieve the styles of the font
			fontStyle = font.getStyle();
			
			// Define if the text is bold
			boolean isStyleChanged = false;
			// b and i are compared ignoring case, but u and c below only in exact lower case.
			if(TAG_BOLD.equalsIgnoreCase(kind))
			{
				bold = true;
				isStyleChanged = true;
			}
			
			// Define if the text is italic
			if(TAG_ITALIC.equalsIgnoreCase(kind))
			{
				italic = true;
				isStyleChanged = true;
			}
			
			// Change the style of the font
			if(isStyleChanged)
			{
				if(bold) { fontStyle |= 1; }
				if(italic) { fontStyle |= 2; }
			}
			
			// Init the size with default values
			if(hasSize == false)
			{
				// With no size given, the font keeps its own size.
				fontSize = font.getSize();
			}
			
			// The font size or style has changed
			if(hasSize || isStyleChanged)
			{
				// A new font is derived only when the size or style changed. Otherwise fontInfo
				// keeps the inherited one unless a font tag was read.
				font = font.derive(fontStyle, fontSize, getTextWidget().isEnableAWTFont());
				hasFont = true;
			}
			
			// Use the font built from all the informations
			if(hasFont)
			{
				setFontInfo(FontInfoFactory.create(font));
			}
		}
		
		if(TAG_UNDERLINE.equals(kind))
		{
			setUnderline(true);
		}
		
		// The "c" tag marks the text as centered, not as colored.
		if(TAG_COLOR.equals(kind))
		{
			setCentered(true);
		}
		
		if(attributes != null)
		{
			Matcher matcher = ID_PATTERN.matcher(attributes);
			if(matcher.find())
			{
				// Group 1 takes the whole id value, which may contain a hyphen but no comma.
				setId(String.valueOf(matcher.group(1)));
			}
		}
	}

	@Override
	public boolean truncate(int keepIndex)
	{
		String curText = getText();
		// Returns false and leaves the text unchanged when nothing lies beyond keepIndex.
		if(curText.length() <= keepIndex)
		{
			return false;
		}
		
		setText(curText.substring(0, keepIndex));
		
		// Returns true when the element ends up empty, so the caller can drop it.
		return getText().length() == 0;
	}

	@Override
	public boolean eraseRange(int eraseFirst, int eraseLast)
	{
		String curText = getText();
		
		if(curText == null)  { return false; }
		
		if((eraseFirst < 0) || (eraseFirst > curText.length()))
		{
			return false;
		}
		// Both bounds must lie within 0 and the length; eraseFirst greater than eraseLast still
		// throws in substring.
		if((eraseLast < 0) || (eraseLast > curText.length()))
		{
			return false;
		}
		
		curText = curText.substring(0, eraseFirst) + curText.substring(eraseLast);
		
		setText(curText);
		
		return getText().length() == 0;
	}

	@Override
	public boolean dropBefore(int removeFirst)
	{
		// Remove all the character before removeFirst (not included)
		setText(getText().substring(removeFirst));
		
		return getText().length() == 0;
	}

	@Override
	public void clean()
	{
		// Nothing to do here
	}
}
