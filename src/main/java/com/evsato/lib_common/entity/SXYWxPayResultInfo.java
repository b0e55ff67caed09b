/*
 * Holds a url, an app_id and a mini_program_original_id string.
 */
package com.evsato.lib_common.entity;

public class SXYWxPayResultInfo {

    public String url;
    public String app_id;
    public String mini_program_original_id;
}
