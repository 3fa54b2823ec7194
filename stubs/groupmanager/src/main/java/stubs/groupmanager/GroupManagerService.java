/*
 * Stand-in for the portal's group manager web service, the one that the stub in bindings
 * calls: the portal behind it is a host that can't be had here. It answers SOAP 1.1 on localhost
 * in the wire format of a wrapped document/literal service (request parameter arg0, response value
 * return), computing each answer from an in-memory directory seeded from /groupmanager.txt. A
 * declared fault goes out as a SOAP fault whose detail holds the fault's element with a message.
 *
 * Usage: GroupManagerService PORT    (serves http://localhost:PORT/groupmanager)
 */
package stubs.groupmanager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GroupManagerService implements HttpHandler {

    static final String NS = "http://ws.usermanagement.vomanagement.cytato.org/";
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    record Group(String id, String name, String parentId) {}

    /** A fault to answer: the fault's element name (null for a plain client fault) and message. */
    static class Fault extends Exception {
        final String element;

        Fault(String element, String message) {
            super(message);
            this.element = element;
        }
    }

    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, String> roles = new HashMap<>();
    /** user name -> id of each group the user belongs to -> ids of the roles held there */
    private final Map<String, Map<String, List<String>>> members = new HashMap<>();
    /** user name -> ids of the groups the user asked to join */
    private final Map<String, List<String>> pending = new HashMap<>();

    public GroupManagerService(InputStream data) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "group" -> groups.put(w[1], new Group(w[1], w[2], w.length > 3 ? w[3] : null));
                case "role" -> roles.put(w[1], w[2]);
                case "pending" -> pending.computeIfAbsent(w[1], u -> new ArrayList<>()).add(w[2]);
                case "user" -> {
                    Map<String, List<String>> held = new LinkedHashMap<>();
                    for (int i = 2; i < w.length; i++) {
                        String[] g = w[i].split(":");
                        held.put(g[0], g.length > 1 ? List.of(g[1].split(",")) : List.of());
                    }
                    members.put(w[1], held);
                }
                default -> { } // comments and blank lines
            }
        }
    }

    /** Starts the service on localhost at the port (0 for a free one), seeded from the data file. */
    public static HttpServer start(int port) throws IOException {
        GroupManagerService service;
        try (InputStream in = GroupManagerService.class.getResourceAsStream("/groupmanager.txt")) {
            service = new GroupManagerService(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/groupmanager", service);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Group manager stand-in at http://localhost:" + server.getAddress().getPort() + "/groupmanager");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element request = firstElement((Element) envelope.getElementsByTagNameNS(SOAP, "Body").item(0));
            if (request == null || !NS.equals(request.getNamespaceURI())) {
                throw new Fault(null, "No operation in the request body");
            }
            String op = request.getLocalName();
            String arg0 = null;
            for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && n.getNamespaceURI() == null && "arg0".equals(n.getLocalName())) {
                    arg0 = n.getTextContent();
                }
            }
            body = "<ns2:" + op + "Response xmlns:ns2=\"" + NS + "\">" + answer(op, arg0) + "</ns2:" + op + "Response>";
        } catch (Exception e) {
            status = 500;
            Fault f = e instanceof Fault ? (Fault) e : new Fault(null, e.toString());
            String message = escape(f.getMessage());
            body = "<S:Fault><faultcode>S:" + (f.element == null ? "Client" : "Server") + "</faultcode><faultstring>"
                    + message + "</faultstring>" + (f.element == null ? "" : "<detail><ns2:" + f.element
                    + " xmlns:ns2=\"" + NS + "\"><message>" + message + "</message></ns2:" + f.element + "></detail>")
                    + "</S:Fault>";
        }
        byte[] bytes = ("<S:Envelope xmlns:S=\"" + SOAP + "\"><S:Body>" + body + "</S:Body></S:Envelope>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The content of the response element: the operation's return elements. */
    String answer(String op, String arg0) throws Fault {
        switch (op) {
            case "getGroupId":
                for (Group g : groups.values()) {
                    if (g.name().equals(arg0)) {
                        return value(g.id());
                    }
                }
                throw new Fault("GroupRetrievalFault", "No group is named " + arg0);
            case "getGroup":
                return model(group(arg0));
            case "getGroupParentId":
                return value(group(arg0).parentId());
            case "getScope":
                return value(scope(group(arg0)));
            case "getRootVO":
                return model(root());
            case "getRootVOName":
                return value(root().name());
            case "isRootVO":
                return value(String.valueOf(depth(group(arg0)) == 0));
            case "isVO":
                return value(String.valueOf(depth(group(arg0)) == 1));
            case "isVRE":
                return value(String.valueOf(depth(group(arg0)) == 2));
            case "listGroups":
                return models(groups.keySet());
            case "listSubGroupsByGroup":
                String parent = group(arg0).id();
                return models(groups.values().stream().filter(g -> parent.equals(g.parentId())).map(Group::id).toList());
            case "listGroupsByUser":
                return models(user(arg0, "UserManagementSystemException").keySet());
            case "listPendingGroupsByUser":
                user(arg0, "UserManagementSystemException");
                return models(pending.getOrDefault(arg0, List.of()));
            case "listGroupsAndRolesByUser":
                StringBuilder couples = new StringBuilder();
                for (Map.Entry<String, List<String>> held : user(arg0, "UserRetrievalFault").entrySet()) {
                    couples.append("<return><groupName>").append(escape(group(held.getKey()).name())).append("</groupName>");
                    for (String role : held.getValue()) {
                        couples.append("<roles><roleId>").append(role).append("</roleId><roleName>")
                                .append(escape(roles.get(role))).append("</roleName></roles>");
                    }
                    couples.append("</return>");
                }
                return couples.toString();
            default:
                throw new Fault(null, "No operation " + op);
        }
    }

    private Group group(String id) throws Fault {
        Group g = groups.get(id);
        if (g == null) {
            throw new Fault("GroupRetrievalFault", "No group has id " + id);
        }
        return g;
    }

    private Group root() throws Fault {
        for (Group g : groups.values()) {
            if (g.parentId() == null) {
                return g;
            }
        }
        throw new Fault("GroupRetrievalFault", "No root VO");
    }

    private Map<String, List<String>> user(String name, String fault) throws Fault {
        Map<String, List<String>> held = members.get(name);
        if (held == null) {
            throw new Fault(fault, "No user is named " + name);
        }
        return held;
    }

    private int depth(Group g) {
        return g.parentId() == null ? 0 : 1 + depth(groups.get(g.parentId()));
    }

    private String scope(Group g) {
        return (g.parentId() == null ? "" : scope(groups.get(g.parentId()))) + "/" + g.name();
    }

    private String models(Iterable<String> ids) throws Fault {
        StringBuilder out = new StringBuilder();
        for (String id : ids) {
            out.append(model(group(id)));
        }
        return out.toString();
    }

    private static String model(Group g) {
        return "<return><groupId>" + g.id() + "</groupId><groupName>" + escape(g.name()) + "</groupName>"
                + (g.parentId() == null ? "" : "<parentId>" + g.parentId() + "</parentId>") + "</return>";
    }

    /** A return element, or none for a null value. */
    private static String value(String v) {
        return v == null ? "" : "<return>" + escape(v) + "</return>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
