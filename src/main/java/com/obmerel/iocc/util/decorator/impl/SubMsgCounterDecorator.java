package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * This class is a simple substring Counter. It counts the elements of the list at the given path
 * and pads the count like the PaddingDecorator.
 * 
 *
 */
public class SubMsgCounterDecorator extends PaddingDecorator implements IDecorator {
	
	public String decorate(DataObject dataObject) throws DecoratorException {
		
		List list = dataObject.getList(path);
		String text = Integer.toString(list.size());
		return decorateMessage(text);
	}
}
