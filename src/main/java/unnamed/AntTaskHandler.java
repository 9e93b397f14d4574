/*
 * Turns SAX start tags into project elements. Each start tag creates a ProjectElement with
 * namespace, qualified name, tag and source location, attaches it under the enclosing element's
 * owner or else the current container, and pushes a DataValue holding its attributes onto the
 * parse context. Character data is appended to the DataValue on top, and endElement hands off to
 * ctx.endCurrent. Nested tags get NoopTaskHandler from startChild instead of this handler.
 */
package unnamed;

import org.xml.sax.Attributes;

public class AntTaskHandler extends XmlElementHandler {
   @Override
   public void startElement(String namespace, String name, String qName, Attributes atts, ParseContext ctx) {
      DataValue dt = ctx.currentElement();
      // The parent is the ProjectElement owning the enclosing DataValue; with no enclosing value
      // the new element goes into the current container.
      Object _parent = null;
      if (dt != null) {
         _parent = dt.getOwnerElement();
      }

      ProjectElement el = new ProjectElement(name);
      el.setDocumentInfo(ctx.getDocumentInfo());
      el.setNamespace(namespace);
      el.setQName(qName);
      el.setFullName(NameUtil.qualify(el.getNamespace(), name));
      el.setTag(qName);
      el.setLocation(new LocatorWrapper(ctx.getLocator().getSystemId(), ctx.getLocator().getLineNumber(), ctx.getLocator().getColumnNumber()));
      el.setContainer(ctx.getCurrentContainer());
      if (_parent != null) {
         ((ProjectElement)_parent).addChild(el);
      } else {
         ctx.getCurrentContainer().addChild(el);
      }

      ctx.prepare(el, atts);
      DataValue _el = new DataValue(el, el.getNodeId());

      for(int i = 0; i < atts.getLength(); ++i) {
         String localName = atts.getLocalName(i);
         String uri = atts.getURI(i);
         // A foreign-namespace attribute is keyed by URI plus qualified name: URI urn:x with qName
         // a:b gives urn:x:a:b. Attributes with no namespace or the element's own namespace keep
         // their local name.
         if (uri != null && !uri.equals("") && !uri.equals(namespace)) {
            localName = uri + ":" + atts.getQName(i);
         }

         String value = atts.getValue(i);
         int idx;
         // ant-type is matched either unprefixed or in the antlib namespace. A prefix in its value
         // is resolved, so p:thing becomes NameUtil.qualify(namespace of p, thing), and an unknown
         // prefix throws CommandException.
         if ("ant-type".equals(localName) || "antlib:org.apache.tools.ant".equals(uri) && "ant-type".equals(atts.getLocalName(i))) {
            localName = "ant-type";
            idx = value.indexOf(":");
            if (idx >= 0) {
               String prefix = value.substring(0, idx);
               String ns = ctx.resolvePrefix(prefix);
               if (ns == null) {
                  throw new CommandException("Unable to find XML NS prefix \"" + prefix + "\"");
               }

               value = NameUtil.qualify(ns, value.substring(idx + 1));
            }
         }

         _el.setAttribute(localName, value);
      }

      if (dt != null) {
         dt.addChild(_el);
      }

      ctx.push(_el);
   }

   @Override
   public void characters(char[] cs, int start, int length, ParseContext ctx) {
      DataValue dt = ctx.currentElement();
      dt.appendText(cs, start, length);
   }

   @Override
   public XmlElementHandler startChild(String namespace, String localName, String qName, Attributes attributes, ParseContext ctx) {
      return NoopTaskHandler.INSTANCE;
   }

   @Override
   public void endElement(String namespace, String name, ParseContext ctx) {
      ctx.endCurrent();
   }
}
