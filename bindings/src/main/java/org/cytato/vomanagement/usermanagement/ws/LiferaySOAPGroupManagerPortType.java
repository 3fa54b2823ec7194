/*
 * Declares fourteen group and membership lookups as a java.rmi Remote interface, so every method
 * also declares RemoteException as that interface type requires. The request and response beans of
 * this package carry the arguments and results, while the service faults a caller must handle
 * differ from method to method.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The group manager port: one method per operation, each taking its request wrapper and
 * returning its response wrapper, or throwing a fault that the operation declares.
 */
public interface LiferaySOAPGroupManagerPortType
extends Remote
{
    /**
     * The nine methods from here through isVRE each declare GroupRetrievalFault and
     * UserManagementSystemException, so callers must catch both.
     */
    GetGroupIdResponse getGroupId(GetGroupId getGroupIdReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    GetGroupResponse getGroup(GetGroup getGroupReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    GetScopeResponse getScope(GetScope getScopeReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    GetGroupParentIdResponse getGroupParentId(GetGroupParentId getGroupParentIdReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    GetRootVOResponse getRootVO(GetRootVO getRootVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    GetRootVONameResponse getRootVOName(GetRootVOName getRootVONameReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    IsRootVOResponse isRootVO(IsRootVO isRootVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    IsVOResponse isVO(IsVO isVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    IsVREResponse isVRE(IsVRE isVREReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;

    /**
     * Declares only UserManagementSystemException besides RemoteException, as do listGroupsByUser
     * and listPendingGroupsByUser below.
     */
    ListGroupsResponse listGroups(ListGroups listGroupsReq)
        throws RemoteException, UserManagementSystemException;

    /**
     * The only method that also declares UserRetrievalFault and UserManagementPortalException,
     * four service faults in all.
     */
    ListGroupsAndRolesByUserResponse listGroupsAndRolesByUser(ListGroupsAndRolesByUser listGroupsAndRolesByUserReq)
        throws RemoteException, UserRetrievalFault, GroupRetrievalFault, UserManagementSystemException, UserManagementPortalException;

    ListGroupsByUserResponse listGroupsByUser(ListGroupsByUser listGroupsByUserReq)
        throws RemoteException, UserManagementSystemException;

    ListPendingGroupsByUserResponse listPendingGroupsByUser(ListPendingGroupsByUser listPendingGroupsByUserReq)
        throws RemoteException, UserManagementSystemException;

    /**
     * Declares GroupRetrievalFault, unlike every other list method except
     * listGroupsAndRolesByUser.
     */
    ListSubGroupsByGroupResponse listSubGroupsByGroup(ListSubGroupsByGroup listSubGroupsByGroupReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException;
}
