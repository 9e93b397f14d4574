/*
 * Converts comma-separated integer text into java.awt.Insets, and into a constructor expression
 * for generated source. The shorter parse overloads delegate to the three-argument form, which
 * returns null unless the text is non-null and the class is exactly Insets.
 */
package unnamed;

import java.awt.Insets;
import java.util.StringTokenizer;

public class InsetsParser implements Converter<Insets>
{
	private Class<Insets> insetsClass;
	
	public InsetsParser()
	{
		this.insetsClass = Insets.class;
	}
	
	@Override
	public Insets parse(String item)
	{
		return parse(this.insetsClass, item);
	}

	@Override
	public Insets parse(Class<? extends Insets> insetslass, String item)
	{
		return parse(insetslass,item,null);
	}

	@Override
	public Insets parse(Class<? extends Insets> insetsclass, String item, ElementMap role)
	{
		if(item!= null && insetsclass.equals(Insets.class))
		{
			final StringTokenizer tk = new StringTokenizer(item,",");
			final Insets i = new Insets(0,0,0,0);
			// Tokens fill top, bottom, left, right in that order and missing ones stay 0, so "4,
			// 8" gives top 4, bottom 8, left 0, right 0.
			if(tk.hasMoreTokens())
			{
				i.top = NumberParser.parseInt(tk.nextToken().trim());
			}
			if(tk.hasMoreTokens())
			{
				i.bottom = NumberParser.parseInt(tk.nextToken().trim());
			}
			if(tk.hasMoreTokens())
			{
				i.left = NumberParser.parseInt(tk.nextToken().trim());
			}
			if(tk.hasMoreTokens())
			{
				i.right = NumberParser.parseInt(tk.nextToken().trim());
			}
			return i;
		}
		return null;
	}

	@Override
	public Class<Insets> getType()
	{
		return this.insetsClass;
	}

	@Override
	public boolean isCacheable()
	{
		return true;
	}

	@Override
	public boolean isEditable()
	{
		return true;
	}

	@Override
	public String serialize(SourceWriter writer, TextureLoader context, Class<? extends Insets> type, String item, ElementMapRegistry role)
	{
		Insets i = this.parse(type, item);
		writer.addImport(type);
		// The expression follows the Insets constructor order top, left, bottom, right, which
		// differs from the parse order.
		return "new "+type.getSimpleName()+"("+i.top+", "+i.left+", "+i.bottom+", "+i.right+")";
	}

}
