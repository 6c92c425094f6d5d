/*
 * Holds the XML naming constants for the contact event process: namespace URIs, prefixes and local
 * names as strings, and QName values built from them when the class initializes. Each QName
 * combines one namespace constant, one local name and one prefix value, so editing any of those
 * strings changes every QName that uses it. The class is final and declares only static fields, so
 * callers read the values directly.
 */
package daldalor.sfdccm_contacteventmanager;

import javax.xml.namespace.QName;

/**
 * Constants
 */
public final class C0{
    /**
     * Namespace URIs; several QNames share one, for example S_NS_ns4_s backs Q_WriteContact_plt,
     * Q_WriteContact_ptt and Q_InterfaceBufferCollection_msg.
     */
    public static final String S_NS_top_1c = "http://xmlns.oracle.com/pcbpel/adapter/db/top/WriteContact";
    public static final String S_NS__1g = "http://www.company.example/ns/2007/01/25/GCAP/EAI/UTL/AsyncSequenceChecker/correlationset";
    public static final String S_NS_ns3_7 = "http://www.company.example/ns/2007/01/25/GCAP/EAI/UTL/AsyncSequenceChecker";
    public static final String S_NS_ns4_s = "http://xmlns.oracle.com/pcbpel/adapter/db/CRM61ContactPub/SFDCCM_ContactEventManager/WriteContact";
    public static final String S_NS_ns2_n = "http://www.company.example/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest";
    public static final String S_NS_ns1_15 = "http://www.company.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish";
    public static final String S_NS_ns1_b = "http://www.company.example/ns/2007/09/01/GCAP/UTL/Sequencer";
    public static final String S_NS_ns2_h = "http://www.company.example/ns/2007/09/01/GCAP/EAI/Common";
    public static final String S_NS_client_1 = "http://xmlns.oracle.com/CRM61ContactPub/SFDCCM_ContactEventManager/SFDCCM_ContactEventManager";
    

    /**
     * Prefixes are not unique to one namespace: ns1 is paired with S_NS_ns1_15 in Q_contactEvent
     * and with S_NS_ns1_b in Q_checkSequenceRequest, and ns2 with both S_NS_ns2_n and S_NS_ns2_h.
     * QName equality compares only namespace URI and local part, so the shared prefix does not
     * make those names equal.
     */
    public static final String S_ns1_c = "ns1";
    public static final String S_ns2_i = "ns2";
    public static final String S_ns3_8 = "ns3";
    public static final String S_ns4_t = "ns4";
    public static final String S_top_1d = "top";
    public static final String S_client_2 = "client";
    

    /**
     * Local names, each used by exactly one QName below.
     */
    public static final String S_AsyncSequenceChecker_z = "AsyncSequenceChecker";      
    public static final String S_AsyncSequenceCheckerCallback_q = "AsyncSequenceCheckerCallback";
    public static final String S_AsyncSequenceCheckerRequestMessage_9 = "AsyncSequenceCheckerRequestMessage";
    public static final String S_AsyncSequenceCheckerResponseMessage_f = "AsyncSequenceCheckerResponseMessage";
    public static final String S_checkSequenceRequest_d = "checkSequenceRequest";
    public static final String S_basicResponse_j = "basicResponse";
    public static final String S_WriteContact_plt_11 = "WriteContact_plt";
    public static final String S_WriteContact_ptt_13 = "WriteContact_ptt";
    public static final String S_InterfaceBufferCollection_msg_u = "InterfaceBufferCollection_msg";
    public static final String S_InterfaceBufferCollection_1e = "InterfaceBufferCollection";
    public static final String S_contactEvent_16 = "contactEvent";
    public static final String S_Contacts_o = "Contacts";
    public static final String S_id_1h = "id";
    public static final String S_SFDCCM_ContactEventManager_5 = "SFDCCM_ContactEventManager";
    public static final String S_SFDCCM_ContactEventManagerCallback_x = "SFDCCM_ContactEventManagerCallback";
    public static final String S_SFDCCM_ContactEventManagerRequestMessage_3 = "SFDCCM_ContactEventManagerRequestMessage";
    public static final String S_SFDCCM_ContactEventManagerResponseMessage_18 = "SFDCCM_ContactEventManagerResponseMessage";
    public static final String S_ReleaseSequenceMessage_1j = "ReleaseSequenceMessage";
    public static final String S_processResponse_1a = "processResponse";
    public static final String S_SFDCContatMessageType_l = "SFDCContatMessageType";
    

    /**
     * Prefix argument for the QNames that take none of the prefix constants above:
     * Q_WriteContact_ptt, Q_correlationset_id, Q_SFDCCM_ContactEventManagerCallback and
     * Q_ReleaseSequenceMessage.
     */
    public static final String S__w="";
    /**
     * The strings these QNames use are compile-time constants, so their values are already set
     * when the QNames are created during class initialization.
     */
    public static final QName Q_WriteContact_plt = new QName(S_NS_ns4_s,S_WriteContact_plt_11, S_ns4_t);    
    public static final QName Q_WriteContact_ptt = new QName(S_NS_ns4_s,S_WriteContact_ptt_13, S__w);    
    public static final QName Q_InterfaceBufferCollection = new QName(S_NS_top_1c,S_InterfaceBufferCollection_1e, S_top_1d);    
    public static final QName Q_InterfaceBufferCollection_msg = new QName(S_NS_ns4_s,S_InterfaceBufferCollection_msg_u,S_ns4_t);    
    public static final QName Q_Contacts = new QName(S_NS_ns2_n,S_Contacts_o,S_ns2_i);    
    public static final QName Q_contactEvent = new QName(S_NS_ns1_15,S_contactEvent_16,S_ns1_c);    
    public static final QName Q_AsyncSequenceChecker = new QName(S_NS_ns3_7,S_AsyncSequenceChecker_z,S_ns3_8);    
    public static final QName Q_AsyncSequenceCheckerCallback = new QName(S_NS_ns3_7, S_AsyncSequenceCheckerCallback_q,S_ns3_8);    
    public static final QName Q_AsyncSequenceCheckerRequestMessage = new QName(S_NS_ns3_7, S_AsyncSequenceCheckerRequestMessage_9,S_ns3_8);    
    public static final QName Q_AsyncSequenceCheckerResponseMessage = new QName(S_NS_ns3_7,S_AsyncSequenceCheckerResponseMessage_f,S_ns3_8);    
    /**
     * Uses namespace S_NS_ns1_b, not S_NS_ns3_7, which the neighbouring AsyncSequenceChecker
     * request and response message names use.
     */
    public static final QName Q_checkSequenceRequest = new QName(S_NS_ns1_b,S_checkSequenceRequest_d,S_ns1_c);    
    public static final QName Q_basicResponse = new QName(S_NS_ns2_h,S_basicResponse_j,S_ns2_i);        
    /**
     * S_NS__1g appears only here, paired with the id local name.
     */
    public static final QName Q_correlationset_id = new QName(S_NS__1g,S_id_1h,S__w);
    public static final QName Q_SFDCCM_ContactEventManager = new QName(S_NS_client_1,S_SFDCCM_ContactEventManager_5, S_client_2);    
    /**
     * Unlike the other names in S_NS_client_1, which carry the client prefix, this one takes S__w.
     */
    public static final QName Q_SFDCCM_ContactEventManagerCallback = new QName(S_NS_client_1,S_SFDCCM_ContactEventManagerCallback_x, S__w);    
    public static final QName Q_SFDCCM_ContactEventManagerRequestMessage = new QName(S_NS_client_1,S_SFDCCM_ContactEventManagerRequestMessage_3, S_client_2);    
    public static final QName Q_SFDCCM_ContactEventManagerResponseMessage = new QName(S_NS_client_1,S_SFDCCM_ContactEventManagerResponseMessage_18, S_client_2);    
    /**
     * Shares S_NS_ns3_7 with the AsyncSequenceChecker names but takes S__w instead of ns3 as its
     * prefix.
     */
    public static final QName Q_ReleaseSequenceMessage = new QName(S_NS_ns3_7,S_ReleaseSequenceMessage_1j, S__w);    
    public static final QName Q_processResponse = new QName(S_NS_client_1,S_processResponse_1a, S_client_2);    
    public static final QName Q_SFDCContatMessageType = new QName(S_NS_client_1,S_SFDCContatMessageType_l, S_client_2);    
    
}
