/*
 * Request body carrying a pk_info_id and a party_id.
 */
package com.evsato.party.entity.req;

public class StartPkReq {
    public int pk_info_id;
    public String party_id;
}
