/*
 * Request body holding a party_id, a duration, and red and blue integer lists.
 */
package com.evsato.party.entity.req;

import java.util.List;

public class SavePkReq {
    public String party_id;
    public int duration;
    public List<Integer> red;
    public List<Integer> blue;
}
