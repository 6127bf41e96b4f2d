package com.calderio.mixcode.handler;

/**
 * Every accept method is a no-op, so arguments, including null strings, are ignored.
 */
public class MultiTypeReceiver {
    public void acceptInt(int v) {
    }

    public void acceptString(String s) {
    }

    public void acceptCount(int c) {
    }

    public void acceptLabel(String s) {
    }

    public void acceptLevel(int l) {
    }

    public void acceptName(String n) {
    }
}
