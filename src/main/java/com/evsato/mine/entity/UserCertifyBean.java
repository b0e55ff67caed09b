/*
 * Holds two strings, url and certify_id, both null until assigned.
 */
package com.evsato.mine.entity;

public class UserCertifyBean {
    public String url;
    public String certify_id;
}
