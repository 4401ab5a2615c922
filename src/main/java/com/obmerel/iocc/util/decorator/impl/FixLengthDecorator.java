package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

/**
 * This class returns the field value only if it has exactly the given length, otherwise it fails. 
 * 
 *
 */
public class FixLengthDecorator extends SimpleElementDecorator implements IDecorator  {

	protected Integer length;
	
	
	public String decorate(DataObject dataObject) throws DecoratorException {
		
		String text = dataObject.getString(path);
		Integer textLength = text.length();
		if (textLength.equals(length)) {
			return dataObject.getString(path);
		} else {
			throw new DecoratorException("Error: FixLengthDecorator: Text is longer or shorter than expected.");
		}
	}
	
	
	
  /**
   * @return the length
   */
  public Integer getLength() {
    return length;
  }
  
  /**
   * @param length the length to set
   */
  public void setLength(Integer length) {
    this.length = length;
  }
  
  
	

	
}
