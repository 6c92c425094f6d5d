/*
 * Defines the scope block Scope1, which is entered from the BpTry1 token, exits toward BpSeq1 and
 * names BpCoH0 as its compensation token. When the scope starts, __initScope declares three
 * message variables on this scope instead of the root: the outgoing sequence-check request, the
 * asynchronous sequence-check reply, and a contact message in its own namespace. Each variable
 * starts with an empty root element. Activities inside the scope find these variables by name.
 */
package daldalor.sfdccm_contacteventmanager;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;

import java.util.ArrayList;
import java.util.List;

final class BpScp {
	/* Scope Container */
	static final class BpScp0 extends BPELScopeBlock {

		protected void init() {
			super.init();
			setLineNumber(110);
			setName("Scope1");
			setExitTokensVA(new String[] { "BpSeq1" });
			setEntryTokensVA(new String[] { "BpTry1" });
			setScopeName("Scope1");
			setCompensateToken("BpCoH0");
		}

		/**
		 * The base scope setup runs first, and the three variables are declared after it on the
		 * scope object passed in.
		 */
		protected void __initScope(IScope scope, ICubeContext context)
				throws Exception {
			super.__initScope(scope, context);

			CXMessageVariable cmVar = null;
			CXPart cmVarPart = null;
			List<CXPart> cmVarParts = null;

			/* Scoped Variable */

			cmVar = new CXMessageVariable();
			// This variable uses the same message type as alias 2 in the root scope, so the
			// correlationID written into its checkSequenceRequest supplies the key that the
			// release reply must carry.
			cmVar.setName("InvAsyncSequenceCheckerInputVar");
			cmVar.setMessageType(C0.Q_AsyncSequenceCheckerRequestMessage);
			cmVarParts = new ArrayList<CXPart>();
			cmVarPart = new CXPart();
			cmVarPart.setName("payload");
			cmVarPart.setElement(C0.Q_checkSequenceRequest);
			cmVarParts.add(cmVarPart);
			cmVar.setParts(cmVarParts);
			scope.declareAndSet("InvAsyncSequenceCheckerInputVar", cmVar);

			cmVar.put("payload", super.getCachedDOMElement("<checkSequenceRequest xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/UTL/Sequencer\"/>\n"));
			cmVarPart = null;
			cmVarParts = null;
			cmVar = null;

			/* Scoped Variable */

			cmVar = new CXMessageVariable();
			cmVar.setName("ReceiveAsynSeqReleaseInputVar");
			cmVar.setMessageType(C0.Q_AsyncSequenceCheckerResponseMessage);
			cmVarParts = new ArrayList<CXPart>();
			cmVarPart = new CXPart();
			cmVarPart.setName("payload");
			cmVarPart.setElement(C0.Q_basicResponse);
			cmVarParts.add(cmVarPart);
			cmVar.setParts(cmVarParts);
			scope.declareAndSet("ReceiveAsynSeqReleaseInputVar", cmVar);

			cmVar.put("payload", super.getCachedDOMElement("<basicResponse xmlns=\"http://www.reuters.com/ns/2007/09/01/GCAP/EAI/Common\"/>\n"));
			cmVarPart = null;
			cmVarParts = null;
			cmVar = null;

			/* Scoped Variable */

			cmVar = new CXMessageVariable();
			// The part name is kept exactly as "SFDCContatMessagePart", because the put below and
			// any assign that addresses this part must use the same string.
			cmVar.setName("SFDCContactEventVar");
			cmVar.setMessageType(C0.Q_SFDCContatMessageType);
			cmVarParts = new ArrayList<CXPart>();
			cmVarPart = new CXPart();
			cmVarPart.setName("SFDCContatMessagePart");
			cmVarPart.setElement(C0.Q_Contacts);
			cmVarParts.add(cmVarPart);
			cmVar.setParts(cmVarParts);
			scope.declareAndSet("SFDCContactEventVar", cmVar);

			cmVar.put("SFDCContatMessagePart", super.getCachedDOMElement("<Contacts xmlns=\"http://www.reuters.com/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest\"/>\n"));
			cmVarPart = null;
			cmVarParts = null;
			cmVar = null;

		}
	}
}
