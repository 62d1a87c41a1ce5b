// Stand-in for ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary.app), written from this app's calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
