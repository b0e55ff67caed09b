/*
 * Serializable carrier for a call message holding one gift string.
 */
package com.evsato.lib_common.model;

import java.io.Serializable;

public class CallMessageDto implements Serializable {

    public String gift;

}
