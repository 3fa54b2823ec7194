/*
 * Sends group-management requests to a remote SOAP 1.1 service through Apache Axis and returns the
 * typed replies. A static table of fourteen OperationDesc entries is built once when the class
 * loads. Each entry gives one operation its request element, response element and declared faults,
 * and each public method selects its entry by a fixed index. The constructor fills four parallel
 * vectors that pair XML type names with bean classes and bean (de)serializer factories. createCall
 * copies the stub's cached settings into a fresh Call for each invocation and pushes those
 * mappings into it on the first call. An endpoint must be set before any operation runs.
 */
package org.cytato.vomanagement.usermanagement.ws.bindings;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.SerializerFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.cytato.vomanagement.usermanagement.ws.GetGroup;
import org.cytato.vomanagement.usermanagement.ws.GetGroupId;
import org.cytato.vomanagement.usermanagement.ws.GetGroupIdResponse;
import org.cytato.vomanagement.usermanagement.ws.GetGroupParentId;
import org.cytato.vomanagement.usermanagement.ws.GetGroupParentIdResponse;
import org.cytato.vomanagement.usermanagement.ws.GetGroupResponse;
import org.cytato.vomanagement.usermanagement.ws.GetRootVO;
import org.cytato.vomanagement.usermanagement.ws.GetRootVOName;
import org.cytato.vomanagement.usermanagement.ws.GetRootVONameResponse;
import org.cytato.vomanagement.usermanagement.ws.GetRootVOResponse;
import org.cytato.vomanagement.usermanagement.ws.GetScope;
import org.cytato.vomanagement.usermanagement.ws.GetScopeResponse;
import org.cytato.vomanagement.usermanagement.ws.GroupModel;
import org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault;
import org.cytato.vomanagement.usermanagement.ws.IsRootVO;
import org.cytato.vomanagement.usermanagement.ws.IsRootVOResponse;
import org.cytato.vomanagement.usermanagement.ws.IsVO;
import org.cytato.vomanagement.usermanagement.ws.IsVOResponse;
import org.cytato.vomanagement.usermanagement.ws.IsVRE;
import org.cytato.vomanagement.usermanagement.ws.IsVREResponse;
import org.cytato.vomanagement.usermanagement.ws.LiferaySOAPGroupManagerPortType;
import org.cytato.vomanagement.usermanagement.ws.ListGroups;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsAndRolesByUser;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsAndRolesByUserResponse;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsByUserResponse;
import org.cytato.vomanagement.usermanagement.ws.ListGroupsResponse;
import org.cytato.vomanagement.usermanagement.ws.ListPendingGroupsByUser;
import org.cytato.vomanagement.usermanagement.ws.ListPendingGroupsByUserResponse;
import org.cytato.vomanagement.usermanagement.ws.ListSubGroupsByGroup;
import org.cytato.vomanagement.usermanagement.ws.ListSubGroupsByGroupResponse;
import org.cytato.vomanagement.usermanagement.ws.RoleModel;
import org.cytato.vomanagement.usermanagement.ws.StringRoleListCoupleWrapper;
import org.cytato.vomanagement.usermanagement.ws.UserManagementPortalException;
import org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException;
import org.cytato.vomanagement.usermanagement.ws.UserRetrievalFault;

/**
 * Implements the port interface by turning each interface method into one request-reply exchange.
 * The inherited Stub state is what callers configure between calls: service, endpoint,
 * credentials, timeout, properties, headers and attachments. Every operation reads that state
 * afresh through createCall.
 */
public class LiferaySOAPGroupManagerPortTypeSOAPBindingStub
extends Stub
implements LiferaySOAPGroupManagerPortType
{
    /**
     * Bean classes to register, one per type. Entry i belongs with entry i of cachedSerQNames,
     * cachedSerFactories and cachedDeserFactories, so the four vectors must be appended together
     * and in the same order.
     */
    private Vector cachedSerClasses = new Vector();

    /**
     * XML type names, paired by index with cachedSerClasses. The loop in createCall reads all four
     * vectors with one shared index, so a missing or extra entry here would attach a class to the
     * wrong name.
     */
    private Vector cachedSerQNames = new Vector();

    /**
     * Serializer factory for each registered type. The constructor stores each one as a Class, and
     * createCall tells a Class entry apart from a factory instance before registering it. This
     * vector's size is the bound of that loop.
     */
    private Vector cachedSerFactories = new Vector();

    /**
     * Deserializer factory, paired by index with cachedSerFactories. createCall casts it to the
     * same kind as its serializer partner, either Class or factory instance.
     */
    private Vector cachedDeserFactories = new Vector();

    /**
     * Operation descriptors shared by all instances, sized for the fourteen operations. Each
     * public method has its entry's index written into it, from 0 for getGroupId to 13 for
     * listSubGroupsByGroup. Reordering the static block below would therefore send requests with
     * the wrong descriptor.
     */
    static OperationDesc[] _operations = new OperationDesc[14];

    static {
        // Filled once when the class loads, before any constructor can run, so every stub sees a
        // complete table. Each slot gets its own builder, which keeps slot number and operation
        // matched one to one.
        _operations[0] = _initOperationDesc0();
        _operations[1] = _initOperationDesc1();
        _operations[2] = _initOperationDesc2();
        _operations[3] = _initOperationDesc3();
        _operations[4] = _initOperationDesc4();
        _operations[5] = _initOperationDesc5();
        _operations[6] = _initOperationDesc6();
        _operations[7] = _initOperationDesc7();
        _operations[8] = _initOperationDesc8();
        _operations[9] = _initOperationDesc9();
        _operations[10] = _initOperationDesc10();
        _operations[11] = _initOperationDesc11();
        _operations[12] = _initOperationDesc12();
        _operations[13] = _initOperationDesc13();
    }

    /**
     * Builds the descriptor for getGroupId. All fourteen builders follow one pattern: a single IN
     * parameter whose element name and type name are the same request QName, and a return type and
     * return element named after the response bean. Each also sets document style with literal use
     * and adds one FaultDesc per checked fault that the interface method declares.
     */
    private static OperationDesc _initOperationDesc0() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getGroupId");
        // The two false flags keep the parameter in the SOAP body rather than in a header.
        // GetGroupId.class is the bean the caller passes in, and the bean serializer registered in
        // the constructor writes it out as the request element.
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupId"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupId"), GetGroupId.class, false, false);
        oper.addParameter(param);
        // The return type and the return element share the response QName. The reply element is
        // read into the bean class set on the next line through the mapping registered in the
        // constructor.
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupIdResponse"));
        oper.setReturnClass(GetGroupIdResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupIdResponse"));
        // Document style with literal use writes the request bean as the whole body element, as
        // the schema describes it, with no SOAP-encoding attributes. This matches the per-call
        // settings each public method makes before invoking.
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        // Maps a fault detail named GroupRetrievalFault to the exception class of that name, so it
        // can be raised as a checked exception. The final true marks the detail as a complex type,
        // which is why the fault classes are also registered as beans in the constructor.
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for getGroup at index 1. It has the same shape and the same two faults as the one
     * above, matching the throws clause of getGroup.
     */
    private static OperationDesc _initOperationDesc1() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getGroup");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroup"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroup"), GetGroup.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupResponse"));
        oper.setReturnClass(GetGroupResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for getScope at index 2. It declares GroupRetrievalFault and
     * UserManagementSystemException, in the same order as the throws clause of getScope.
     */
    private static OperationDesc _initOperationDesc2() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getScope");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScope"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScope"), GetScope.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScopeResponse"));
        oper.setReturnClass(GetScopeResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScopeResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for getGroupParentId at index 3, using the same pair of group-retrieval and
     * system faults as the operations before it.
     */
    private static OperationDesc _initOperationDesc3() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getGroupParentId");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentId"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentId"), GetGroupParentId.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentIdResponse"));
        oper.setReturnClass(GetGroupParentIdResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentIdResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for getRootVO at index 4. The request bean GetRootVO is the parameter class, and
     * the faults are the same group and system pair.
     */
    private static OperationDesc _initOperationDesc4() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getRootVO");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVO"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVO"), GetRootVO.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOResponse"));
        oper.setReturnClass(GetRootVOResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for getRootVOName at index 5, with GetRootVONameResponse as the reply class and
     * the group-retrieval and system faults.
     */
    private static OperationDesc _initOperationDesc5() {
        OperationDesc oper = new OperationDesc();
        oper.setName("getRootVOName");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOName"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOName"), GetRootVOName.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVONameResponse"));
        oper.setReturnClass(GetRootVONameResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVONameResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for isRootVO at index 6. The reply class is the IsRootVOResponse bean rather than
     * a bare boolean, so callers read the result out of that bean.
     */
    private static OperationDesc _initOperationDesc6() {
        OperationDesc oper = new OperationDesc();
        oper.setName("isRootVO");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVO"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVO"), IsRootVO.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVOResponse"));
        oper.setReturnClass(IsRootVOResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVOResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for isVO at index 7, with the same structure and faults as isRootVO.
     */
    private static OperationDesc _initOperationDesc7() {
        OperationDesc oper = new OperationDesc();
        oper.setName("isVO");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVO"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVO"), IsVO.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVOResponse"));
        oper.setReturnClass(IsVOResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVOResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for isVRE at index 8. It ends the run of consecutive slots, starting at 0, that
     * each declare both GroupRetrievalFault and UserManagementSystemException.
     */
    private static OperationDesc _initOperationDesc8() {
        OperationDesc oper = new OperationDesc();
        oper.setName("isVRE");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVRE"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVRE"), IsVRE.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVREResponse"));
        oper.setReturnClass(IsVREResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVREResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for listGroups at index 9. Unlike the lookups above, it declares only
     * UserManagementSystemException, so this operation maps no exception class to a
     * group-retrieval fault detail.
     */
    private static OperationDesc _initOperationDesc9() {
        OperationDesc oper = new OperationDesc();
        oper.setName("listGroups");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroups"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroups"), ListGroups.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsResponse"));
        oper.setReturnClass(ListGroupsResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for listGroupsAndRolesByUser at index 10. It is the only operation here that
     * declares four faults: user retrieval, group retrieval, system and portal exceptions,
     * matching its throws clause.
     */
    private static OperationDesc _initOperationDesc10() {
        OperationDesc oper = new OperationDesc();
        oper.setName("listGroupsAndRolesByUser");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUser"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUser"), ListGroupsAndRolesByUser.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUserResponse"));
        oper.setReturnClass(ListGroupsAndRolesByUserResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUserResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        // UserRetrievalFault and UserManagementPortalException appear only in this descriptor. The
        // constructor still registers their classes as beans, like the other fault types.
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.UserRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementPortalException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementPortalException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementPortalException"), true));
        return oper;
    }

    /**
     * Descriptor for listGroupsByUser at index 11, declaring only the system exception.
     */
    private static OperationDesc _initOperationDesc11() {
        OperationDesc oper = new OperationDesc();
        oper.setName("listGroupsByUser");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUser"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUser"), ListGroupsByUser.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUserResponse"));
        oper.setReturnClass(ListGroupsByUserResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUserResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for listPendingGroupsByUser at index 12. Like slot 11, it declares only
     * UserManagementSystemException.
     */
    private static OperationDesc _initOperationDesc12() {
        OperationDesc oper = new OperationDesc();
        oper.setName("listPendingGroupsByUser");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUser"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUser"), ListPendingGroupsByUser.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUserResponse"));
        oper.setReturnClass(ListPendingGroupsByUserResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUserResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Descriptor for listSubGroupsByGroup at index 13, the last slot of the table, declaring the
     * group-retrieval and system faults.
     */
    private static OperationDesc _initOperationDesc13() {
        OperationDesc oper = new OperationDesc();
        oper.setName("listSubGroupsByGroup");
        ParameterDesc param = new ParameterDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroup"), ParameterDesc.IN, new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroup"), ListSubGroupsByGroup.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroupResponse"));
        oper.setReturnClass(ListSubGroupsByGroupResponse.class);
        oper.setReturnQName(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroupResponse"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), "org.cytato.vomanagement.usermanagement.ws.GroupRetrievalFault", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"), true));
        oper.addFault(new FaultDesc(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), "org.cytato.vomanagement.usermanagement.ws.UserManagementSystemException", new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"), true));
        return oper;
    }

    /**
     * Uses a new default Axis client Service and leaves cachedEndpoint unset. An endpoint
     * therefore has to be given to the stub before any operation runs; otherwise each one throws
     * NoEndPointException.
     */
    public LiferaySOAPGroupManagerPortTypeSOAPBindingStub()
        throws AxisFault
    {
        this(null);
    }

    public LiferaySOAPGroupManagerPortTypeSOAPBindingStub(final URL endpointURL, final Service service)
        throws AxisFault
    {
        // Java requires the delegation to the one-argument constructor to come first, so the type
        // mappings are queued before the endpoint is stored. The URL kept in cachedEndpoint is
        // what every operation checks and what createCall copies into each Call.
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * A null service is replaced with a new Axis client Service, so super.service is never null
     * afterwards. Every type below is registered with the bean serializer and deserializer
     * factories.
     */
    public LiferaySOAPGroupManagerPortTypeSOAPBindingStub(final Service service)
        throws AxisFault
    {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        // Each type uses the bean factory classes rather than factory instances, so every entry
        // added below takes the Class branch of the registration loop in createCall.
        final Class beansf = BeanSerializerFactory.class;
        final Class beandf = BeanDeserializerFactory.class;
        // Each group of four lines appends one type to all four vectors at the same index. Only
        // the pairing inside a group ties a class to its name; the order of the groups among
        // themselves does not.
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVONameResponse"));
        this.cachedSerClasses.add(GetRootVONameResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVO"));
        this.cachedSerClasses.add(IsVO.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUserResponse"));
        this.cachedSerClasses.add(ListGroupsAndRolesByUserResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        // Fault classes are registered as ordinary beans under the same QNames the FaultDesc
        // entries use, so their detail elements can be read back into exception objects.
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementSystemException"));
        this.cachedSerClasses.add(UserManagementSystemException.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroups"));
        this.cachedSerClasses.add(ListGroups.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupId"));
        this.cachedSerClasses.add(GetGroupId.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroupResponse"));
        this.cachedSerClasses.add(ListSubGroupsByGroupResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVO"));
        this.cachedSerClasses.add(IsRootVO.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUserResponse"));
        this.cachedSerClasses.add(ListPendingGroupsByUserResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupIdResponse"));
        this.cachedSerClasses.add(GetGroupIdResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOName"));
        this.cachedSerClasses.add(GetRootVOName.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScope"));
        this.cachedSerClasses.add(GetScope.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listPendingGroupsByUser"));
        this.cachedSerClasses.add(ListPendingGroupsByUser.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserRetrievalFault"));
        this.cachedSerClasses.add(UserRetrievalFault.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVOResponse"));
        this.cachedSerClasses.add(IsVOResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "GroupRetrievalFault"));
        this.cachedSerClasses.add(GroupRetrievalFault.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getScopeResponse"));
        this.cachedSerClasses.add(GetScopeResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isRootVOResponse"));
        this.cachedSerClasses.add(IsRootVOResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVOResponse"));
        this.cachedSerClasses.add(GetRootVOResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listSubGroupsByGroup"));
        this.cachedSerClasses.add(ListSubGroupsByGroup.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVRE"));
        this.cachedSerClasses.add(IsVRE.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        // roleModel, stringRoleListCoupleWrapper and groupModel are not the request or response
        // element of any operation described above. Their mappings let the bean (de)serializers
        // handle these types wherever they occur in a message.
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "roleModel"));
        this.cachedSerClasses.add(RoleModel.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsAndRolesByUser"));
        this.cachedSerClasses.add(ListGroupsAndRolesByUser.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUser"));
        this.cachedSerClasses.add(ListGroupsByUser.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsResponse"));
        this.cachedSerClasses.add(ListGroupsResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "listGroupsByUserResponse"));
        this.cachedSerClasses.add(ListGroupsByUserResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "stringRoleListCoupleWrapper"));
        this.cachedSerClasses.add(StringRoleListCoupleWrapper.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "groupModel"));
        this.cachedSerClasses.add(GroupModel.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroup"));
        this.cachedSerClasses.add(GetGroup.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentIdResponse"));
        this.cachedSerClasses.add(GetGroupParentIdResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "isVREResponse"));
        this.cachedSerClasses.add(IsVREResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "UserManagementPortalException"));
        this.cachedSerClasses.add(UserManagementPortalException.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getRootVO"));
        this.cachedSerClasses.add(GetRootVO.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupResponse"));
        this.cachedSerClasses.add(GetGroupResponse.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
        this.cachedSerQNames.add(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "getGroupParentId"));
        this.cachedSerClasses.add(GetGroupParentId.class);
        this.cachedSerFactories.add(beansf);
        this.cachedDeserFactories.add(beandf);
    }

    /**
     * Builds a fresh Call for one invocation. It copies the stub's cached session flag,
     * credentials, endpoint, timeout, port name and every cached property onto the Call. It then
     * takes a lock on the stub and, on the first call only, registers the type mappings. Any
     * failure along the way, checked or not, comes back as an AxisFault wrapping the cause.
     */
    protected Call createCall()
        throws RemoteException
    {
        try {
            // A new Call is taken from the service each time. Settings made on one operation's
            // Call do not carry over to the next; only the stub's cached fields do.
            final Call _call = (Call) super.service.createCall();
            // The session flag is copied only when it was set explicitly on the stub; otherwise
            // the Call keeps the service's own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            // Username and password are copied separately. A null means nothing was cached, and
            // the Call is left without that credential.
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            // Every public operation checks cachedEndpoint for null before calling here, so on
            // those paths this branch is always taken.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every entry of cachedProperties is copied onto the Call by key. The cast assumes
            // that all keys are Strings.
            final Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                final String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // All the type mapping information is registered
            // when the first call is made.
            synchronized (this) {
                // firstCall is read inside the lock. When two threads enter together, the second
                // one waits until the first has finished this whole block, registration loop
                // included.
                if (this.firstCall()) {
                    // Clearing the encoding style first places the mappings under the literal
                    // style, which each operation also selects with setEncodingStyle(null).
                    _call.setEncodingStyle(null);
                    // Walks all four vectors with one index. The bound is the factory vector's
                    // size, which the constructor keeps equal to the other three. With the
                    // constructor above, the loop runs once per registered type, 35 times.
                    for (int i = 0; i < this.cachedSerFactories.size(); ++i) {
                        final Class cls = (Class) this.cachedSerClasses.get(i);
                        final QName qName =
                                (QName) this.cachedSerQNames.get(i);
                        final Object x = this.cachedSerFactories.get(i);
                        // A Class entry names a factory class, and registerTypeMapping receives
                        // the bean class, its QName and both factory classes. Every entry the
                        // constructor adds takes this branch.
                        if (x instanceof Class) {
                            final Class sf = (Class)
                                 this.cachedSerFactories.get(i);
                            final Class df = (Class)
                                 this.cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof SerializerFactory) {
                            final org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 this.cachedSerFactories.get(i);
                            final DeserializerFactory df = (DeserializerFactory)
                                 this.cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            // The returned Call carries only stub-wide settings. Each public operation then sets
            // the descriptor, SOAPAction, encoding and SOAP version itself.
            return _call;
        }
        catch (final Throwable _t) {
            // AxisFault is itself a RemoteException, so wrapping every Throwable keeps the
            // declared contract and leaves the original cause reachable through the fault.
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends a GetGroupId request and returns the GetGroupIdResponse bean. It checks the endpoint,
     * builds a Call, and sets descriptor slot 0 with the per-operation wire settings. It copies
     * stub headers and attachments, invokes, rethrows a returned RemoteException, collects reply
     * attachments, then casts or converts the reply. The thirteen other operations repeat these
     * steps with their own slot and SOAPAction.
     */
    public GetGroupIdResponse getGroupId(final GetGroupId getGroupIdReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        // Fails before any Call is built when no endpoint was set on the stub, so nothing is sent.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        // Each invocation gets its own Call from createCall, which also registers the type
        // mappings if this is the stub's first call.
        Call _call = this.createCall();
        // Slot 0 must hold the getGroupId descriptor built in the static block. It tells Axis the
        // request element, the reply class and the fault classes.
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[0]);
        // The SOAPAction header is sent with a per-operation URI that ends in the operation name
        // plus Request, and the service can use it to route the message.
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getGroupIdRequest");
        // Literal messages: no encoding style, no xsi:type attributes and no multi-ref references,
        // so the body carries only the schema-defined elements.
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        // Fixes the envelope to SOAP 1.1, whatever default the service might have.
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getGroupId"));
        // setRequestHeaders copies headers added to the stub onto this Call, and setAttachments
        // moves attachments added to the stub into the request. Both must run before invoke to
        // take effect.
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        // The single-element argument array matches the one IN parameter that the descriptor
        // declares.
        final Object _resp = _call.invoke(new Object[] { getGroupIdReq });
        // A RemoteException returned as the result, rather than thrown, is rethrown here so it
        // never reaches the cast below.
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        // Reply attachments are collected back onto the stub only after a normal reply. When
        // invoke throws, or a RemoteException was rethrown above, this line is not reached.
        this.extractAttachments(_call);
        // The direct cast succeeds when the reply was already read into GetGroupIdResponse, and
        // also when the reply is null.
        try {
            return (GetGroupIdResponse) _resp;
        }
        catch (final Exception _exception) {
            // When the cast fails, JavaUtils.convert tries to turn the reply into the expected
            // bean class; the ClassCastException itself is dropped.
            return (GetGroupIdResponse) JavaUtils.convert(_resp, GetGroupIdResponse.class);
        }
    }

    /**
     * Same request path as getGroupId, using descriptor slot 1 and the getGroup SOAPAction. The
     * descriptor maps group-retrieval and system fault details to the two checked exceptions in
     * the throws clause.
     */
    public GetGroupResponse getGroup(final GetGroup getGroupReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getGroupRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getGroup"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { getGroupReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (GetGroupResponse) _resp;
        }
        catch (final Exception _exception) {
            return (GetGroupResponse) JavaUtils.convert(_resp, GetGroupResponse.class);
        }
    }

    /**
     * Sends a GetScope request through descriptor slot 2 and returns the GetScopeResponse bean,
     * following the same steps as getGroupId.
     */
    public GetScopeResponse getScope(final GetScope getScopeReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        // The endpoint check comes before createCall. A missing endpoint therefore builds no Call
        // and does not use up the first-call registration in createCall.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getScopeRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getScope"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { getScopeReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (GetScopeResponse) _resp;
        }
        catch (final Exception _exception) {
            return (GetScopeResponse) JavaUtils.convert(_resp, GetScopeResponse.class);
        }
    }

    /**
     * Sends a GetGroupParentId request through descriptor slot 3. The parent id comes back inside
     * GetGroupParentIdResponse, not as a bare value.
     */
    public GetGroupParentIdResponse getGroupParentId(final GetGroupParentId getGroupParentIdReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[3]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getGroupParentIdRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getGroupParentId"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { getGroupParentIdReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (GetGroupParentIdResponse) _resp;
        }
        catch (final Exception _exception) {
            return (GetGroupParentIdResponse) JavaUtils.convert(_resp, GetGroupParentIdResponse.class);
        }
    }

    /**
     * Sends a GetRootVO request through descriptor slot 4 and returns GetRootVOResponse, with the
     * same fault pair as the group lookups.
     */
    public GetRootVOResponse getRootVO(final GetRootVO getRootVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[4]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getRootVORequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getRootVO"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        // invoke is synchronous: it returns only when a reply has been read or the call has
        // failed. The Call's timeout, copied from cachedTimeout when one was set, bounds the wait.
        final Object _resp = _call.invoke(new Object[] { getRootVOReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (GetRootVOResponse) _resp;
        }
        catch (final Exception _exception) {
            return (GetRootVOResponse) JavaUtils.convert(_resp, GetRootVOResponse.class);
        }
    }

    /**
     * Sends a GetRootVOName request through descriptor slot 5. The SOAPAction and the operation
     * name both use getRootVOName, kept in step with the descriptor's name.
     */
    public GetRootVONameResponse getRootVOName(final GetRootVOName getRootVONameReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[5]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/getRootVONameRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "getRootVOName"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { getRootVONameReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (GetRootVONameResponse) _resp;
        }
        catch (final Exception _exception) {
            return (GetRootVONameResponse) JavaUtils.convert(_resp, GetRootVONameResponse.class);
        }
    }

    /**
     * Sends an IsRootVO request through descriptor slot 6. The answer stays inside the returned
     * IsRootVOResponse bean, and this method does no unwrapping.
     */
    public IsRootVOResponse isRootVO(final IsRootVO isRootVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[6]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/isRootVORequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "isRootVO"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { isRootVOReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (IsRootVOResponse) _resp;
        }
        catch (final Exception _exception) {
            return (IsRootVOResponse) JavaUtils.convert(_resp, IsRootVOResponse.class);
        }
    }

    /**
     * Sends an IsVO request through descriptor slot 7, following the same steps and fault pair as
     * isRootVO.
     */
    public IsVOResponse isVO(final IsVO isVOReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[7]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/isVORequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "isVO"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { isVOReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (IsVOResponse) _resp;
        }
        catch (final Exception _exception) {
            return (IsVOResponse) JavaUtils.convert(_resp, IsVOResponse.class);
        }
    }

    /**
     * Sends an IsVRE request through descriptor slot 8, the last of the consecutive slots whose
     * descriptors declare the group-retrieval fault.
     */
    public IsVREResponse isVRE(final IsVRE isVREReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[8]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/isVRERequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "isVRE"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { isVREReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (IsVREResponse) _resp;
        }
        catch (final Exception _exception) {
            return (IsVREResponse) JavaUtils.convert(_resp, IsVREResponse.class);
        }
    }

    /**
     * Sends a ListGroups request through descriptor slot 9. That slot declares only the system
     * exception, which is why this throws clause has no GroupRetrievalFault.
     */
    public ListGroupsResponse listGroups(final ListGroups listGroupsReq)
        throws RemoteException, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[9]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/listGroupsRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "listGroups"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { listGroupsReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (ListGroupsResponse) _resp;
        }
        catch (final Exception _exception) {
            return (ListGroupsResponse) JavaUtils.convert(_resp, ListGroupsResponse.class);
        }
    }

    /**
     * Sends a ListGroupsAndRolesByUser request through descriptor slot 10. Which of the four
     * checked exceptions is raised depends on the fault detail element the service returns,
     * matched against that slot's four FaultDesc entries.
     */
    public ListGroupsAndRolesByUserResponse listGroupsAndRolesByUser(final ListGroupsAndRolesByUser listGroupsAndRolesByUserReq)
        throws RemoteException, UserRetrievalFault, GroupRetrievalFault, UserManagementSystemException, UserManagementPortalException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[10]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/listGroupsAndRolesByUserRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "listGroupsAndRolesByUser"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { listGroupsAndRolesByUserReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (ListGroupsAndRolesByUserResponse) _resp;
        }
        catch (final Exception _exception) {
            return (ListGroupsAndRolesByUserResponse) JavaUtils.convert(_resp, ListGroupsAndRolesByUserResponse.class);
        }
    }

    /**
     * Sends a ListGroupsByUser request through descriptor slot 11, whose only declared fault is
     * UserManagementSystemException.
     */
    public ListGroupsByUserResponse listGroupsByUser(final ListGroupsByUser listGroupsByUserReq)
        throws RemoteException, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[11]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/listGroupsByUserRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "listGroupsByUser"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { listGroupsByUserReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (ListGroupsByUserResponse) _resp;
        }
        catch (final Exception _exception) {
            return (ListGroupsByUserResponse) JavaUtils.convert(_resp, ListGroupsByUserResponse.class);
        }
    }

    /**
     * Sends a ListPendingGroupsByUser request through descriptor slot 12. It differs from
     * listGroupsByUser only in slot, SOAPAction and bean classes.
     */
    public ListPendingGroupsByUserResponse listPendingGroupsByUser(final ListPendingGroupsByUser listPendingGroupsByUserReq)
        throws RemoteException, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[12]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/listPendingGroupsByUserRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "listPendingGroupsByUser"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { listPendingGroupsByUserReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (ListPendingGroupsByUserResponse) _resp;
        }
        catch (final Exception _exception) {
            return (ListPendingGroupsByUserResponse) JavaUtils.convert(_resp, ListPendingGroupsByUserResponse.class);
        }
    }

    /**
     * Sends a ListSubGroupsByGroup request through descriptor slot 13, the last index of the
     * table, and returns ListSubGroupsByGroupResponse.
     */
    public ListSubGroupsByGroupResponse listSubGroupsByGroup(final ListSubGroupsByGroup listSubGroupsByGroupReq)
        throws RemoteException, GroupRetrievalFault, UserManagementSystemException
    {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call _call = this.createCall();
        // Adding an operation means growing the _operations array, adding a builder to the static
        // block and using the new index here. A method added without a matching slot would have no
        // descriptor to send.
        _call.setOperation(LiferaySOAPGroupManagerPortTypeSOAPBindingStub._operations[13]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("http://ws.usermanagement.vomanagement.cytato.org/LiferaySOAPGroupManagerPortType/listSubGroupsByGroupRequest");
        _call.setEncodingStyle(null);
        _call.setProperty("sendXsiTypes", Boolean.FALSE);
        _call.setProperty("sendMultiRefs", Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new QName("", "listSubGroupsByGroup"));
        this.setRequestHeaders(_call);
        this.setAttachments(_call);
        final Object _resp = _call.invoke(new Object[] { listSubGroupsByGroupReq });
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        this.extractAttachments(_call);
        try {
            return (ListSubGroupsByGroupResponse) _resp;
        }
        catch (final Exception _exception) {
            return (ListSubGroupsByGroupResponse) JavaUtils.convert(_resp, ListSubGroupsByGroupResponse.class);
        }
    }
}
