/*
 * Defines the scope block named "Scope1". init gives it its name, its entry and exit tokens and
 * its compensation token. __initScope runs the base scope setup and then declares three message
 * variables local to that scope, each seeded with an empty template payload.
 */
package daldalor.sfdccm_contacteventmanager;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;

import java.util.ArrayList;
import java.util.List;

final class BpScp
{
  static final class BpScp0 extends BPELScopeBlock
  {
    protected void init()
    {
      super.init();
      this.setLineNumber(110);
      this.setName("Scope1");
      // Tokens and the compensate token are plain strings, so renaming a block they refer to means
      // updating these values.
      this.setExitTokensVA(new String[] { "BpSeq1" });
      this.setEntryTokensVA(new String[] { "BpTry1" });
      this.setScopeName("Scope1");
      this.setCompensateToken("BpCoH0");
    }

    protected void __initScope(IScope scope, ICubeContext context) throws Exception
    {
      // The base scope setup runs before the local variables are declared in the same scope.
      super.__initScope(scope, context);

      // This request variable has the same message type as the first correlation alias in the root
      // scope, so its correlationID field feeds the shared correlation property.
      CXMessageVariable var = new CXMessageVariable();
      var.setName("InvAsyncSequenceCheckerInputVar");
      var.setMessageType(C0.Q_AsyncSequenceCheckerRequestMessage);
      List parts = new ArrayList();
      CXPart part = new CXPart();
      part.setName("payload");
      part.setElement(C0.Q_checkSequenceRequest);
      parts.add(part);
      var.setParts(parts);
      scope.declareAndSet("InvAsyncSequenceCheckerInputVar", var);

      var.put("payload", super.getCachedDOMElement("<checkSequenceRequest xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/UTL/Sequencer\"/>\r\n"));

      // The response variable uses a different message type from the one the release alias covers,
      // so the alias does not read from it.
      CXMessageVariable var_1 = new CXMessageVariable();
      var_1.setName("ReceiveAsynSeqReleaseInputVar");
      var_1.setMessageType(C0.Q_AsyncSequenceCheckerResponseMessage);
      List parts_1 = new ArrayList();
      CXPart part_1 = new CXPart();
      part_1.setName("payload");
      part_1.setElement(C0.Q_basicResponse);
      parts_1.add(part_1);
      var_1.setParts(parts_1);
      scope.declareAndSet("ReceiveAsynSeqReleaseInputVar", var_1);

      var_1.put("payload", super.getCachedDOMElement("<basicResponse xmlns=\"http://www.corp.example/ns/2007/09/01/GCAP/EAI/Common\"/>\r\n"));

      CXMessageVariable var_2 = new CXMessageVariable();
      var_2.setName("SFDCContactEventVar");
      var_2.setMessageType(C0.Q_SFDCContatMessageType);
      List parts_2 = new ArrayList();
      CXPart part_2 = new CXPart();
      // The put below must use this exact part name, "SFDCContatMessagePart", spelled as declared,
      // or it will not match the part.
      part_2.setName("SFDCContatMessagePart");
      part_2.setElement(C0.Q_Contacts);
      parts_2.add(part_2);
      var_2.setParts(parts_2);
      scope.declareAndSet("SFDCContactEventVar", var_2);

      var_2.put("SFDCContatMessagePart", super.getCachedDOMElement("<Contacts xmlns=\"http://www.corp.example/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest\"/>\r\n"));
    }
  }
}
