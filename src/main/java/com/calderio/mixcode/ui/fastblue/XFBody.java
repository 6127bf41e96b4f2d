package com.calderio.mixcode.ui.fastblue;

/**
 * Answer of the card vendor's calls as ApiService declares them (nothing of it is read).
 */
public class XFBody {
}
