package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import java.util.ArrayList;

/**
 * This class is a collection of Decorators. It applies its inner decorators successively
 * to the same DataObject and concatenates their results.
 * 
 *
 */
public class MainDecorator extends AbstractLoggingDecorator implements IDecorator {
	private ArrayList<IDecorator> decorators;

	public String decorate(DataObject dataObject) throws DecoratorException {
		StringBuffer stringBuffer = new StringBuffer();
		
		for (IDecorator decorator : decorators) {
			if (decorator instanceof IDecorator) {
				try {
					stringBuffer.append(decorator.decorate(dataObject));
				} catch (Exception e) {
					throw new DecoratorException("Failed to decorate", e);
				}
			}
		}
		
		return stringBuffer.toString();
	}

	public ArrayList<IDecorator> getDecorators() {
		return decorators;
	}

	public void setDecorators(ArrayList<IDecorator> decorators) {
		this.decorators = decorators;
	}


}
