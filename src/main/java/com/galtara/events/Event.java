/*
 * Base type for every event; a dispatcher overwrites source with its owner, and subclasses return
 * their type tag from getType.
 */
package com.galtara.events;

public abstract class Event {

    public Object source;

    public abstract Object getType();
}
