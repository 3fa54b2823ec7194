/*
 * Integration tests that start the group-manager HTTP service once for the whole class on a free
 * port, point the generated binding stub at its /groupmanager path, and check each operation's
 * answer against the directory the service starts with. The server and stub are static and shared
 * by every test, so no test may change the directory, and start must run before all tests and stop
 * after them. The tests also check fault mapping: unknown group and user ids arrive as typed
 * faults, and a stub built without an endpoint fails before sending anything.
 */
package org.cytato.vomanagement.usermanagement.ws.bindings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Arrays;

import org.apache.axis.NoEndPointException;
import org.cytato.vomanagement.usermanagement.ws.GetGroup;
import org.cytato.vomanagement.usermanagement.ws.GetGroupId;
import org.cytato.vomanagement.usermanagement.ws.GetGroupParentId;
import org.cytato.vomanagement.usermanagement.ws.GetRootVO;
import org.cytato.vomanagement.usermanagement.ws.GetRootVOName;
import org.cytato.vomanagement.usermanagement.ws.GetScope;
import org.cytato.vomanagement.usermanagement.ws.GroupModel;
import org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault;
import org.cytato.vomanagement.usermanagement.ws.IsRootVO;
import org.cytato.vomanagement.usermanagement.ws.IsVO;
import org.cytato.vomanagement.usermanagement.ws.IsVRE;
import org.cytato.vomanagement.usermanagement.ws.ListGroups;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsAndRolesByUser;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListPendingGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListSubGroupsByGroup;
import org.cytato.vomanagement.usermanagement.ws.StringRoleListCoupleWrapper;
import org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException;
import org.cytato.vomanagement.usermanagement.ws.UserRetrievalFault;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.groupmanager.GroupManagerService;

/**
 * Calls the stub against the stand-in group manager, started on a free port with its seeded
 * directory: grid (1) > physics (2) > particles (4), cosmology (5); grid > biology (3) > genomes (6).
 */
public class GroupManagerStubTest
{
    private static HttpServer server;

    private static LiferaySOAPGroupManagerPortTypeSOAPBindingStub stub;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the operating system choose a free port. The real port is read back from the
        // server's address to build the stub's URL.
        server = GroupManagerService.start(0);
        stub = new LiferaySOAPGroupManagerPortTypeSOAPBindingStub(new URL("http://localhost:" + server.getAddress().getPort() + "/groupmanager"), null);
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Keeps the service's order, so assertArrayEquals checks order as well as content. It needs a
     * non-null array.
     */
    private static String[] names(final GroupModel[] groups) {
        return Arrays.stream(groups).map(GroupModel::getGroupName).toArray(String[]::new);
    }

    @Test
    public void groupIdFromName() throws Exception {
        assertEquals("4", stub.getGroupId(new GetGroupId("particles")).get_return());
    }

    @Test
    public void groupParentAndScope() throws Exception {
        final GroupModel group = stub.getGroup(new GetGroup("4")).get_return();
        assertEquals("particles", group.getGroupName());
        assertEquals("2", group.getParentId());
        assertEquals("2", stub.getGroupParentId(new GetGroupParentId("4")).get_return());
        // The scope is the path of names from the root: particles (4) has parent physics (2),
        // whose parent is grid (1), giving "/grid/physics/particles".
        assertEquals("/grid/physics/particles", stub.getScope(new GetScope("4")).get_return());
    }

    @Test
    public void rootVO() throws Exception {
        final GroupModel root = stub.getRootVO(new GetRootVO()).get_return();
        assertEquals("1", root.getGroupId());
        assertNull(root.getParentId());
        assertEquals("grid", stub.getRootVOName(new GetRootVOName()).get_return());
    }

    @Test
    public void kindOfGroup() throws Exception {
        // Each kind is checked with a true case and a false case: 1 (grid) is the root, 3
        // (biology) is a VO one level below it, and 6 (genomes), one level deeper, is a VRE.
        assertTrue(stub.isRootVO(new IsRootVO("1")).is_return());
        assertFalse(stub.isVO(new IsVO("1")).is_return());
        assertTrue(stub.isVO(new IsVO("3")).is_return());
        assertFalse(stub.isVRE(new IsVRE("3")).is_return());
        assertTrue(stub.isVRE(new IsVRE("6")).is_return());
        assertFalse(stub.isRootVO(new IsRootVO("6")).is_return());
    }

    @Test
    public void groupsAndSubGroups() throws Exception {
        // The expected order follows the ids: grid 1, physics 2, biology 3, particles 4, cosmology
        // 5, genomes 6.
        assertArrayEquals(new String[] { "grid", "physics", "biology", "particles", "cosmology", "genomes" }, names(stub.listGroups(new ListGroups()).get_return()));
        assertArrayEquals(new String[] { "particles", "cosmology" }, names(stub.listSubGroupsByGroup(new ListSubGroupsByGroup("2")).get_return()));
    }

    @Test
    public void groupsOfUser() throws Exception {
        assertArrayEquals(new String[] { "biology", "genomes" }, names(stub.listGroupsByUser(new ListGroupsByUser("bob")).get_return()));
        assertArrayEquals(new String[] { "particles" }, names(stub.listPendingGroupsByUser(new ListPendingGroupsByUser("bob")).get_return()));
        final StringRoleListCoupleWrapper[] held = stub.listGroupsAndRolesByUser(new ListGroupsAndRolesByUser("alice")).get_return();
        // alice holds roles in three groups. The second group is particles with at least two
        // roles, and the third has none, which Axis reads back as a null array rather than an
        // empty one.
        assertEquals(3, held.length);
        assertEquals("particles", held[1].getGroupName());
        assertEquals("VRE-Manager", held[1].getRoles()[0].getRoleName());
        assertEquals("13", held[1].getRoles()[1].getRoleId());
        assertNull(held[2].getRoles());
    }

    @Test
    public void unknownGroupIsGroupRetrievalFault() {
        // assertThrows returns the fault it caught, so the message carried in the fault detail can
        // be compared.
        assertEquals("No group has id 99", assertThrows(GroupRetrievalFault.class, () -> stub.getScope(new GetScope("99"))).getMessage());
    }

    /** An unknown user is UserRetrievalFault where the operation declares it, else a system exception. */
    @Test
    public void unknownUserFaults() {
        assertEquals("No user is named nobody", assertThrows(UserRetrievalFault.class, () -> stub.listGroupsAndRolesByUser(new ListGroupsAndRolesByUser("nobody"))).getMessage());
        // Only the fault type is checked here, not its message.
        assertThrows(UserManagementSystemException.class, () -> stub.listGroupsByUser(new ListGroupsByUser("nobody")));
    }

    @Test
    public void noEndpoint() {
        // The no-argument stub has no endpoint address, so the call fails in the client with
        // NoEndPointException before any request is sent.
        assertThrows(NoEndPointException.class, () -> new LiferaySOAPGroupManagerPortTypeSOAPBindingStub().getGroupId(new GetGroupId("grid")));
    }
}
