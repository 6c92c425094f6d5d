/*
 * Builds the runtime map of one business process by creating block and node objects and adding
 * each to the supplied cube map, linked by string ids instead of object references. Each element
 * names its container through setParentBlockId, the child it starts with through entry tokens, and
 * where control goes when it finishes through exit tokens. The chain the ids form is: receive a
 * contact event, stamp its header, run an exec step, then inside a scope transform the contact,
 * call a sequence checker, wait for its callback, and invoke a write of the transformed contact.
 * The statement order inside the one builder method has no effect on that flow; only the ids do.
 */
package daldalor.sfdccm_contacteventmanager;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.map.ICubeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCompensationHandlerBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1xExecNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private holder of static builders; it keeps no state, so everything shared lives in the
 * cube map passed in.
 */
class BIN0
{
    /**
     * Entry point for the "process" map; it only delegates to the numbered builder and passes on
     * any CubeException from it.
     */
    static void addMaps$process( BPELCubeMap cubeMap, ICubeContext cubeContext )
        throws CubeException
    {
        addMaps$process$0( cubeMap, cubeContext );
    }

    /**
     * Adds every element in one pass, reusing local variables such as sequenceBlock, assignNode
     * and copyOperation. Each reassignment happens only after the previous object was handed to
     * cubeMap.add and fully configured, so reuse is safe as long as new setter calls are kept
     * before the next reassignment.
     */
    static void addMaps$process$0( BPELCubeMap cubeMap, ICubeContext cubeContext )
        throws CubeException
    {
        // Root of the tree; it has no parent id, and its single entry token points at the outer
        // try block, which in turn exits back to this id.
        BPELProcessBlock processBlock = new BPELProcessBlock();
        processBlock.setId( "BpPrc0" );
        cubeMap.add( processBlock );
        processBlock.setLineNumber( 35 );
        processBlock.setName( "SFDCCM_ContactEventManager" );
        // These prefixes resolve the qualified names in the expressions and queries below, for
        // example ns1 and ns2 in the header paths and ora and oraext in the function calls;
        // removing a prefix that an expression uses leaves that name unresolved. The default
        // prefix and bpws map to the same namespace.
        processBlock.registerNSPrefix( "", "http://schemas.xmlsoap.org/ws/2003/03/business-process/" );
        processBlock.registerNSPrefix( "client",
                                       "http://xmlns.oracle.com/CRM61ContactPub/SFDCCM_ContactEventManager/SFDCCM_ContactEventManager" );
        processBlock.registerNSPrefix( "oraext",
                                       "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc" );
        processBlock.registerNSPrefix( "bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/" );
        processBlock.registerNSPrefix( "ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath" );
        processBlock.registerNSPrefix( "bpel2", "http://docs.oasis-open.org/wsbpel/2.0/process/executable" );
        processBlock.registerNSPrefix( "ns5",
                                       "http://www.corp.example/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest" );
        processBlock.registerNSPrefix( "bpm", "http://xmlns.oracle.com/bpmn20/extensions" );
        processBlock.registerNSPrefix( "dvm", "http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue" );
        processBlock.registerNSPrefix( "xdk", "http://schemas.oracle.com/bpel/extension/xpath/function/xdk" );
        processBlock.registerNSPrefix( "ns2",
                                       "http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes" );
        processBlock.registerNSPrefix( "ns1",
                                       "http://www.corp.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish" );
        processBlock.registerNSPrefix( "ns4",
                                       "http://xmlns.oracle.com/pcbpel/adapter/db/CRM61ContactPub/SFDCCM_ContactEventManager/WriteContact" );
        processBlock.registerNSPrefix( "ns3",
                                       "http://www.corp.example/ns/2007/01/25/GCAP/EAI/UTL/AsyncSequenceChecker" );
        processBlock.registerNSPrefix( "ldap", "http://schemas.oracle.com/xpath/extension/ldap" );
        processBlock.registerNSPrefix( "xp20",
                                       "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20" );
        processBlock.registerNSPrefix( "ora", "http://schemas.oracle.com/xpath/extension" );
        processBlock.registerNSPrefix( "hwf", "http://xmlns.oracle.com/bpel/workflow/xpath" );
        processBlock.registerNSPrefix( "xref",
                                       "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions" );
        processBlock.registerNSPrefix( "xsd", "http://www.w3.org/2001/XMLSchema" );
        processBlock.registerNSPrefix( "bpelx", "http://schemas.oracle.com/bpel/extension" );
        processBlock.registerNSPrefix( "xsi", "http://www.w3.org/2001/XMLSchema-instance" );
        // Entry tokens name the first child to run, while exit tokens name the element that takes
        // over after this one; for the last child of a container that is the container itself.
        processBlock.setEntryTokensVA( new String[] { "BpTry0" } );
        processBlock.setMethodName( "process" );
        processBlock.setTransactionType( "not-supported" );
        // Wraps the whole main sequence, so its entry is the main sequence and its exit returns to
        // the process block.
        BPELTryBlock tryBlock = new BPELTryBlock();
        tryBlock.setId( "BpTry0" );
        tryBlock.setParentBlockId( "BpPrc0" );
        cubeMap.add( tryBlock );
        tryBlock.setLineNumber( 35 );
        tryBlock.setExitTokensVA( new String[] { "BpPrc0" } );
        tryBlock.setEntryTokensVA( new String[] { "BpSeq0" } );
        tryBlock.setHasEventHandlers( false );
        // The main sequence starts with the receive below; its children then hand over in the
        // order receive, assign, exec, Sequence1.
        BPELSequenceBlock sequenceBlock = new BPELSequenceBlock();
        sequenceBlock.setId( "BpSeq0" );
        sequenceBlock.setParentBlockId( "BpTry0" );
        cubeMap.add( sequenceBlock );
        sequenceBlock.setLineNumber( 84 );
        sequenceBlock.setName( "main" );
        sequenceBlock.setExitTokensVA( new String[] { "BpTry0" } );
        sequenceBlock.setEntryTokensVA( new String[] { "BpRcv0" } );
        // First activity of the instance; because it creates the instance, an incoming "process"
        // request on the client partner link is what starts a run, and the message lands in
        // receiveContactVar.
        BPEL1ReceiveNode receiveNode = new BPEL1ReceiveNode();
        receiveNode.setId( "BpRcv0" );
        receiveNode.setParentBlockId( "BpSeq0" );
        cubeMap.add( receiveNode );
        receiveNode.setLineNumber( 87 );
        receiveNode.setName( "receiveContact" );
        receiveNode.setExitTokensVA( new String[] { "BpAss0" } );
        receiveNode.setIsCreateInstance( true );
        receiveNode.setPartnerLinkName( "sfdccm_contacteventmanager_client" );
        receiveNode.setOperationName( "process" );
        receiveNode.setVariableName( "receiveContactVar" );
        receiveNode.setInputMessageType( C0.Q_SFDCCM_ContactEventManagerRequestMessage );
        receiveNode.setPortType( C0.Q_SFDCCM_ContactEventManager );
        receiveNode.setMyRole("SFDCCM_ContactEventManagerProvider");
        receiveNode.setIsVariableReadOnly( false );
        // Runs right after the receive, so receiveContactVar already holds a payload whose header
        // fields can be overwritten.
        BPEL1AssignNode assignNode = new BPEL1AssignNode();
        assignNode.setId( "BpAss0" );
        assignNode.setParentBlockId( "BpSeq0" );
        cubeMap.add( assignNode );
        assignNode.setLineNumber( 92 );
        assignNode.setName( "AsgnInitVariable" );
        assignNode.setExitTokensVA( new String[] { "BxExe0" } );
        // Working variables are declared once, untyped, and refilled for each assign node below.
        List copyOperationList;
        CXAssignFromToOp copyOperation;
        CXFrom fromSpec;
        CXTo toSpec;
        // Capacity two matches the two copy operations added to this assign.
        copyOperationList = new ArrayList( 2 );
        copyOperation = new CXAssignFromToOp();
        copyOperation.setLineNumber( 93 );
        copyOperation.setOperation( 0 );
        fromSpec = new CXFrom();
        fromSpec.setLineNumber( 94 );
        // The composite instance id is written into the header instanceId of the received payload.
        fromSpec.setExpression( "ora:getCompositeInstanceId()" );
        copyOperation.setFrom( fromSpec );
        copyOperation.setIgnoreMissingFromData( false );
        copyOperation.setInsertMissingToData( 0 );
        toSpec = new CXTo();
        toSpec.setLineNumber( 96 );
        toSpec.setPart( "payload" );
        // The query addresses the header inside the payload part, using the ns1 and ns2 prefixes
        // registered above.
        toSpec.setQuery( "/ns1:contactEvent/ns1:eaiHeader/ns2:instanceId" );
        toSpec.setVariable( "receiveContactVar" );
        toSpec.setContiguousXPath( false );
        copyOperation.setTo( toSpec );
        copyOperation.setParentContext( assignNode );
        copyOperationList.add( copyOperation );
        copyOperation = new CXAssignFromToOp();
        copyOperation.setLineNumber( 98 );
        copyOperation.setOperation( 0 );
        fromSpec = new CXFrom();
        fromSpec.setLineNumber( 99 );
        // A freshly generated GUID becomes the header tracingId, so each run gets a new value even
        // when the same contact arrives twice.
        fromSpec.setExpression( "oraext:generate-guid()" );
        copyOperation.setFrom( fromSpec );
        copyOperation.setIgnoreMissingFromData( false );
        copyOperation.setInsertMissingToData( 0 );
        toSpec = new CXTo();
        toSpec.setLineNumber( 101 );
        toSpec.setPart( "payload" );
        toSpec.setQuery( "/ns1:contactEvent/ns1:eaiHeader/ns2:tracingId" );
        toSpec.setVariable( "receiveContactVar" );
        toSpec.setContiguousXPath( false );
        copyOperation.setTo( toSpec );
        copyOperation.setParentContext( assignNode );
        copyOperationList.add( copyOperation );
        // The list is attached only after both operations are added; they run in list order,
        // instanceId first and then tracingId.
        assignNode.setOperations( copyOperationList );
        // Executes the code of ExecLetBxExe0 between the header stamping and Sequence1; that class
        // is referenced here only by type.
        BPEL1xExecNode xExecNode = new BPEL1xExecNode();
        xExecNode.setId( "BxExe0" );
        xExecNode.setParentBlockId( "BpSeq0" );
        cubeMap.add( xExecNode );
        xExecNode.setLineNumber( 104 );
        xExecNode.setName( "AssignContactTitle" );
        xExecNode.setExitTokensVA( new String[] { "BpSeq1" } );
        xExecNode.setExecLetClass( ExecLetBxExe0.class );
        // Sequence1 contains only the scope; when the scope finishes, control returns to the main
        // sequence, which has no later child.
        sequenceBlock = new BPELSequenceBlock();
        sequenceBlock.setId( "BpSeq1" );
        sequenceBlock.setParentBlockId( "BpSeq0" );
        cubeMap.add( sequenceBlock );
        sequenceBlock.setLineNumber( 109 );
        sequenceBlock.setName( "Sequence1" );
        sequenceBlock.setExitTokensVA( new String[] { "BpSeq0" } );
        sequenceBlock.setEntryTokensVA( new String[] { "BpScp0" } );
        // The scope comes from a separate class, so only its parent is set here; its own id must
        // be "BpScp0", because the try block and the compensation handler below name it as their
        // parent and exit target.
        ICubeBlock scopeBlock = new BpScp.BpScp0();
        scopeBlock.setParentBlockId( "BpSeq1" );
        cubeMap.add( scopeBlock );
        // Inner try block of the scope, entering the sequence that holds all the transform and
        // invoke steps.
        BPELTryBlock tryBlock1 = new BPELTryBlock();
        tryBlock1.setId( "BpTry1" );
        tryBlock1.setParentBlockId( "BpScp0" );
        cubeMap.add( tryBlock1 );
        tryBlock1.setLineNumber( 110 );
        tryBlock1.setExitTokensVA( new String[] { "BpScp0" } );
        tryBlock1.setEntryTokensVA( new String[] { "BpSeq2" } );
        tryBlock1.setHasEventHandlers( false );
        // This unnamed sequence runs BpAss1, BpAss2, BpInv0, BpRcv1, BpAss3 and BpInv1 in that
        // order, which the exit tokens of those nodes encode.
        sequenceBlock = new BPELSequenceBlock();
        sequenceBlock.setId( "BpSeq2" );
        sequenceBlock.setParentBlockId( "BpTry1" );
        cubeMap.add( sequenceBlock );
        sequenceBlock.setLineNumber( 119 );
        sequenceBlock.setExitTokensVA( new String[] { "BpTry1" } );
        sequenceBlock.setEntryTokensVA( new String[] { "BpAss1" } );
        // Must run before BpAss3, because BpAss3 reads the SFDCContactEventVar part that this
        // assign fills.
        assignNode = new BPEL1AssignNode();
        assignNode.setId( "BpAss1" );
        assignNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( assignNode );
        assignNode.setLineNumber( 120 );
        assignNode.setName( "TransContactToSFDCContact" );
        assignNode.setExitTokensVA( new String[] { "BpAss2" } );
        copyOperationList = new ArrayList( 1 );
        copyOperation = new CXAssignFromToOp();
        copyOperation.setLineNumber( 124 );
        copyOperation.setOperation( 0 );
        fromSpec = new CXFrom();
        fromSpec.setLineNumber( 125 );
        // The file name is written with the &apos; entity instead of a quote character. Edits must
        // keep the same form as the other transform expressions in this builder.
        fromSpec.setExpression( "ora:doXSLTransformForDoc(&apos;TransContactInputToSFDCCOntact.xsl&apos;, $receiveContactVar.payload)" );
        copyOperation.setFrom( fromSpec );
        copyOperation.setIgnoreMissingFromData( false );
        copyOperation.setInsertMissingToData( 0 );
        toSpec = new CXTo();
        toSpec.setLineNumber( 127 );
        // The target is a whole message part with no query, so the transform output replaces that
        // part as a unit.
        toSpec.setPart( "SFDCContatMessagePart" );
        toSpec.setVariable( "SFDCContactEventVar" );
        toSpec.setContiguousXPath( false );
        copyOperation.setTo( toSpec );
        copyOperation.setParentContext( assignNode );
        copyOperationList.add( copyOperation );
        assignNode.setOperations( copyOperationList );
        // Builds the sequence checker request from the same received payload, which by now carries
        // the stamped instanceId and tracingId.
        assignNode = new BPEL1AssignNode();
        assignNode.setId( "BpAss2" );
        assignNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( assignNode );
        assignNode.setLineNumber( 130 );
        assignNode.setName( "TransToSeqChecker" );
        assignNode.setExitTokensVA( new String[] { "BpInv0" } );
        copyOperationList = new ArrayList( 1 );
        copyOperation = new CXAssignFromToOp();
        copyOperation.setLineNumber( 134 );
        copyOperation.setOperation( 0 );
        fromSpec = new CXFrom();
        fromSpec.setLineNumber( 135 );
        // Uses the same entity-quoted file name form as the first transform; the result goes to
        // the payload of InvAsyncSequenceCheckerInputVar.
        fromSpec.setExpression( "ora:doXSLTransformForDoc(&apos;TransContactMsgToAsynSeqChecker.xsl&apos;, $receiveContactVar.payload)" );
        copyOperation.setFrom( fromSpec );
        copyOperation.setIgnoreMissingFromData( false );
        copyOperation.setInsertMissingToData( 0 );
        toSpec = new CXTo();
        toSpec.setLineNumber( 137 );
        toSpec.setPart( "payload" );
        toSpec.setVariable( "InvAsyncSequenceCheckerInputVar" );
        toSpec.setContiguousXPath( false );
        copyOperation.setTo( toSpec );
        copyOperation.setParentContext( assignNode );
        copyOperationList.add( copyOperation );
        assignNode.setOperations( copyOperationList );
        // Sends the checker request through the "initiate" operation and then hands control to the
        // receive that waits for the checker's reply.
        BPEL1InvokeNode invokeNode = new BPEL1InvokeNode();
        invokeNode.setId( "BpInv0" );
        invokeNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( invokeNode );
        invokeNode.setLineNumber( 144 );
        invokeNode.setName( "InvAsyncSequenceChecker" );
        invokeNode.setExitTokensVA( new String[] { "BpRcv1" } );
        invokeNode.setPartnerLinkName( "AsyncSequenceChecker" );
        invokeNode.setOperationName( "initiate" );
        invokeNode.setInputVariableName( "InvAsyncSequenceCheckerInputVar" );
        invokeNode.setInputMessageType( C0.Q_AsyncSequenceCheckerRequestMessage );
        // Not an instance-creating receive; it waits inside the running instance for the checker's
        // "onResult" callback, so no later step runs until that callback arrives.
        receiveNode = new BPEL1ReceiveNode();
        receiveNode.setId( "BpRcv1" );
        receiveNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( receiveNode );
        receiveNode.setLineNumber( 149 );
        receiveNode.setName( "ReceiveAsynSeqRelease" );
        receiveNode.setExitTokensVA( new String[] { "BpAss3" } );
        receiveNode.setPartnerLinkName( "AsyncSequenceChecker" );
        receiveNode.setOperationName( "onResult" );
        receiveNode.setVariableName( "ReceiveAsynSeqReleaseInputVar" );
        receiveNode.setInputMessageType( C0.Q_AsyncSequenceCheckerResponseMessage );
        receiveNode.setPortType( C0.Q_AsyncSequenceCheckerCallback );
        receiveNode.setMyRole("AsyncSequenceCheckerRequester");
        receiveNode.setIsVariableReadOnly( false );
        // The callback content in ReceiveAsynSeqReleaseInputVar is not read by this assign; it
        // transforms the SFDC contact built earlier in BpAss1.
        assignNode = new BPEL1AssignNode();
        assignNode.setId( "BpAss3" );
        assignNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( assignNode );
        assignNode.setLineNumber( 150 );
        assignNode.setName( "TransToInterfaceBuffer" );
        assignNode.setExitTokensVA( new String[] { "BpInv1" } );
        copyOperationList = new ArrayList( 1 );
        copyOperation = new CXAssignFromToOp();
        copyOperation.setLineNumber( 154 );
        copyOperation.setOperation( 0 );
        fromSpec = new CXFrom();
        fromSpec.setLineNumber( 155 );
        // Input is SFDCContactEventVar.SFDCContatMessagePart and output is the
        // InterfaceBufferCollection part, the same message part name that the next invoke sends.
        fromSpec.setExpression( "ora:doXSLTransformForDoc(&apos;TransSFDC_ContactToInterfaceBuffer2.xsl&apos;, $SFDCContactEventVar.SFDCContatMessagePart)" );
        copyOperation.setFrom( fromSpec );
        copyOperation.setIgnoreMissingFromData( false );
        copyOperation.setInsertMissingToData( 0 );
        toSpec = new CXTo();
        toSpec.setLineNumber( 157 );
        toSpec.setPart( "InterfaceBufferCollection" );
        toSpec.setVariable( "InvInterfaceBufferInputVar" );
        toSpec.setContiguousXPath( false );
        copyOperation.setTo( toSpec );
        copyOperation.setParentContext( assignNode );
        copyOperationList.add( copyOperation );
        assignNode.setOperations( copyOperationList );
        // Sends the interface buffer collection through the WriteContact partner link's "insert"
        // operation.
        invokeNode = new BPEL1InvokeNode();
        invokeNode.setId( "BpInv1" );
        invokeNode.setParentBlockId( "BpSeq2" );
        cubeMap.add( invokeNode );
        invokeNode.setLineNumber( 164 );
        invokeNode.setName( "InvInterfaceBuffer" );
        // As the last child of the inner sequence, it exits back to BpSeq2, which closes the try
        // block and then the scope.
        invokeNode.setExitTokensVA( new String[] { "BpSeq2" } );
        invokeNode.setPartnerLinkName( "WriteContact" );
        invokeNode.setOperationName( "insert" );
        invokeNode.setInputVariableName( "InvInterfaceBufferInputVar" );
        invokeNode.setInputMessageType( C0.Q_InterfaceBufferCollection_msg );
        // Attached to the scope BpScp0 instead of the try block, and on finishing it exits back to
        // the scope.
        BPELCompensationHandlerBlock compensationHandlerBlock = new BPELCompensationHandlerBlock();
        compensationHandlerBlock.setId( "BpCoH0" );
        compensationHandlerBlock.setParentBlockId( "BpScp0" );
        cubeMap.add( compensationHandlerBlock );
        compensationHandlerBlock.setLineNumber( 110 );
        compensationHandlerBlock.setExitTokensVA( new String[] { "BpScp0" } );
        compensationHandlerBlock.setEntryTokensVA( new String[] { "BpCom0" } );
        // The handler's only activity; its container block id points back at the same handler.
        BPEL1CompensateNode compensateNode = new BPEL1CompensateNode();
        compensateNode.setId( "BpCom0" );
        compensateNode.setParentBlockId( "BpCoH0" );
        cubeMap.add( compensateNode );
        compensateNode.setLineNumber( 110 );
        compensateNode.setExitTokensVA( new String[] { "BpCoH0" } );
        // Both this node's exit token and its container id refer to BpCoH0, so the handler ends as
        // soon as this node is done.
        compensateNode.setCompensateContainerBlockId( "BpCoH0" );
    }
}
