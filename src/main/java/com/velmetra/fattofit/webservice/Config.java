package com.velmetra.fattofit.webservice;

/**
 * Addresses of the app's web service. The base URL is the "fattofit.ip" setting (a system
 * property), which defaults to this machine; article image paths are appended to it too.
 */
public class Config {

    public static final String ip = System.getProperty("fattofit.ip", "http://localhost:8080/");

    public static final String createMember = ip + "createMember";
}
