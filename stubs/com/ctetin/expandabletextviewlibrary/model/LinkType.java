/* Stand-in for ExpandableTextView's LinkType (com.ctetin.expandabletextviewlibrary.model), written for this app: the kind of link tapped; the app's texts only hold self-made links written [text](value). */
package com.ctetin.expandabletextviewlibrary.model;

public enum LinkType {
    SELF
}
