/*
 * Serializable wrapper holding a single url string.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

/**
 * 我的卡包支付链接
 *
 */
public class MyCardPayLink implements Serializable{

    public String url;
}
