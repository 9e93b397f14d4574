/*
 * Builds one node per nested element during SAX1 parsing. openElement resolves the tag, attaches
 * the node to its parent and links its data value to the parent's value. startElement then passes
 * each deeper element to a new handler, with this handler as its DocumentHandler and the same
 * scope.
 */
package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

class ChildElementHandler
  extends DataHandlerBase
{
  private DataSink scope;
  private NodeContainer parentNode;
  private BaseFileSet currentNode;
  private DataValue listener;
  private DataValue currentChild;
  
  public ChildElementHandler(BuildParseState context, DocumentHandler handler, NodeContainer parentNode, DataValue listener, DataSink scope)
  {
    super(context, handler);
    currentChild = null;
    this.parentNode = parentNode;
    this.listener = listener;
    this.scope = scope;
  }
  
  public void openElement(String tag, AttributeList attributes)
  {
    try
    {
      // On a fresh handler currentNode is still null here, so a failed lookup falls through to the
      // placeholder branch.
      currentNode = parser.elementBuilder.lookup(tag);
    }
    catch (CommandException ignored)
    {
      // unknown tags fall back to a named placeholder element below
    }
    if (currentNode == null)
    {
      currentNode = new ProjectElement(tag);
      currentNode.setElementBuilder(parser.elementBuilder);
      currentNode.setTagName(tag);
    }
    currentNode.setLocator(new LocatorWrapper(parser.locator));
    parser.parseCommon(currentNode, attributes);
    currentNode.setScope(scope);
    // The node joins its parent before init runs, and its data value is read only after init.
    parentNode.addNode(currentNode);
    currentNode.init();
    currentChild = currentNode.getDataValue();
    currentChild.setAttributes(attributes);
    if (listener != null) {
      listener.addChild(currentChild);
    }
  }
  
  @Override
  public void characters(char[] ch, int start, int length)
  {
    // Needs openElement to have run first, because currentChild is null until then.
    currentChild.addText(ch, start, length);
  }
  
  @Override
  public void startElement(String tag, AttributeList attributes)
    throws SAXParseException
  {
    if ((currentNode instanceof NodeContainer)) {
      // Container nodes recurse with this handler type and other nodes go to ObjectElementHandler;
      // either way currentChild becomes the child's listener.
      new ChildElementHandler(parser, this, (NodeContainer)currentNode, currentChild, scope).openElement(tag, attributes);
    } else {
      new ObjectElementHandler(parser, this, currentNode, currentChild, scope).beginElement(tag, attributes);
    }
  }
}
