/*
 * A title and message with a list of ShareBean invite entries.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class ShareDto {

    public String title;
    public String message;
    public List<ShareBean> invites;
}
