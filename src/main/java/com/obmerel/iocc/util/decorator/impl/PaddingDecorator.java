package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

/**
 * This class decorates a DataObject to a fixed length. 
 * It does it's job with the padCharacter and the length. 
 * The padCharacter will be add to the string if it's need to make it's length same as the length. 
 * If you set padDirection to "left", the text is left aligned and the characters are added to the end;
 * if you set it to "right", the characters are added to the beginning.
 * If there is a real input which is longer than the length, the function fails.
 * Padding Decorator padding the message with space if the field is not filled in in the incoming message.
 * Use the padNull (default) = "y" to do that, otherwise put "n".
 * If the destination field for the Decorator is null, and the flag is "n", 
 * the decoration fails.
 * 
 *
 */
public class PaddingDecorator  extends FixLengthDecorator implements IDecorator  {

	protected String padCharacter;
	protected String padDirection;
	/**
	 * The default is "y", so absent fields are padded unless "n" is configured.
	 */
	protected String padNull = "y";
	
	
	public String decorate(DataObject dataObject) throws DecoratorException {
		
		String text = dataObject.getString(path);
		return decorateMessage(text);
	}
	
	public String decorateMessage(String text)
			throws DecoratorException {
		// A missing value always becomes length spaces, whatever padCharacter is, as long as
		// padNull is "y" in any case.
		if (text == null && "y".equals(padNull.toLowerCase())) {
			// fill up the field to length with spaces
			String fullText = "";
			for (int i=0;i<length;i++) {
				fullText = fullText + " ";
			}
			return fullText;
		} 
		
		if (text == null) {
			throw new DecoratorException("Error: PaddingDecorator: Text is missing.");
		}
		
		// A text of exactly the right length is returned as it is, without looking at
		// padDirection.
		if (text.length() == length) {
			return text;
		}
		
		// Example with length 5 and padCharacter "0": "left" turns "42" into "42000", and "right"
		// turns it into "00042". padDirection is lower-cased, so "LEFT" works too.
		if (text.length() < length) {
			String fullText = "";
			if ("left".equals(padDirection.toLowerCase())) {
				fullText = fullText + text;
			}
			for (int i=0;i<length-text.length();i++) {
				fullText = fullText + padCharacter;
			}
			if ("right".equals(padDirection.toLowerCase())) {
				fullText = fullText + text;
			}
			return fullText;
		}
		
		// Only a text longer than length gets here. It is never truncated.
		throw new DecoratorException("Error: PaddingDecorator: Text is longer than expected.");
	}

	
	public String getPadCharacter() {
		return padCharacter;
	}



	public void setPadCharacter(String padCharacter) {
		this.padCharacter = padCharacter;
	}

	public String getPadDirection() {
		return padDirection;
	}

	public void setPadDirection(String padDirection) {
		this.padDirection = padDirection;
	}



  
  public String getPadNull() {
    return padNull;
  }



  public void setPadNull(String padNull) {
    this.padNull = padNull;
  }



	

	
}
