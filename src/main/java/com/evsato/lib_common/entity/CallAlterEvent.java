/*
 * Empty class, so an instance carries meaning only through its type.
 */
package com.evsato.lib_common.entity;

public class CallAlterEvent {}
