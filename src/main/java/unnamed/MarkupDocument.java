package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class MarkupDocument extends MarkupNodeList
{
	public static final Pattern TAG_PATTERN;
	static
	{
		// Group 7 matches a run of text without angle brackets, so a stray '<' or '>' is skipped
		// by find() and dropped from the result.
		String regex = 
			"(<(\\p{Alpha}+?)" +  // group 1: element, group 2: tag name
			"( ([^<>]*))*>" + // groups 3 and 4: attributes
			"(.*?)" +   // group 5: content
			"</(\\2)>)" + // group 6: closing tag name
			"|([^<>]+)"; // group 7: plain text

		TAG_PATTERN = Pattern.compile(regex, Pattern.DOTALL);
	}

	@Override
	public String getHtml()
	{
		StringBuilder r = new StringBuilder();
		for( MarkupNode node : this )
			r.append(node.toHtml());
		return r.toString();
	}
	
	@Override
	public boolean equalsHtml(@NotNull String expected)
	{
		// Walks the nodes in order, each node's HTML having to match the next slice of expected; true
		// only if the slices cover the whole string exactly.
		int length = expected.length();
		// An empty string against an empty list falls through and returns true via offset == length (0 ==
		// 0).
		if( length > 0 && isEmpty() )
			return false;
		int offset = 0;
		for( MarkupNode node : this )
		{
			String html = node.toHtml();
			int   end = offset + html.length();
			if( end > length )
				return false;
			if( !html.equals(expected.substring(offset, end)) )
				return false;
			offset = end;
		}
		return offset == length;
	}

	@Override
	public void setHtml(String html)
	{
		// Nodes are removed and state reset before parsing, so setHtml replaces content rather
		// than appending to it.
		removeAllNodes();
		resetState();
		appendHtml(html);
	}
	
	@Override
	public void appendHtml(String html)
	{
		Matcher match = TAG_PATTERN.matcher(html);
		match.reset();
		// Parsed nodes are gathered first and added only after the scan ends, so a failed parse
		// adds none of them.
		List<MarkupNode> nodeList = new ArrayList<MarkupNode> ();
		while( match.find() )
		{
			MarkupNode node = createNode(match, null, true);
			node.parse(match, nodeList);
		}
		int count = nodeList.size();
		for( int i = 0; i < count; ++i )
			addNode(nodeList.get(i));
	}
	
	public MarkupNode createNode(Matcher match, MarkupNode parent, boolean topLevel)
	{
		// Group 2 is null for a plain-text match, so kindOf receives null there.
		String tagName = match.group(2);
		if (MarkupNode.kindOf(tagName) == NodeKind.IMAGE)
			return new MarkupImageNode(this, parent);
		else
			return new MarkupTextNode(this, parent, false);
	}
	
	public static String stripTags( String html )
	{
		Matcher match = TAG_PATTERN.matcher(html);
		match.reset();
		StringBuilder r = new StringBuilder();
		while( match.find() )
		{
			String tagText = match.group(0);
			if( StringCodec.isEmpty(tagText) )
			{
				continue;
			}
			else
			{
				// Group 5 is the element's inner text; for plain text it is null, so the whole
				// match is kept.
				String text = match.group(5);
				if( StringCodec.isEmpty(text) )
				{
					// plain text or element without content: keep as is
					r.append(tagText);
				}
				else
				{
					// element: keep only its content
					r.append(text);
				}
			}
		}
		return r.toString();
	}
}
