/*
 * Holds only string constants for the message-building and test code. The constants cover
 * placeholder values for an unset config or test id, test configuration locations, a publish
 * endpoint, and one XSD resource path paired with one target namespace URI for each message
 * format. Nothing is computed and there is no mutable state, so callers read the fields directly.
 */
package com.obmerel.iocc.util.objcreator;

public class TuscanySchemaUtil {
	
    /**
     * Placeholder strings for a config or test id that has not been set; they are ordinary text,
     * so a real value with the same text would look unset.
     */
    public static final String MESSAGE_SAVER_CONFIG = "configNotSet";
    public static final String MESSAGE_SAVER_TESTID = "testIDNotSet";
    public static final String MESSAGE_SAVER_TESTCASES_DIRNAME = "TestCases";
    public static final String RUNNABLE_MESSAGING_MOCK_NAME = "abstractRunnable";
    /**
     * A relative path, so where it points depends on the working directory of the running process.
     */
    public static final String WS_CONFIG_DIR = "src/test/config/technical/WSTestConfs/";
    public static final String WS_CONFIG_FILE = "/test_config.spr.xml";
    public static final String WS_PUBLISH_URL = "http://localhost:8085/WSCoordinator";
    
    /**
     * Each schema path starts with a slash, so when loaded through Class.getResource it resolves
     * from the classpath root rather than from this package.
     */
    public static final String SSIM_SCHEMA = "/xsd/IATA/SSIM.xsd";
	public static final String SSIM_URI = "http://www.lsb.de/apc/IATA/SSIM";
	
	public static final String OPS_SCHEMA = "/xsd/ops/Ops.xsd";
	public static final String OPS_URI = "http://www.lsb.de/apc/ops/Ops";
	
	public static final String LEGDETAIL_SCHEMA = "/xsd/ops/legDetail.xsd";
	public static final String LEGDETAIL_URI = "http://www.lsb.de/apc/ops/legDetail";
	
	public static final String PAXDETAIL_SCHEMA = "/xsd/ops/paxDetail.xsd";
	public static final String PAXDETAIL_URI = "http://www.lsb.de/apc/ops/paxDetail";
	
	public static final String WEATHER_SCHEMA = "/xsd/ops/weather.xsd";
	public static final String WEATHER_URI = "http://www.lsb.de/apc/ops/mutare/wx";
	
	public static final String EXTENDED_MESSAGE_SCHEMA = "/xsd/ExtendedMessage.xsd";
	public static final String EXTENDED_MESSAGE_URI = "http://www.iocc.info/Schema/ExtendedMessage";
	/**
	 * These are local names only; they form qualified names only when combined with
	 * EXTENDED_MESSAGE_URI.
	 */
	public static final String EXTENDED_MESSAGE_TYPE = "ExtendedMessageType";
	public static final String EXTENDED_MESSAGE_MESSAGE_ELEMENT = "Message";
	
	/**
	 * The root constant is lower case while the name constant is capitalized, so the two cannot be
	 * swapped where an exact element name is matched.
	 */
	public static final String TRANSACTION_NAME = "Transaction";
	public static final String TRANSACTION_ROOT = "transaction";
	public static final String TRANSACTION_SCHEMA = "/xsd/ops/Transaction.xsd";
	public static final String TRANSACTION_URI = "http://www.lsb.de/apc/ops/Transaction";
	
	public static final String TEXTMESSAGE_NAME = "TextMessage";
	public static final String TEXTMESSAGE_ROOT = "message";
	public static final String TEXTMESSAGE_SCHEMA = "/xsd/ops/TextMessage.xsd";
	public static final String TEXTMESSAGE_URI = "http://www.iocc.org/TextMessage";
	
	/**
	 * The common schema has its own namespace, separate from each per-message schema below.
	 */
	public static final String LIDO_COMMON_SCHEMA = "/xsd/LidoOC/lidoCommon.xsd";
	public static final String LIDO_COMMON_URI = "http://www.obmerel.com/lidoCommon";
	
	public static final String LIDO_NOTM_SCHEMA="/xsd/LidoOC/LidoOutNOTMMessage.xsd";
	public static final String LIDO_NOTM_URI="http://www.obmerel.com/lidoOutNotam";
	
	public static final String LIDO_CMS_SCHEMA="/xsd/LidoOC/LidoInCMSMessage.xsd";
	public static final String LIDO_CMS_URI="http://www.obmerel.com/lidoInCMS";
	
	public static final String LIDO_WAB_SCHEMA="/xsd/LidoOC/LidoInWABMessage.xsd";
	public static final String LIDO_WAB_URI="http://www.obmerel.com/lidoInWab";
	
	public static final String LIDO_WABI_SCHEMA="/xsd/LidoOC/LidoOutWABIMessage.xsd";
	public static final String LIDO_WABI_URI="http://www.obmerel.com/lidoOutWabi";	
	
	public static final String LIDO_DFLT_SCHEMA = "/xsd/LidoOC/LidoOutDFLTMessage.xsd";
	public static final String LIDO_DFLT_URI = "http://www.obmerel.com/lidoOutDflt";
	
	public static final String LIDO_FIWX_SCHEMA = "/xsd/LidoOC/LidoOutFIWXMessage.xsd";
	public static final String LIDO_FIWX_URI = "http://www.obmerel.com/lidoOutFiwx";
	
    public static final String IOCC_ENVELOPE_SCHEMA = "/xsd/IOCCEnvelope.xsd";
    /**
     * A namespace URI is an identifier compared as an exact string, so any change to it must match
     * the targetNamespace inside the envelope schema.
     */
    public static final String IOCC_ENVELOPE_URI   = "http://ML_canonical_schemata_00101/src/main/resources/xsd";
    
}
