/*
 * Serializable sign-in calendar: a start day, a title, a completion flag for today, a list of
 * ListDTO day entries and a list of TopListDTO header items. The outer fields are public yet also
 * have getters and setters, so callers may use either path with the same effect. Several numeric
 * fields are boxed Integers, which are null when unset, and unboxing a null into an int throws
 * NullPointerException.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class SignInBeanNew implements Serializable {

    /**
     * Boxed, so null when absent; compare with equals or unbox only after a null check.
     */
    public Integer start_day;
    public String title;
    public List<ListDTO> list;
    public List<TopListDTO> top_list;
    /**
     * Primitive boolean, so it is false when never set.
     */
    public boolean is_complete_today;

    /**
     * Returns the live list, so edits made by the caller change this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public Integer getStart_day() {
        return start_day;
    }

    public List<TopListDTO> getTop_list() {
        return top_list;
    }

    /**
     * The getter adds the is prefix to a field already named is_..., giving isIs_complete_today;
     * JavaBean introspection therefore sees a property named is_complete_today.
     */
    public boolean isIs_complete_today() {
        return is_complete_today;
    }

    public void setIs_complete_today(boolean is_complete_today) {
        this.is_complete_today = is_complete_today;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show here.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setStart_day(Integer start_day) {
        this.start_day = start_day;
    }

    public void setTop_list(List<TopListDTO> top_list) {
        this.top_list = top_list;
    }

    /**
     * Header item; every field is private and reached only through the accessors below.
     */
    public static class TopListDTO implements Serializable {
         /**
          * Primitive int, so it is 0 when unset, unlike the boxed fields of ListDTO.
          */
         private int question_mark;
         private String des;
         private String type;
         private String answer;
         private String title;
         private String tips;


        public String getAnswer() {
            return answer;
        }

        public String getDes() {
            return des;
        }

        public int getQuestion_mark() {
            return question_mark;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setQuestion_mark(int question_mark) {
            this.question_mark = question_mark;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One calendar day; its fields are public and also have accessors.
     */
    public static class ListDTO implements Serializable {
        public String date;
        public String tips;
        public String cost;
        public String type;
        public String day;
        /**
         * is_complete, day_number and no_sign are boxed, so a null here means missing, not 0.
         */
        public Integer is_complete;
        public Integer day_number;
        public Integer no_sign;
        /**
         * Local checked flag that defaults to false; unlike the other fields, it has no getter or
         * setter.
         */
        public boolean isChecked=false;

        public String getCost() {
            return cost;
        }

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public Integer getDay_number() {
            return day_number;
        }

        /**
         * May return null; auto-unboxing in a comparison such as getIs_complete() == 1 then throws
         * NullPointerException.
         */
        public Integer getIs_complete() {
            return is_complete;
        }

        public Integer getNo_sign() {
            return no_sign;
        }

        public String getTips() {
            return tips;
        }

        public String getType() {
            return type;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDay_number(Integer day_number) {
            this.day_number = day_number;
        }

        public void setIs_complete(Integer is_complete) {
            this.is_complete = is_complete;
        }

        public void setNo_sign(Integer no_sign) {
            this.no_sign = no_sign;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
