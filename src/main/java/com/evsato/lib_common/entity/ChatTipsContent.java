/*
 * Pairs a message id with message text in two public String fields.
 */
package com.evsato.lib_common.entity;

public class ChatTipsContent {
    public String msg_id;
    public String msg;
}
