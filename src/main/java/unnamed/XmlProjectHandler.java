/*
 * Handles the children of the document root: a project element in no namespace or in the Ant
 * library namespace goes to the shared ProjectHandler, and any other element fails with a
 * SAXParseException at the locator's position.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class XmlProjectHandler extends XmlElementHandler {
   @Override
   public XmlElementHandler onStartChild(String uri, String name, String qname, Attributes attrs, ParseContext context) throws SAXParseException {
      if (name.equals("project") && (uri.equals("") || uri.equals("antlib:org.apache.tools.ant"))) {
         return ProjectHandler.INSTANCE;
      } else if (name.equals(qname)) {
         throw new SAXParseException("Unexpected element \"{" + uri + "}" + name + "\" {" + "antlib:org.apache.tools.ant" + "}" + name, context.getLocator());
      } else {
         throw new SAXParseException("Unexpected element \"" + qname + "\" " + name, context.getLocator());
      }
   }
}
