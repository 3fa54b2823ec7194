/*
 * Drives each group-manager operation once through the SOAP binding stub and prints every answer
 * to standard output. It first turns the VO and VRE names into ids with getGroupId, then feeds
 * those ids, and the root VO's id, to the lookups and kind checks, while the user-based lists take
 * the user name. Each request goes in its own request object and each answer is unwrapped with
 * get_return or is_return. It ends by asking for an unknown id to show how the GroupRetrievalFault
 * arrives.
 */
package org.cytato.vomanagement.usermanagement.ws.example;

import java.net.URL;
import java.util.Arrays;
import java.util.stream.Collectors;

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
import org.cytato.vomanagement.usermanagement.ws.LiferaySOAPGroupManagerPortType;
import org.cytato.vomanagement.usermanagement.ws.ListGroups;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsAndRolesByUser;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListPendingGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListSubGroupsByGroup;
import org.cytato.vomanagement.usermanagement.ws.StringRoleListCoupleWrapper;
import org.cytato.vomanagement.usermanagement.ws.bindings.LiferaySOAPGroupManagerPortTypeSOAPBindingStub;

/**
 * Calls every operation of the group manager through the stub and prints what comes back.
 * Arguments: the service's URL, then a VO name, a VRE name and a user name (physics, particles
 * and alice by default, as in the stand-in's directory).
 */
public class GroupManagerExample
{
    public static void main(final String[] args) throws Exception {
        // The URL argument is required: with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException before any call is made.
        final LiferaySOAPGroupManagerPortType port = new LiferaySOAPGroupManagerPortTypeSOAPBindingStub(new URL(args[0]), null);
        // The remaining arguments are optional and positional, so passing only a URL and
        // "chemistry" keeps the defaults particles and alice for the VRE and the user.
        final String voName = args.length > 1 ? args[1] : "physics";
        final String vreName = args.length > 2 ? args[2] : "particles";
        final String user = args.length > 3 ? args[3] : "alice";

        // Ids come back as strings and are passed on unchanged. If a name is not in the directory,
        // the service faults here, and main ends with that exception because it declares throws
        // Exception.
        final String vo = port.getGroupId(new GetGroupId(voName)).get_return();
        final String vre = port.getGroupId(new GetGroupId(vreName)).get_return();
        System.out.println("getGroupId(" + voName + ") = " + vo + ", getGroupId(" + vreName + ") = " + vre);
        System.out.println("getGroup(" + vre + ") = " + show(port.getGroup(new GetGroup(vre)).get_return()));
        System.out.println("getGroupParentId(" + vre + ") = " + port.getGroupParentId(new GetGroupParentId(vre)).get_return());
        System.out.println("getScope(" + vre + ") = " + port.getScope(new GetScope(vre)).get_return());
        final GroupModel root = port.getRootVO(new GetRootVO()).get_return();
        System.out.println("getRootVO() = " + show(root));
        System.out.println("getRootVOName() = " + port.getRootVOName(new GetRootVOName()).get_return());
        // Prints one line per id, with the root, VO and VRE answers side by side, so each kind
        // check can be compared across the three levels.
        for (final String id : new String[] { root.getGroupId(), vo, vre }) {
            System.out.println("isRootVO(" + id + ") = " + port.isRootVO(new IsRootVO(id)).is_return()
                    + ", isVO(" + id + ") = " + port.isVO(new IsVO(id)).is_return()
                    + ", isVRE(" + id + ") = " + port.isVRE(new IsVRE(id)).is_return());
        }
        System.out.println("listGroups() = " + show(port.listGroups(new ListGroups()).get_return()));
        System.out.println("listSubGroupsByGroup(" + vo + ") = " + show(port.listSubGroupsByGroup(new ListSubGroupsByGroup(vo)).get_return()));
        System.out.println("listGroupsByUser(" + user + ") = " + show(port.listGroupsByUser(new ListGroupsByUser(user)).get_return()));
        System.out.println("listPendingGroupsByUser(" + user + ") = " + show(port.listPendingGroupsByUser(new ListPendingGroupsByUser(user)).get_return()));
        // Unlike the group lists, this array is iterated directly. Each couple prints its group
        // name and then its roles as "name (id)", or "[]" when the roles array is null because the
        // group has no role elements.
        for (final StringRoleListCoupleWrapper couple : port.listGroupsAndRolesByUser(new ListGroupsAndRolesByUser(user)).get_return()) {
            System.out.println("listGroupsAndRolesByUser(" + user + "): " + couple.getGroupName() + " "
                    + (couple.getRoles() == null ? "[]" : Arrays.stream(couple.getRoles()).map(r -> r.getRoleName() + " (" + r.getRoleId() + ")").collect(Collectors.toList())));
        }
        // Id 999 is expected to be unknown. Only GroupRetrievalFault is caught: its message is
        // printed and main returns normally, while any other fault propagates out of main.
        try {
            port.getGroup(new GetGroup("999"));
        }
        catch (final GroupRetrievalFault fault) {
            System.out.println("getGroup(999) threw GroupRetrievalFault: " + fault.getMessage());
        }
    }

    /**
     * A group prints as, for example, "particles (id 4, parent 2)". A root group's null parent
     * shows as "parent null" through string concatenation.
     */
    private static String show(final GroupModel group) {
        return group.getGroupName() + " (id " + group.getGroupId() + ", parent " + group.getParentId() + ")";
    }

    /** Axis gives null, not an empty array, for a list without elements. */
    private static String show(final GroupModel[] groups) {
        // Two groups print as "[grid (id 1, parent null), physics (id 2, parent 1)]", with the
        // service's order kept.
        return groups == null ? "[]" : Arrays.stream(groups).map(GroupManagerExample::show).collect(Collectors.joining(", ", "[", "]"));
    }
}
