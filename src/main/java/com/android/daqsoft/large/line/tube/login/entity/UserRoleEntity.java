/*
 * Read-only bean for the getUserRoleMenu response, holding a role list, one User profile, untyped
 * menus and two strings. No field has a setter, so values arrive only through whatever fills the
 * fields directly.
 */
package com.android.daqsoft.large.line.tube.login.entity;

import java.util.List;

/**
 * The signed-in user's roles, profile and menus.
 */
public class UserRoleEntity {

    private List<RolesBean> roles;
    private User user;
    /**
     * Typed as List<Object>, so each item comes back untyped and callers must check its runtime
     * type.
     */
    private List<Object> menus;
    private String ossKey;
    private String sysRegion;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public User getUser() {
        return user;
    }

    public List<Object> getMenus() {
        return menus;
    }

    public String getOssKey() {
        return ossKey;
    }

    public String getSysRegion() {
        return sysRegion;
    }

    /**
     * Each role carries only a code string.
     */
    public static class RolesBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class User {
        /**
         * A primitive int, so a missing value reads as 0, while the String fields below read as
         * null.
         */
        private int id;
        private String name;
        private String account;
        private String gender;
        private String phone;
        private String position;
        private String department;
        private String idNo;
        private String resourceCode;
        private String region;
        private String userTypeCode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getDepartment() {
            return department;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public String getRegion() {
            return region;
        }

        public String getUserTypeCode() {
            return userTypeCode;
        }
    }
}
