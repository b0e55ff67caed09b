/*
 * Request holder carrying a city, province, fromTpe and coordinates.
 */
package com.evsato.main.entity;

public class SetAddressReq {

    public String city;

    public String province;

    public String fromTpe;

    public double latitude;

    public double longitude;
}
