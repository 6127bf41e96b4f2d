/*
 * Declares a class whose constructor takes one Boolean, selectChanged.
 */
package com.calderio.mixcode.g.config

class BooleanConfig(selectChanged: Boolean)
