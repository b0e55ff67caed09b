/*
 * Carries a target user id, a guard action type, a guard id and a page number that no constructor
 * sets. Each constructor fills a different subset of these and leaves the rest at zero.
 */
package com.evsato.mine.entity;

public class GetGuardianBean {

    /**
     * to_user_id : 2
     * guard_do_type : 1
     * guard_id : 3
     */

    public long to_user_id;
    public int guard_do_type;
    public long guard_id;
    public int page;

    public GetGuardianBean(long to_user_id, int guard_do_type, long guard_id) {
        this.to_user_id = to_user_id;
        this.guard_do_type = guard_do_type;
        this.guard_id = guard_id;
    }

    public GetGuardianBean(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    /**
     * Overload trap: an int argument resolves here and fills guard_id, while a long argument picks
     * the one-argument long constructor. So new GetGuardianBean(5) sets guard_id = 5, but new
     * GetGuardianBean(5L) sets to_user_id = 5. An Integer argument also lands here, because
     * unboxing to int is more specific than widening to long.
     */
    public GetGuardianBean(int guard_id) {
        this.guard_id = guard_id;
    }

    public GetGuardianBean(long to_user_id, int guard_do_type) {
        this.to_user_id = to_user_id;
        this.guard_do_type = guard_do_type;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getGuard_do_type() {
        return guard_do_type;
    }

    public void setGuard_do_type(int guard_do_type) {
        this.guard_do_type = guard_do_type;
    }

    public long getGuard_id() {
        return guard_id;
    }

    public void setGuard_id(long guard_id) {
        this.guard_id = guard_id;
    }
}
