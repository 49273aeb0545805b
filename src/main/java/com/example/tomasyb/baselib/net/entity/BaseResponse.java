/*
 * Gson fills the private fields by reflection, so there are no setters; a field missing from the
 * JSON stays null, or 0 for the ints, so a missing code reads as 0.
 */
package com.example.tomasyb.baselib.net.entity;

import java.util.List;

/**
 * Common server reply: code (0 is success), message, a single data object or a datas list, and
 * paging info. Field names are the JSON names.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;
    private List<T> datas;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Paging info of a list reply.
     */
    public static class PageBean {

        /**
         * Both stay 0 when the page object lacks them; getPage() itself is null when the reply has
         * no page.
         */
        private int currPage;
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
