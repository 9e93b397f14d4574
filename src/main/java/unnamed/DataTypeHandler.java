/*
 * Handles a data-type element while SAX parsing. The element name is resolved to a type through
 * the parser's element builder, a DataValue is built from the attributes and passed to the sink,
 * text is then appended to that value, and each nested element goes to a new ObjectElementHandler.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

class DataTypeHandler extends DataHandlerBase
{
	private DataSink dataSink;
	private Object dataType;
	private DataValue dataValue = null;
	
	public DataTypeHandler(BuildParseState parserProvider, DocumentHandler parent, DataSink dataSink)
	{
		super(parserProvider, parent);
		this.dataSink = dataSink;
	}
	public void startDataType(String name, AttributeList attributeList) throws SAXParseException
	{
		try
		{
			dataType = parser.elementBuilder.lookupType(name);
			if (dataType == null)
			{
				throw new CommandException("Unknown data type " + name);
			}
			
			dataValue = new DataValue(dataType, name);
			dataValue.readAttributes(attributeList);
			dataSink.accept(dataValue);
		}
		catch (CommandException e)
		{
			// Any CommandException, including the unknown-type case, becomes a SAXParseException
			// that carries the parser's locator, so the error reports the document position.
			throw new SAXParseException(e.getMessage(), parser.locator, e);
		}
	}
	@Override
	public void characters(char[] chars, int start, int length)
	{
		// dataValue stays null until startDataType has run.
		this.dataValue.append(chars, start, length);
	}
	@Override
	public void startElement(String name, AttributeList attributeList) throws SAXParseException
	{
		ObjectElementHandler objectElementHandler = new ObjectElementHandler(parser, this, dataType, dataValue, dataSink);
		objectElementHandler.beginElement(name, attributeList);
	}
}
