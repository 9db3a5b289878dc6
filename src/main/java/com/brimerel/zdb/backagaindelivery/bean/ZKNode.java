package com.brimerel.zdb.backagaindelivery.bean;

/**
 * A server node as a web gate answers it: the delivery server's host and port, and the domain
 * of the HTTP API.
 */
public class ZKNode {
    private String host;
    /**
     * The port stays text as the gate answers it. Nothing here checks that it is a number.
     */
    private String port;
    private String domain;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "ZKNode{host=" + host + ", port=" + port + ", domain=" + domain + "}";
    }
}
