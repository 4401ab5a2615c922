package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is a collection of Decorators. It applies its fragment decorators to every
 * DataObject of the list found at the given path and concatenates the results.
 * 
 *
 */
public class ArrayDecorator implements IDecorator {
	
	protected String path;
	protected ArrayList<IDecorator> fragments;
	
	public String decorate(DataObject dataObject) throws DecoratorException {
		StringBuffer stringBuffer = new StringBuffer();
		
		List list = dataObject.getList(path);
		for (Iterator listIter = list.iterator(); listIter.hasNext();) {
			DataObject dObj = (DataObject) listIter.next();
			for (IDecorator fragment : fragments) {
				stringBuffer.append(fragment.decorate(dObj));
			}
		}
		return stringBuffer.toString();
	}
	
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}

	public ArrayList<IDecorator> getFragments() {
		return fragments;
	}

	public void setFragments(ArrayList<IDecorator> fragments) {
		this.fragments = fragments;
	}

	
}
