package com.evsato.lib_common.entity;

/**
 * Posted when a call is accepted while the party runs as a floating window; only its type
 * carries meaning.
 */
public class FloatPartAcceptEvent {
}
