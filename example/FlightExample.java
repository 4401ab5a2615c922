import com.obmerel.iocc.util.parser.tool.APFUtil;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Example caller of the parser framework: parses a flight message into a
 * Flight DataObject with the parser bean file that APFTool wrote from
 * example/flight.apf.xml, dumps it and writes it back into a flat message.
 * 
 * Arguments: [message], run from the project's root folder.
 */
public class FlightExample {

	public static void main(String[] args) throws Exception {
		String message = args.length > 0 ? args[0] : "LH 012301JAN2008FRAJFKJFKLAX";

		// the message type is the caller's: define it in the default SDO context
		InputStream xsd = new FileInputStream("example/flight.xsd");
		XSDHelper.INSTANCE.define(xsd, null);
		xsd.close();

		DataObject flight = APFUtil.convertToBusinessObject(new ByteArrayInputStream(message.getBytes()), null,
				"target/flight-parser.xml", "FlightParser");
		System.out.print(APFUtil.dumpDataObject(flight));
		for (Object leg : flight.getList("legs")) {
			System.out.print(APFUtil.dumpDataObject((DataObject) leg));
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		APFUtil.convertFromBusinessObject(flight, out, "example/flight-decorator.xml", "FlightDecorator");
		System.out.println("written back: " + out.toString());
	}
}
