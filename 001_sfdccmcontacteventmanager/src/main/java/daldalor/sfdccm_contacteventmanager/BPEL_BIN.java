/*
 * Sets up the process definition that the process engine runs for the contact event manager.
 * getInitiationInfos exposes the one initiation entry, which lets a "process" call on the client
 * partner link start an instance. initRootScope fills the root scope with three partner links and
 * four message variables, each variable preloaded with a template payload element, plus a set of
 * correlation property aliases stored under "__correlationAliases". buildMaps registers the map
 * for the "process" method under the same name the initiation entry uses.
 */
package daldalor.sfdccm_contacteventmanager;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.ICubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXPropertyAlias;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BPEL_BIN extends BaseCubeProcess
{
  /**
   * super.init() runs first, so the flavor and version set afterwards are the values left in place
   * even if the base initialisation also assigns them.
   */
  protected void init()
  {
    super.init();
    setFlavor(1);
    setCompilerVersion("v11.2.0");
  }

  /**
   * This is a static one-element array filled in the static block, and getInitiationInfos returns
   * this same array to every caller, so writing into it would change it for all instances.
   */
  private static ICubeProcess.InitiationInfo[] initiationInfos = new ICubeProcess.InitiationInfo[1];

  static
  {
    // The entry names the "process" operation and the "sfdccm_contacteventmanager_client" partner
    // link, which must match the partner link declared first in initRootScope.
    initiationInfos[0] = new ICubeProcess.InitiationInfo("process", "sfdccm_contacteventmanager_client", null, C0.Q_SFDCCM_ContactEventManager, C0.Q_SFDCCM_ContactEventManager);
  }

  public ICubeProcess.InitiationInfo[] getInitiationInfos()
  {
    return initiationInfos;
  }

  public void initRootScope(IScope scope, ICubeContext context) throws CubeException
  {
    // On the client link the process takes the provider role and the caller takes the requester
    // role. The partner role gets a different port type from the process's own role, so replies to
    // the caller go out through that second port type.
    CXPartnerLink partnerLink = new CXPartnerLink();
    scope.declareAndSet("sfdccm_contacteventmanager_client", partnerLink);

    partnerLink.setName("sfdccm_contacteventmanager_client");
    partnerLink.setPartnerLinkType(C0.Q_SFDCCM_ContactEventManager);
    partnerLink.getMyRole().setName("SFDCCM_ContactEventManagerProvider");
    partnerLink.getPartnerRole().setName("SFDCCM_ContactEventManagerRequester");
    partnerLink.getMyRole().setPortType(C0.Q_SFDCCM_ContactEventManager);
    partnerLink.getPartnerRole().setPortType(C0.Q_SFDCCM_ContactEventManagerCallback);

    // The roles are the reverse of the client link: here the process is the requester. Its own
    // role carries the callback port type, so messages from the sequence checker arrive on that
    // port type.
    CXPartnerLink partnerLink_1 = new CXPartnerLink();
    scope.declareAndSet("AsyncSequenceChecker", partnerLink_1);

    partnerLink_1.setName("AsyncSequenceChecker");
    partnerLink_1.setPartnerLinkType(C0.Q_AsyncSequenceChecker);
    partnerLink_1.getMyRole().setName("AsyncSequenceCheckerRequester");
    partnerLink_1.getPartnerRole().setName("AsyncSequenceCheckerProvider");
    partnerLink_1.getMyRole().setPortType(C0.Q_AsyncSequenceCheckerCallback);
    partnerLink_1.getPartnerRole().setPortType(C0.Q_AsyncSequenceChecker);

    // Only a partner role is configured for WriteContact, and the process's own role is left
    // unset.
    CXPartnerLink partnerLink_2 = new CXPartnerLink();
    scope.declareAndSet("WriteContact", partnerLink_2);

    partnerLink_2.setName("WriteContact");
    partnerLink_2.setPartnerLinkType(C0.Q_WriteContact_plt);
    partnerLink_2.getPartnerRole().setName("WriteContact_role");
    partnerLink_2.getPartnerRole().setPortType(C0.Q_WriteContact_ptt);

    // receiveContactVar and InputVariable share one message type and one element.
    // receiveContactVar starts with a full header skeleton, while InputVariable starts with an
    // empty root.
    CXMessageVariable var = new CXMessageVariable();
    var.setName("receiveContactVar");
    var.setMessageType(C0.Q_SFDCCM_ContactEventManagerRequestMessage);
    List parts = new ArrayList();
    CXPart part = new CXPart();
    part.setName("payload");
    part.setElement(C0.Q_contactEvent);
    parts.add(part);
    var.setParts(parts);
    scope.declareAndSet("receiveContactVar", var);

    // The template has empty header fields in a common message-types namespace, followed by empty
    // actionCode, contact and contactUserId elements.
    var.put("payload", super.getCachedDOMElement("<contactEvent xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish\">\r\n   <eaiHeader>\r\n      <applicationId xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <transactionId xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <messageId xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <messageHistory xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <tracingId xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <timeStamp xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <instanceId xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <timeToLive xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n      <payloadVersion xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\r\n   </eaiHeader>\r\n   <actionCode/>\r\n   <contact/>\r\n   <contactUserId/>\r\n</contactEvent>\r\n"));

    CXMessageVariable var_1 = new CXMessageVariable();
    var_1.setName("outputVariable");
    var_1.setMessageType(C0.Q_SFDCCM_ContactEventManagerResponseMessage);
    List parts_1 = new ArrayList();
    CXPart part_1 = new CXPart();
    part_1.setName("payload");
    part_1.setElement(C0.Q_processResponse);
    parts_1.add(part_1);
    var_1.setParts(parts_1);
    scope.declareAndSet("outputVariable", var_1);

    var_1.put("payload", super.getCachedDOMElement("<processResponse xmlns=\"http://xmlns.oracle.com/CRM61ContactPub/SFDCCM_ContactEventManager/SFDCCM_ContactEventManager\"/>\r\n"));

    CXMessageVariable var_2 = new CXMessageVariable();
    var_2.setName("InputVariable");
    var_2.setMessageType(C0.Q_SFDCCM_ContactEventManagerRequestMessage);
    List parts_2 = new ArrayList();
    CXPart part_2 = new CXPart();
    part_2.setName("payload");
    part_2.setElement(C0.Q_contactEvent);
    parts_2.add(part_2);
    var_2.setParts(parts_2);
    scope.declareAndSet("InputVariable", var_2);

    var_2.put("payload", super.getCachedDOMElement("<contactEvent xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish\"/>\r\n"));

    // The key passed to put must equal the part name, which here is "InterfaceBufferCollection"
    // rather than "payload".
    CXMessageVariable var_3 = new CXMessageVariable();
    var_3.setName("InvInterfaceBufferInputVar");
    var_3.setMessageType(C0.Q_InterfaceBufferCollection_msg);
    List parts_3 = new ArrayList();
    CXPart part_3 = new CXPart();
    part_3.setName("InterfaceBufferCollection");
    part_3.setElement(C0.Q_InterfaceBufferCollection);
    parts_3.add(part_3);
    var_3.setParts(parts_3);
    scope.declareAndSet("InvInterfaceBufferInputVar", var_3);

    var_3.put("InterfaceBufferCollection", super.getCachedDOMElement("<InterfaceBufferCollection xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/top/WriteContact\"/>\r\n"));

    // Both aliases bind the same property to two message types. The correlationID inside a
    // sequence-check request and the tracingId inside a release message therefore resolve to one
    // property, so a correlation set on that property can match the two.
    Set set = new HashSet();
    scope.declareAndSet("__correlationAliases", set);

    CXPropertyAlias aliasDef = new CXPropertyAlias();
    aliasDef.setPropertyName(C0.Q_correlationset_id);
    aliasDef.setMessageType(C0.Q_AsyncSequenceCheckerRequestMessage);
    aliasDef.setPart("payload");
    // The ns1 prefix in this query only resolves because setNSPrefix binds it below, and each
    // alias declares its own prefixes.
    aliasDef.setQuery("/ns1:checkSequenceRequest/ns1:seqRequestDetails/ns1:correlationID");
    aliasDef.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
    aliasDef.setNSPrefix("ns1", "http://www.corp.example/ns/2007/09/01/GCAP/UTL/Sequencer");
    aliasDef.setNSPrefix("ns3", "http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes");
    set.add(aliasDef);
    CXPropertyAlias aliasDef_1 = new CXPropertyAlias();
    aliasDef_1.setPropertyName(C0.Q_correlationset_id);
    aliasDef_1.setMessageType(C0.Q_ReleaseSequenceMessage);
    aliasDef_1.setPart("releaseSequence");
    // This alias reads from the "releaseSequence" part, not "payload", and it takes the header
    // tracingId rather than a correlation ID.
    aliasDef_1.setQuery("/ns2:basicResponse/ns2:eaiHeader/ns3:tracingId");
    aliasDef_1.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/");
    aliasDef_1.setNSPrefix("ns2", "http://www.corp.example/ns/2007/09/01/GCAP/EAI/Common");
    aliasDef_1.setNSPrefix("ns3", "http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes");
    set.add(aliasDef_1);
  }

  /**
   * The map is filled by the BIN0 call, wrapped by CubeMapFactory and stored in mMethods under
   * "process", the same key as the initiation entry's first argument.
   */
  protected void buildMaps(ICubeContext context) throws CubeException
  {
    BPELCubeMap map = new BPELCubeMap(17);
    BIN0.addMaps$process(map, context);
    mMethods.put("process", CubeMapFactory.create(map, context));
  }
}
