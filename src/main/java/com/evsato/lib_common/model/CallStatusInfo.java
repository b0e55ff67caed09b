/*
 * Serializable call status with total_second, is_pop_recharge (false by default) and talk_status.
 */
package com.evsato.lib_common.model;

import java.io.Serializable;

public class CallStatusInfo implements Serializable {

    public int total_second;
    public boolean is_pop_recharge=false;
    
    public int talk_status;
}
