package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A SOAP exchange with a web service: the request built from a view (one element a parameter
 * group, one child a parameter), or the response document the service sent back. A response is
 * the context the SOAP handlers (TypedHandler) are given with their request.
 */
public class SoapMessage implements HandlerContext {
    /**
     * Namespace of the SOAP 1.1 envelope. getRoot also looks up Body under it.
     */
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private final String serviceUrl;
    private View body;
    private Document response;

    public SoapMessage(final String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceUrl() {
        return this.serviceUrl;
    }

    public void setBody(final View body) {
        this.body = body;
    }

    /**
     * The request envelope as XML text.
     */
    public String toXml() throws IOException {
        try {
            final Document document = newBuilder().newDocument();
            // The soapenv prefix is part of the qualified name, so the written XML declares it
            // with the envelope namespace.
            final Element envelope = document.createElementNS(ENVELOPE_NS, "soapenv:Envelope");
            document.appendChild(envelope);
            final Element bodyElement = document.createElementNS(ENVELOPE_NS, "soapenv:Body");
            envelope.appendChild(bodyElement);
            if (this.body != null) {
                for (final ParameterContainer container : this.body.getContainers()) {
                    // Group and parameter elements have no namespace, and their names come
                    // straight from the container's type and parameter keys. Each must be a valid
                    // XML name, or createElement throws a DOMException, which is not turned into
                    // an IOException.
                    final Element group = document.createElement(container.getType());
                    for (final Map.Entry<String, String> parameter : container.getParameters().entrySet()) {
                        final Element element = document.createElement(parameter.getKey());
                        // The value is stored as text; the transformer escapes characters such as
                        // < and & when writing.
                        element.setTextContent(parameter.getValue());
                        group.appendChild(element);
                    }
                    bodyElement.appendChild(group);
                }
            }
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The output is declared as UTF-8, but the result is a Java string. Whoever sends it
            // must encode it as UTF-8 to match the declaration.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            final StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toString();
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException("Message SOAP impossible à écrire", e);
        }
    }

    /**
     * The answer of the service at the given address, read from its XML text.
     */
    public static SoapMessage fromResponse(final String serviceUrl, final byte[] xml) throws IOException {
        final SoapMessage message = new SoapMessage(serviceUrl);
        try {
            // Only parser and SAX failures are wrapped here. An IOException raised while reading
            // passes on as it is.
            message.response = newBuilder().parse(new ByteArrayInputStream(xml));
        } catch (ParserConfigurationException | SAXException e) {
            // The whole response that failed to parse is put in the message, to show what came
            // back.
            throw new IOException("Réponse SOAP illisible : " + new String(xml, StandardCharsets.UTF_8), e);
        }
        return message;
    }

    /**
     * The response document, null for a request.
     */
    public Document getResponse() {
        return this.response;
    }

    /**
     * The text of the first element of the response with the given (local) name, null when the
     * message is no response or has no such element.
     */
    public String getResponseValue(final String name) {
        if (this.response == null) {
            return null;
        }
        // Matches the local name in any namespace, so prefixes in the response do not matter. The
        // first match in document order wins.
        final org.w3c.dom.NodeList nodes = this.response.getElementsByTagNameNS("*", name);
        if (nodes.getLength() == 0) {
            return null;
        }
        // The trimmed text of that element together with all its descendants.
        return nodes.item(0).getTextContent().trim();
    }

    /**
     * The response's body as a tree (HandlerContext): a field for each element of the body, whose
     * value is a DataObject of its own elements, or its text when it has none. Empty for a
     * request.
     */
    @Override
    public DataObject getRoot() {
        final DataObject root = new DataObject();
        if (this.response != null) {
            final org.w3c.dom.NodeList bodies = this.response.getElementsByTagNameNS(ENVELOPE_NS, "Body");
            // With no SOAP Body, the document element itself is walked.
            final Element body = (bodies.getLength() > 0) ? (Element) bodies.item(0) : this.response.getDocumentElement();
            addChildren(root, body);
        }
        return root;
    }

    private static void addChildren(final DataObject object, final Element element) {
        for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                final Element childElement = (Element) child;
                final DataObject field = new DataObject();
                final DataObject parts = new DataObject();
                addChildren(parts, childElement);
                // An element with element children becomes a nested DataObject, and its own text
                // is dropped. A leaf gives its trimmed text, which is empty for an empty element.
                field.setValue(parts.getFieldNames().isEmpty() ? childElement.getTextContent().trim() : parts);
                // Siblings with the same name are set under the same field name one after the
                // other. The tag name is used when the node has no local name.
                object.setField(childElement.getLocalName() != null ? childElement.getLocalName() : childElement.getTagName(), field);
            }
        }
    }

    private static DocumentBuilder newBuilder() throws ParserConfigurationException {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS and getLocalName to work on the
        // response.
        factory.setNamespaceAware(true);
        // Any document with a DOCTYPE then fails to parse. A parser without this feature throws
        // ParserConfigurationException, which both callers turn into IOException.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }
}
