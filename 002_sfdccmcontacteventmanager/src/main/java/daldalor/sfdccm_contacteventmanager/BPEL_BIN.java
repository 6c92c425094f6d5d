/*
 * Sets up the runtime model of a BPEL process on the cube engine. It names one operation,
 * "process" on the client partner link, as the only way to start an instance. For each new
 * instance it declares the partner links and the root-scope message variables, giving every
 * variable an empty starting payload. It also declares the correlation aliases that tie an
 * outgoing sequence-check request to the release reply that comes back later. Activity code and
 * nested scopes find these variables by their string names, so the names here must match those
 * lookups.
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

public final class BPEL_BIN extends BaseCubeProcess {

	@Override
	protected void init() {
		// The base initialisation runs before the flavor and compiler version are set, so these
		// two values are applied on top of whatever the base class sets.
		super.init();

		setFlavor(1);
		// Compiler version that generates this process
		setCompilerVersion("v11.2.0");
	}

	/**
	 * The array holds exactly one entry, so an instance can be started only through the "process"
	 * operation of sfdccm_contacteventmanager_client. Both QName arguments use the same
	 * SFDCCM_ContactEventManager constant.
	 */
	private static ICubeProcess.InitiationInfo[] initiationInfos = new ICubeProcess.InitiationInfo[1];
	static {
		initiationInfos[0] = new ICubeProcess.InitiationInfo("process", "sfdccm_contacteventmanager_client", null, C0.Q_SFDCCM_ContactEventManager,	C0.Q_SFDCCM_ContactEventManager);
	}

	public ICubeProcess.InitiationInfo[] getInitiationInfos() {
		// This returns the shared static array itself, so a caller that writes into it changes
		// what every instance of this class reports.
		return initiationInfos;
	}

	/**
	 * Everything is declared in the instance's root scope, so every activity in the process can
	 * see these names. Each variable is declared under the same string it is given by setName, and
	 * its parts are set before the initial payload is put under a matching part name.
	 */
	public void initRootScope(IScope rootScope, ICubeContext context) throws CubeException {

		// These working locals are reused for each partner link, variable and alias in turn,
		// rather than keeping one set of locals per declaration.
		CXPartnerLink pLink = null;
		CXMessageVariable cmVar = null;
		CXPart cmVarPart = null;
		List<CXPart> cmVarParts = null;
		CXPropertyAlias alias = null;
		Set<CXPropertyAlias> aliases = null;

		pLink = new CXPartnerLink();
		rootScope.declareAndSet("sfdccm_contacteventmanager_client", pLink);
		pLink.setName("sfdccm_contacteventmanager_client");
		// This process plays the provider role and the caller plays the requester, so the two port
		// types differ: SFDCCM_ContactEventManager for my role and SFDCCM_ContactEventManagerCallback
		// for the partner role.
		pLink.setPartnerLinkType(C0.Q_SFDCCM_ContactEventManager);	/* Partner Link Type */
		pLink.getMyRole().setName("SFDCCM_ContactEventManagerProvider");	/* Role Name: My */
		pLink.getPartnerRole().setName("SFDCCM_ContactEventManagerRequester");	/* Role Name: Partner */
		pLink.getMyRole().setPortType(C0.Q_SFDCCM_ContactEventManager);	/* Port Type: My */
		pLink.getPartnerRole().setPortType(C0.Q_SFDCCM_ContactEventManagerCallback);	/* Port Type: Partner */

		// This link is the mirror of the client link. Here the process is the requester, so its
		// own port type is the callback, and the sequence checker is the provider that answers on
		// that callback.
		pLink = new CXPartnerLink();
		rootScope.declareAndSet("AsyncSequenceChecker", pLink);
		pLink.setName("AsyncSequenceChecker");
		pLink.setPartnerLinkType(C0.Q_AsyncSequenceChecker);	/* Partner Link Type */
		pLink.getMyRole().setName("AsyncSequenceCheckerRequester");	/* Role Name: My */
		pLink.getPartnerRole().setName("AsyncSequenceCheckerProvider");	/* Role Name: Partner */
		pLink.getMyRole().setPortType(C0.Q_AsyncSequenceCheckerCallback);	/* Port Type: My */
		pLink.getPartnerRole().setPortType(C0.Q_AsyncSequenceChecker);	/* Port Type: Partner */

		// Only a partner role is set, with no role of its own, so the process can call
		// WriteContact but has no port on this link for receiving from it.
		pLink = new CXPartnerLink();
		rootScope.declareAndSet("WriteContact", pLink);
		pLink.setName("WriteContact");
		pLink.setPartnerLinkType(C0.Q_WriteContact_plt);	/* Partner Link Type */
		pLink.getPartnerRole().setName("WriteContact_role");	/* Role Name: Partner */
		pLink.getPartnerRole().setPortType(C0.Q_WriteContact_ptt);	/* Port Type: Partner */

		// receiveContactVar and InputVariable share the request message type and the contactEvent
		// element. They differ only in their starting payload: this one gets the full skeleton
		// below, while InputVariable gets an empty root.
		cmVar = new CXMessageVariable();
		cmVar.setName("receiveContactVar");
		cmVar.setMessageType(C0.Q_SFDCCM_ContactEventManagerRequestMessage);
		cmVarParts = new ArrayList<CXPart>();
		cmVarPart = new CXPart();
		cmVarPart.setName("payload");
		cmVarPart.setElement(C0.Q_contactEvent);
		cmVarParts.add(cmVarPart);
		cmVar.setParts(cmVarParts);
		rootScope.declareAndSet("receiveContactVar", cmVar);

		// The skeleton gives every eaiHeader child an empty element in the common types namespace.
		// Assigns that copy into these paths then find a node to write to.
		// The part name passed to put must match the name given to the CXPart above, here
		// "payload".
		cmVar.put("payload", super.getCachedDOMElement("<contactEvent xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/EAI/CM/ContactPublish\">\n"
				+ "   <eaiHeader>\n"
				+ "      <applicationId xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <transactionId xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <messageId xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <messageHistory xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <tracingId xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <timeStamp xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <instanceId xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <timeToLive xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "      <payloadVersion xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes\"/>\n"
				+ "   </eaiHeader>\n"
				+ "   <actionCode/>\n"
				+ "   <contact/>\n"
				+ "   <contactUserId/>\n"
				+ "</contactEvent>\n"));
		// The locals are cleared after each variable, so the next block builds new part and list
		// objects instead of adding to this variable's part list.
		cmVarPart = null;
		cmVarParts = null;
		cmVar = null;

		cmVar = new CXMessageVariable();
		cmVar.setName("outputVariable");
		cmVar.setMessageType(C0.Q_SFDCCM_ContactEventManagerResponseMessage);
		cmVarParts = new ArrayList<CXPart>();
		cmVarPart = new CXPart();
		cmVarPart.setName("payload");
		cmVarPart.setElement(C0.Q_processResponse);
		cmVarParts.add(cmVarPart);
		cmVar.setParts(cmVarParts);
		rootScope.declareAndSet("outputVariable", cmVar);

		// outputVariable starts as an empty processResponse root, so any assign into it must
		// create or copy its child content.
		cmVar.put("payload", super.getCachedDOMElement("<processResponse xmlns=\"http://xmlns.oracle.com/CRM61ContactPub/SFDCCM_ContactEventManager/SFDCCM_ContactEventManager\"/>\n"));
		cmVarPart = null;
		cmVarParts = null;
		cmVar = null;

		cmVar = new CXMessageVariable();
		cmVar.setName("InputVariable");
		cmVar.setMessageType(C0.Q_SFDCCM_ContactEventManagerRequestMessage);
		cmVarParts = new ArrayList<CXPart>();
		cmVarPart = new CXPart();
		cmVarPart.setName("payload");
		cmVarPart.setElement(C0.Q_contactEvent);
		cmVarParts.add(cmVarPart);
		cmVar.setParts(cmVarParts);
		rootScope.declareAndSet("InputVariable", cmVar);

		cmVar.put("payload", super.getCachedDOMElement("<contactEvent xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/EAI/CM/ContactPublish\"/>\n"));
		cmVarPart = null;
		cmVarParts = null;
		cmVar = null;

		cmVar = new CXMessageVariable();
		cmVar.setName("InvInterfaceBufferInputVar");
		cmVar.setMessageType(C0.Q_InterfaceBufferCollection_msg);
		cmVarParts = new ArrayList<CXPart>();
		cmVarPart = new CXPart();
		cmVarPart.setName("InterfaceBufferCollection");
		cmVarPart.setElement(C0.Q_InterfaceBufferCollection);
		cmVarParts.add(cmVarPart);
		cmVar.setParts(cmVarParts);
		rootScope.declareAndSet("InvInterfaceBufferInputVar", cmVar);

		// This variable's part is named InterfaceBufferCollection rather than payload, and the put
		// key matches that name.
		cmVar.put("InterfaceBufferCollection", super.getCachedDOMElement("<InterfaceBufferCollection xmlns=\"http://xmlns.oracle.com/pcbpel/adapter/db/top/WriteContact\"/>\n"));
		cmVarPart = null;
		cmVarParts = null;
		cmVar = null;

		// Both aliases below map the same property, Q_correlationset_id, so a value read from
		// either message type counts as the same correlation key.
		aliases = new HashSet<CXPropertyAlias>();
		rootScope.declareAndSet("__correlationAliases", aliases);

		/* Alias 1 */

		alias = new CXPropertyAlias();
		alias.setPropertyName(C0.Q_correlationset_id);
		alias.setMessageType(C0.Q_ReleaseSequenceMessage);
		alias.setPart("releaseSequence");
		// For a release reply to match its instance, the tracingId in the reply's eaiHeader must
		// equal the correlationID sent in the check request (alias 2). For example, a request with
		// correlationID X is matched by a releaseSequence reply whose tracingId is X.
		alias.setQuery("/ns2:basicResponse/ns2:eaiHeader/ns3:tracingId");
		// Prefixes are bound for each alias separately. This query needs ns2 and ns3, and the
		// empty prefix is bound to the WSDL namespace.
		alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/"); // default namespace
		alias.setNSPrefix("ns2", "http://www.reuters.com/ns/2007/09/01/GCAP/EAI/Common"); // namespace
		alias.setNSPrefix("ns3", "http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes"); // namespace

		aliases.add(alias);

		/* Alias 2 */

		alias = new CXPropertyAlias();
		alias.setPropertyName(C0.Q_correlationset_id);
		alias.setMessageType(C0.Q_AsyncSequenceCheckerRequestMessage);
		alias.setPart("payload");
		alias.setQuery("/ns1:checkSequenceRequest/ns1:seqRequestDetails/ns1:correlationID");
		alias.setNSPrefix("", "http://schemas.xmlsoap.org/wsdl/"); // default namespace
		alias.setNSPrefix("ns1", "http://www.reuters.com/ns/2007/09/01/GCAP/UTL/Sequencer"); // namespace
		alias.setNSPrefix("ns3", "http://www.reuters.com/ns/2007/09/01/GCAP/CommonMessageTypes"); // namespace

		aliases.add(alias);

	}

	/**
	 * The map is filled through addMaps$process and stored in mMethods under "process", the same
	 * operation name given in initiationInfos.
	 */
	protected void buildMaps(ICubeContext context) throws CubeException {
		BPELCubeMap cubeMap = new BPELCubeMap(17);

		/* Add the process maps to the cube map */
		BIN0.addMaps$process(cubeMap, context);
		/* Create the cube map for the process method */
		mMethods.put("process", CubeMapFactory.create(cubeMap, context));
	}
}
