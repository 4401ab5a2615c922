package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.MessageParserException;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;

/**
 * Abstract class for all kind of handlers.
 * 
 *
 */
public abstract class AbstractHandler implements IHandler, Serializable {

private static final long serialVersionUID = -30952831121907709L;
private String path;

/**
 * The path is split at its first "/". The head names a property of dataObject, and the tail is
 * passed to the recursive call for a contained single object. A plain single-valued property is
 * set directly, and a many-valued one gets the value appended to its list. A null dataObject is
 * ignored.
 */
public void set(DataObject dataObject, String path, Object value) {
    if (dataObject != null) {   
        // Trimming the slashes lets "/a/b/" and "a/b" address the same property and keeps the head
        // from being empty.
        path = formatPath(path);
        String head = null;
        String tail = null;

        int index = path.indexOf("/");
        if (index >= 0) {
            head = path.substring(0, index).trim();
            tail = path.substring(index + 1).trim();
        } else {
            head = path;
        }

        Property p = dataObject.getType().getProperty(head);
        if (!p.isContainment() && !p.isMany()) {
            dataObject.set(head, value);
        }
        if (p.isContainment() && !p.isMany()) {
            DataObject element = dataObject.getDataObject(head);
            // An absent contained object is created so the rest of the path can be filled. It is
            // then set back on its parent.
            if (element == null) {
                element = dataObject.createDataObject(head);
            }
            set(element, tail, value);
            dataObject.set(head, element);
        }
        if (p.isMany()) {
            dataObject.getList(head).add(value);
        } else
        if (p.isContainment() && p.isMany()) {
            DataObject element = null;
            set(element, tail, value);
            dataObject.set(head, element);
        }
    }
}

// strips leading and trailing slashes
private String formatPath(String path) {
    // A null path stays null. "//a/b/" becomes "a/b".
    String result = path;

    while (result != null && result.startsWith("/"))
        result = result.substring(1);

    while (result != null && result.endsWith("/"))
        result = result.substring(0, result.length() - 1);

    return result;
}

	/**
	 * Function to validate the given string, if it is enough to apply the handling process.
	 * If it is false the parser neglects the handling of the given string.
	 * All the handler has the same error handling. That's why it is defined in Abstract handler.
	 * 
	 * @param data
	 * 			Original message.
	 * 
	 * @param optional
	 *            Nonmandatory field. If it is Y/y, and the parameter data is
	 *            empty, the function returns false. Otherwise it throws
	 *            MessageParserException
	 * 
	 * @return true/false. If the parser can process the handling return true.
	 * 
	 * @throws MessageParserException
	 *             The exception is raised, when data is empty and optional is
	 *             not set
	 * 
	 * 
	 */
	public boolean isParsable(String data, String optional) throws ParserFwException {
		// Data made only of whitespace counts as empty. optional is compared ignoring case. The
		// message names the path given to setPath, not the one passed to handle.
		if (data.trim().length() <= 0) {
			if (optional != null && "y".equals(optional.toLowerCase())) {
				return false;
			}
			throw new MessageParserException("Missing mandatory field: "
					+ this.path);
		}
		return true;
	}

	
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	

	

}
