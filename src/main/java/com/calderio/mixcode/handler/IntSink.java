package com.calderio.mixcode.handler;

/**
 * All three accept methods discard their argument, and no state is kept.
 */
public class IntSink {
    public void acceptInt(int v) {
    }

    public void acceptCount(int c) {
    }

    public void acceptLevel(int l) {
    }
}
