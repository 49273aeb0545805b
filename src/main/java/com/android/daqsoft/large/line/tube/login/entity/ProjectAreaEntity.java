/*
 * Name, IP and port of one project area, all kept as strings and exposed through getters only.
 */
package com.android.daqsoft.large.line.tube.login.entity;

/**
 * One project area from the project-address server.
 */
public class ProjectAreaEntity {

    private String NAME;
    private String IP;
    private String PORT;

    public String getNAME() {
        return NAME;
    }

    public String getIP() {
        return IP;
    }

    public String getPORT() {
        return PORT;
    }
}
