package com.calderio.mixcode.handler;

/**
 * Every accept method is a no-op, and there is no acceptLevel here.
 */
public class PartialReceiver {
    public void acceptInt(int v) {
    }

    public void acceptString(String s) {
    }

    public void acceptCount(int c) {
    }

    public void acceptLabel(String s) {
    }

    public void acceptName(String n) {
    }
}
