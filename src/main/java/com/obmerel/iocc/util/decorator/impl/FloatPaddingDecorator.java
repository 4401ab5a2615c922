package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * This class decorates a DataObject to a float by fill with pad character. 
 * The number is formatted with a pattern of wholePart padCharacters, the decimalSign
 * and decimalPart padCharacters.
 * If there is the "padCharacter" before the numbers, make sure the string is "convertible" to double.
 * Padding Decorator padding the message with space if the field is not filled in in the incoming message.
 * Use the padNull (default) = "y" to do that, otherwise put "n".
 * If the destination field for the Decorator is "null", and the flag is "n", 
 * the decoration fails.
 * 
 *
 */
public class FloatPaddingDecorator extends PaddingDecorator implements IDecorator  {

  private Integer wholePart;
	private Integer decimalPart;
	private String decimalSign;
	
	
	public String decorate(DataObject dataObject) throws DecoratorException {
		
		String input = dataObject.getString(path);
    String fullText = "";
    
		// padNull is lower-cased, so "Y" also pads. A missing value becomes length spaces, not pad
		// characters.
		if (input == null && "y".equals(padNull.toLowerCase())) {
			// fill up the field to length with spaces
			for (int i=0;i<length;i++) {
				fullText = fullText + " ";
			}
		} else if (input == null) {
			throw new DecoratorException("Error: FloatPaddingDecorator: Text is missing.");
		} else {
			// A non-numeric input makes parseDouble throw NumberFormatException, which is not a
			// DecoratorException and passes up unchecked.
			fullText = format(Double.parseDouble(input), wholePart, decimalPart,padCharacter,decimalSign);
		}
		return fullText;

	}
	
	/**
	 * The pad character is used as a DecimalFormat pattern symbol. With wholeLength 3,
	 * decimalLength 2, padChar "0" and decimalSign ".", the pattern is "000.00", so 3.5 becomes
	 * "003.50" and 1234.5 becomes "1234.50".
	 */
	private String format(double input, int wholeLength, int decimalLength, String padChar, String decimalSign){
	  String pattern = "";
	  for (int i = 0; i < wholeLength; i++) {
      pattern += padChar;
    }
	  pattern+=decimalSign;
	  for (int i = 0; i < decimalLength; i++) {
      pattern += padChar;
    }
	  // English symbols print "." as the decimal separator whatever the server locale is.
	  DecimalFormat myFormatter = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
	  myFormatter.setDecimalSeparatorAlwaysShown(true);
	  myFormatter.applyPattern(pattern);
	  
	  return myFormatter.format(input);
	}


	public Integer getWholePart() {
    return wholePart;
  }

  
  public void setWholePart(Integer wholePart) {
    this.wholePart = wholePart;
  }

  
  public Integer getDecimalPart() {
    return decimalPart;
  }

  
  public void setDecimalPart(Integer decimalPart) {
    this.decimalPart = decimalPart;
  }


  public String getDecimalSign() {
    return decimalSign;
  }


  public void setDecimalSign(String decimalSign) {
    this.decimalSign = decimalSign;
  }

	


	
}
