/*
 * Pairs an app's package name with its display name; the constructor sets both, and both stay
 * public.
 */
package com.evsato.lib_common.entity;

public class PackageDto {

    public PackageDto(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String packageName;
    public String appName;

}
