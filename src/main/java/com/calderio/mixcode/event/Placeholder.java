/*
 * Declares an empty class with no fields, methods or state.
 */
package com.calderio.mixcode.event;

public class Placeholder {
}
