// Stand-in for the BPEL engine: one instance of the process, with its scopes, the messages posted to it and the XPath
// that its activities evaluate with the prefixes that the process block registers.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CubeInstance {
    public final String id;
    public String title;
    public String state = "open";
    public String faultReason;
    /** The scope that the running activity sees; the root scope until a scope block is entered. */
    public CubeScope scope = new CubeScope(null);
    /** The name of the activity that runs, or last ran. */
    public String activity;
    public final CubeEngine engine;
    private final Map<String, BlockingQueue<Map<String, Element>>> messages = new ConcurrentHashMap<>();
    private final XPath xpath = XPathFactory.newDefaultInstance().newXPath();

    CubeInstance(CubeEngine engine, String id, BPELProcessBlock processBlock) {
        this.engine = engine;
        this.id = id;
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return processBlock.getNSPrefixes().getOrDefault(prefix, XMLConstants.NULL_NS_URI);
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        xpath.setXPathVariableResolver(name -> {
            String[] variableAndPart = name.getLocalPart().split("\\.");
            return nodes(variable(variableAndPart[0]).get(variableAndPart[1]));
        });
        xpath.setXPathFunctionResolver((name, arity) -> arguments -> function(name.getLocalPart(), arguments));
    }

    /** Posts a message to this instance on an operation; a receive on that operation takes it. */
    public void post(String operation, Map<String, Element> message) {
        queue(operation).add(message);
    }

    /** Waits for the next message posted on the operation. */
    public Map<String, Element> take(String operation) throws InterruptedException {
        return queue(operation).take();
    }

    private BlockingQueue<Map<String, Element>> queue(String operation) {
        return messages.computeIfAbsent(operation, key -> new LinkedBlockingQueue<>());
    }

    public void invoke(String partnerLink, String operation, Map<String, Element> message) throws Exception {
        engine.service(partnerLink).invoke(this, operation, message);
    }

    public CXMessageVariable variable(String name) {
        return (CXMessageVariable) scope.get(name);
    }

    /** The first node that the query selects from the node, or null. */
    public Node select(String query, Node node) {
        try {
            return (Node) xpath.evaluate(query, node, XPathConstants.NODE);
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException(query, e);
        }
    }

    /** The value of an expression: a string, or the first node that it selects; an empty one faults. */
    public Object evaluate(String expression) throws XPathExpressionException, CubeException {
        Object value = xpath.evaluateExpression(expression.replace("&apos;", "'"), (Object) null, XPathEvaluationResult.class).value();
        if (value instanceof XPathNodes) {
            Iterator<Node> nodes = ((XPathNodes) value).iterator();
            value = nodes.hasNext() ? nodes.next() : null;
        }
        if (value == null || "".equals(value)) {
            throw new CubeException("selectionFailure: " + expression + " gives nothing");
        }
        return value;
    }

    /** The node as a node-set of its own: XPath would take a DOM node that is also a NodeList for its children. */
    private static NodeList nodes(Node node) {
        return new NodeList() {
            public Node item(int index) {
                return index == 0 ? node : null;
            }

            public int getLength() {
                return 1;
            }
        };
    }

    private Object function(String name, List<?> arguments) throws XPathFunctionException {
        switch (name) {
            case "getCompositeInstanceId":
                return id;
            case "generate-guid":
                return UUID.randomUUID().toString();
            case "doXSLTransformForDoc":
                try {
                    DOMResult result = new DOMResult();
                    TransformerFactory.newInstance()
                        .newTransformer(new StreamSource(getClass().getClassLoader().getResource((String) arguments.get(0)).toString()))
                        .transform(new DOMSource(((NodeList) arguments.get(1)).item(0)), result);
                    return nodes(((Document) result.getNode()).getDocumentElement());
                } catch (Exception e) {
                    throw new XPathFunctionException(e);
                }
            default:
                throw new XPathFunctionException("no function " + name);
        }
    }
}
