/*
 * Scorable subtype for round events; it declares no methods of its own.
 */
package com.galtara.events;

public interface RoundScorable extends Scorable { }
